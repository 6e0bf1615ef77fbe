/*
 * A mutable, serializable copy of a few template fields, filled by exchangeByVideoItem from a
 * VideoItem.
 */
package com.quaronia.finevideo.mvp.model

import androidx.annotation.Keep
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import java.io.Serializable

/** A template as the detail pager gets it (passed between screens in an intent). */
@Keep
class VideoTemplateItem : Serializable {
    var templateId: String? = null
    var templateName: String? = null
    var coverUrl: String? = null
    var templateLockType: Int = 0
    var isAdItemType: Boolean = false

    /**
     * Overwrites all five fields, nulls included, so nothing set earlier survives; other VideoItem
     * fields are not kept.
     */
    fun exchangeByVideoItem(item: VideoItem) {
        templateId = item.id
        templateName = item.name
        coverUrl = item.coverUrl
        templateLockType = item.templateLockType
        isAdItemType = item.isAdItemType
    }
}
