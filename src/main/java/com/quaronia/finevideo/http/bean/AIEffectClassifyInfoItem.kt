/*
 * Describes one AI effect style as a data class that also serves as a multi-type adapter row and
 * as a Parcelable. getItemType hands itemType to the adapter. The @JvmName on the property's
 * getter keeps it from clashing with the getItemType() override. The parcel holds the whole object
 * in Serializable form, and CREATOR reads that same form back, so every field must stay
 * Serializable.
 */
package com.quaronia.finevideo.http.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity

/** One AI effect style of a classify list. */
@Keep
data class AIEffectClassifyInfoItem(
    val businessId: Int = 0,
    val previewUrl: String = "",
    val classifyUrl: String = "",
    val exhibitUrl: String = "",
    val name: String = "",
    val subName: String = "",
    val productId: Int = 0,
    val pageFrom: String = "",
    val effectType: Int = 0,
    @get:JvmName("itemTypeValue") val itemType: Int = 0,
    val id: String = "",
    val bgUrl: String = "",
    val bgUrlSmall: String? = null,
    val lockType: Int = 0,
    val redirectUrl: String = "",
    @SerializedName("itemType2") val itemType2: Int = 0
) : java.io.Serializable, Parcelable, MultiItemEntity {
    override fun getItemType(): Int = itemType

    // Parcelled through its Serializable form (it travels in intent extras as a parcelable list).
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    /**
     * Zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AIEffectClassifyInfoItem> {
            override fun createFromParcel(source: Parcel) = source.readSerializable() as AIEffectClassifyInfoItem
            override fun newArray(size: Int) = arrayOfNulls<AIEffectClassifyInfoItem>(size)
        }
    }
}
