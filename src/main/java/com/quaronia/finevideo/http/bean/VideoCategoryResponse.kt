/*
 * Response listing video groups in the shape of VideoListResponse.Videos.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

@Keep
data class VideoCategoryResponse(val videos: List<VideoListResponse.Videos> = emptyList())
