/*
 * Response carrying one config value as a string, empty by default.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

@Keep
data class GetConfigResponse(val value: String = "")
