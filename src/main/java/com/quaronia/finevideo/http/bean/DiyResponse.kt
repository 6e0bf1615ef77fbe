/*
 * Only wraps ListBean, a single type whose fields cover every row kind. Each row fills the fields
 * its currType needs and leaves the rest null, zero or empty.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.mvp.model.bean.DiySortItem
import com.quaronia.finevideo.mvp.model.bean.DiyTemplateItem

/** Emoji home: one row of the flattened home list (currType 1 header, 2 category, 3 liked template). */
@Keep
class DiyResponse {
    @Keep
    class ListBean {
        var currType: Int = 0
        var categoryIcon: String? = null
        var categoryName: String? = null
        var classifyList: List<DiySortItem>? = null
        var isNoMore: Boolean = false
        var likePosition: Int = 0
        var diyTemplateItem: DiyTemplateItem? = null
        var templates: List<DiyTemplateItem> = emptyList()
    }
}
