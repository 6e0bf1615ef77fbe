/*
 * Every field has a default, and most of them are nullable. The item implements MultiItemEntity,
 * so a multi-type list adapter reads its row type from it.
 */
package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

/** One template of a list. */
@Keep
data class VideoItem(
    val id: String? = null,
    val name: String = "",
    val coverUrl: String? = null,
    val videoUrl: String? = null,
    val from: String? = null,
    val coverGifUrl: String? = null,
    val redirectUrl: String? = null,
    @get:JvmName("itemTypeValue") val itemType: Int = 0,
    val ratio: Float = 0f,
    val lockType: Int = 0,
    val ringAdId: String? = null,
    val templateType: Int = 0,
    val videoType: Int = 0,
    val configJsonUrl: String? = null,
    val uiJsonUrl: String? = null,
    val extraJsonUrl: String? = null,
    val class_id: String? = null,
    val tab_id: String? = null,
    val templateLockType: Int = 0,
    val visitCount: Int? = null,
    val visitCountStr: String = "",
    val isAdItemType: Boolean = false,
    val memberTag: String? = null
) : java.io.Serializable, MultiItemEntity {
    /**
     * The itemType getter is renamed itemTypeValue on the JVM because its default name would clash
     * with this interface method; the override returns the same value.
     */
    override fun getItemType(): Int = itemType
}
