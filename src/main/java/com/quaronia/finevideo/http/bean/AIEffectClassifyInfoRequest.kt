/*
 * Request body for one page of a classify's styles; it defaults to page 1 with 20 items.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.http.header.BaseRequestData

@Keep
class AIEffectClassifyInfoRequest(
    val pageNum: Int = 1,
    val pageSize: Int = 20,
    val actionType: Int = 0,
    val classifyId: String = ""
) : BaseRequestData()
