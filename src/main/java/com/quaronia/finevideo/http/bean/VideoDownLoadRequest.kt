/*
 * Request body with a nullable id plus watermark and HD flags.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.http.header.BaseRequestData

@Keep
class VideoDownLoadRequest(val id: String?, val watermark: Boolean, val hd: Boolean) : BaseRequestData()
