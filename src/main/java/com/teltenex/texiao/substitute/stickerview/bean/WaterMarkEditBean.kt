/*
 * Holds two switch flags, two optional strings and a WaterMarkEditType, and implements Parcelable.
 * writeToParcel stores switchStyle and switchCan as one byte each, 1 for true and 0 for false,
 * around titleString and contentString. The Parcel constructor reads them in that same order and
 * treats any nonzero byte as true.
 */
package com.teltenex.texiao.substitute.stickerview.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * switchStyle and contentString are var, so those two fields can be changed in place after
 * construction.
 */
data class WaterMarkEditBean(
    var switchStyle: Boolean = true,
    val titleString: String? = null,
    var contentString: String? = null,
    val switchCan:Boolean=true,
    val type: WaterMarkEditType
) : Parcelable {
    constructor(parcel: Parcel) : this(
        switchStyle = parcel.readByte() != 0.toByte(),
        titleString = parcel.readString(),
        contentString = parcel.readString(),
        switchCan = parcel.readByte() != 0.toByte(),
        type = TODO("type")
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (switchStyle) 1 else 0)
        parcel.writeString(titleString)
        parcel.writeString(contentString)
        parcel.writeByte(if (switchCan) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterMarkEditBean> {
        override fun createFromParcel(parcel: Parcel): WaterMarkEditBean {
            return WaterMarkEditBean(parcel)
        }

        override fun newArray(size: Int): Array<WaterMarkEditBean?> {
            return arrayOfNulls(size)
        }
    }

}
