/*
 * Holds plain state for the detail pager and has no logic of its own. The owning screen fills
 * these fields and reads them back, so each value stays at its default until set.
 */
package com.quaronia.finevideo.vm

import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo

/** State of the AI-effect detail pager: the effects shown and the one on screen. */
class AIEffectPreviewDetailVM : ViewModel() {
    var actionCategory: String = ""
    var classifyList: ArrayList<AIEffectClassifyInfoItem>? = null
    var itemList: ArrayList<AIEffectClassifyInfoItem> = arrayListOf()
    var item: AIEffectClassifyInfoItem? = null
    var position: Int = 0
    /**
     * Starts with -1 as its first value, where the preview page's view model starts with 0.
     */
    var trackInfo = AIEffectTrackInfo(-1, "", "", "")
}
