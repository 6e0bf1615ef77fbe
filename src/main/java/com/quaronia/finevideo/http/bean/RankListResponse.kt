/*
 * Response listing ranked entries, each with id, name, cover, rank number and template type.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

@Keep
data class RankListResponse(val list: List<RankListBean> = emptyList()) {
    @Keep
    data class RankListBean(val id: String = "", val name: String = "", val coverUrl: String = "", val rank: Int = 0, val templateType: Int = 0)
}
