package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

@Keep
data class VideosByDataResponse(
    val currPage: Int = 1,
    val isHasNext: Boolean = false,
    val videoCount: Int? = null,
    val visitCount: Int? = null,
    val videoList: List<VideoListBean> = emptyList()
) {
    @Keep
    data class VideoListBean(val id: String = "", val coverUrl: String = "", val videoUrl: String = "", val title: String = "")
}
