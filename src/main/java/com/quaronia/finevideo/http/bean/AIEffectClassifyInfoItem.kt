package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity

/** One AI effect style of a classify list. */
@Keep
data class AIEffectClassifyInfoItem(
    val businessId: Int = 0,
    val previewUrl: String = "",
    val classifyUrl: String? = "",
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
) : java.io.Serializable, MultiItemEntity {
    override fun getItemType(): Int = itemType
}
