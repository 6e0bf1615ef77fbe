/*
 * Holds no data itself; ClassifyListBean is one tab with an id, name, type and optional URL.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

/** The classify tabs of the effects home. */
@Keep
class HomeListInfo {
    @Keep
    data class ClassifyListBean(val id: String = "", val name: String = "", val type: Int = 0, val classifyUrl: String? = null)
}
