package com.quaronia.finevideo.http.header

import androidx.annotation.Keep

/** The body every API request sends; requests with fields extend it. */
@Keep
open class BaseRequestData
