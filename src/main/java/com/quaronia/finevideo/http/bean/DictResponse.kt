/*
 * Response holding a list of id and value pairs; each pair is Serializable.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

@Keep
data class DictResponse(val dictList: List<DictListBean> = emptyList()) {
    @Keep
    data class DictListBean(val id: String = "", val value: String = "") : java.io.Serializable
}
