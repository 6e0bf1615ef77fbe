/*
 * The category list is mutable, so rows can be added after parsing. Each LikeBean names a group
 * and gives its background image and templates.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.mvp.model.bean.DiyTemplateItem

/** Emoji home (all in one): the categories and the liked template groups. */
@Keep
class DiyHomeResponse {
    var list: MutableList<DiyResponse.ListBean> = mutableListOf()
    var likes: List<LikeBean> = emptyList()

    @Keep
    class LikeBean {
        var bgUrl: String? = null
        var classifyName: String? = null
        var templates: List<DiyTemplateItem> = emptyList()
    }
}
