/*
 * A paged response: currPage and isHasNext place the page, two counts come alongside it, and each
 * videoList entry nests its own VideosBean list. allLikeUser and isShowAllUser are the only var
 * fields, so they can change after parsing without copying the item.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

@Keep
data class VideosByDataResponse(
    val currPage: Int = 1,
    val isHasNext: Boolean = false,
    val videoCount: Int = 0,
    val visitCount: Int = 0,
    val videoList: List<VideoListBean> = emptyList()
) {
    @Keep
    data class VideoListBean(
        val id: String = "",
        val coverUrl: String = "",
        val videoUrl: String = "",
        val title: String = "",
        val videos: List<VideosBean> = emptyList()
    ) {
        /** One made video of the user; the like fields are filled in on the page. */
        @Keep
        data class VideosBean(
            val id: String = "",
            val name: String = "",
            val coverUrl: String = "",
            val videoId: String = "",
            val videoTemplateId: String = "",
            val progressState: Int = 0,
            var allLikeUser: Int = 0,
            var isShowAllUser: Boolean = false
        )
    }
}
