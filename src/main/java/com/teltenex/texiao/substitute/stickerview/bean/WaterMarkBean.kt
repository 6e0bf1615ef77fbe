/*
 * Holds two ints and a WaterMarkType and implements Parcelable. writeToParcel writes drawable,
 * then smallDrawable, and the Parcel constructor reads them back in that same order, which must
 * stay matched for each value to land in its own field.
 */
package com.teltenex.texiao.substitute.stickerview.bean

import android.os.Parcel
import android.os.Parcelable

data class WaterMarkBean(
    val drawable: Int,
    val smallDrawable: Int,
    val type: WaterMarkType
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        TODO("type")
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(drawable)
        parcel.writeInt(smallDrawable)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework can find it; newArray returns an all-null array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<WaterMarkBean> {
        override fun createFromParcel(parcel: Parcel): WaterMarkBean {
            return WaterMarkBean(parcel)
        }

        override fun newArray(size: Int): Array<WaterMarkBean?> {
            return arrayOfNulls(size)
        }
    }


}
