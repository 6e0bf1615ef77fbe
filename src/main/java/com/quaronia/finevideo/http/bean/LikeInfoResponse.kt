/*
 * Response carrying one count, likeUser, which defaults to zero.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

@Keep
data class LikeInfoResponse(val likeUser: Int = 0)
