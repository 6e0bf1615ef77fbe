/*
 * Request body carrying one integer sort value.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.http.header.BaseRequestData

@Keep
class VideoSortRequest(val sort: Int) : BaseRequestData()
