package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.http.header.BaseRequestData

/** Collects (state 1) or drops (0) a template. */
@Keep
class CollectRequest(val id: String, val state: Int) : BaseRequestData()
