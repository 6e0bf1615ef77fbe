/*
 * Response reusing VideoListResponse.Videos groups, plus a flag for whether more follow.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

@Keep
data class RecommendVideoResponse(val videos: List<VideoListResponse.Videos> = emptyList(), val isHasNext: Boolean = false)
