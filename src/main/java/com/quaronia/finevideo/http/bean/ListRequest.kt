/*
 * Request body for one page, given by its number and size.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.http.header.BaseRequestData

@Keep
class ListRequest(val pageNum: Int, val pageSize: Int) : BaseRequestData()
