/*
 * One batch of videos plus a has-next flag, with an empty list and false by default.
 */
package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep

import com.quaronia.finevideo.http.bean.VideoListResponse

@Keep
data class NewMaterialList(val videos: List<VideoListResponse.Videos> = emptyList(), val isHasNext: Boolean = false)
