/*
 * Response holding a popup type and a user work id, either of which may be null.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

@Keep
data class CompletedNotifyResponse(val popupType: String? = null, val userWorkId: String? = null)
