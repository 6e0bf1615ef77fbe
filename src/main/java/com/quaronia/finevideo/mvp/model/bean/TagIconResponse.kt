/*
 * Each tab holds a type, a sort value, a name, two icon strings, an integer isHidden and
 * composeName. All of them are mutable and have non-null defaults.
 */
package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep

/** The home's bottom tabs. */
@Keep
data class TagIconResponse(val list: List<TabItemBean> = emptyList()) {
    @Keep
    class TabItemBean {
        var tabType: Int = 0
        var sort: Int = 0
        var tabName: String = ""
        var beforeTabIcon: String = ""
        var afterTabIcon: String = ""
        var isHidden: Int = 0
        var composeName: String = ""
    }
}
