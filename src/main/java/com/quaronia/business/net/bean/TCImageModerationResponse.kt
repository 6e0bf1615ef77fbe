/*
 * Moderation reply: Suggestion holds the service's verdict text, Error is set on failure,
 * RequestId names the call; absent keys stay null.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Tencent Cloud answer of TCImageModeration. */
@Keep
class TCImageModerationResponse(@SerializedName("Response") val response: Body) {
    @Keep
    class Body(
        @SerializedName("Error") val error: TCVisualError? = null,
        @SerializedName("RequestId") val requestId: String? = null,
        @SerializedName("Suggestion") val suggestion: String? = null
    )
}
