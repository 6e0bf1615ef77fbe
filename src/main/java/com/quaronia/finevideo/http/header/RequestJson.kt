package com.quaronia.finevideo.http.header

import androidx.annotation.Keep

/** Wraps request data for the routes that take it under "data". */
@Keep
class RequestJson(val data: Any?)
