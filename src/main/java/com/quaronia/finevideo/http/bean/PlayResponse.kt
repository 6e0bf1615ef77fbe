/*
 * The play auth string comes with a nested VideoMeta holding the id, title, cover and a Float
 * duration.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

/** The play authorisation of a hosted video. */
@Keep
data class PlayResponse(val playAuth: String = "", val videoMeta: VideoMeta = VideoMeta()) {
    @Keep
    data class VideoMeta(val videoId: String = "", val title: String? = null, val coverURL: String? = null, val duration: Float = 0f)
}
