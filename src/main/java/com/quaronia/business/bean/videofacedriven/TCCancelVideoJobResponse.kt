/*
 * Reply to cancelling a video-driven job: only Error and RequestId under Response; a reply without
 * Error leaves it null.
 */
package com.quaronia.business.bean.videofacedriven

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quaronia.business.net.bean.TCVisualError

/** Tencent Cloud answer of TCCancelVideoJob. */
@Keep
class TCCancelVideoJobResponse(@SerializedName("Response") val response: Body) {
    @Keep
    class Body(
        @SerializedName("Error") val error: TCVisualError? = null,
        @SerializedName("RequestId") val requestId: String? = null
    )
}
