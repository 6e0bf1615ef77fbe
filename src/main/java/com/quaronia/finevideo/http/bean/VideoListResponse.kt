/*
 * Each group pairs its VideoItem templates with an optional classify name, and isHasNext flags
 * whether more pages follow.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

import com.quaronia.finevideo.mvp.model.bean.VideoItem

/** Template groups of a list page; each group holds its templates. */
@Keep
data class VideoListResponse(val videos: List<Videos> = emptyList(), val isHasNext: Boolean = false) {
    @Keep
    data class Videos(val videoTemplates: List<VideoItem> = emptyList(), val classifyName: String? = null)
}
