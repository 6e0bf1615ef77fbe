/*
 * Reply to a cancel: under Response only Error and RequestId, both null when the reply omits them.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Tencent Cloud answer of TCCancelVideoFaceFusion. */
@Keep
class TCCancelVideoFaceFusionResponse(@SerializedName("Response") val response: Body) {
    @Keep
    class Body(
        @SerializedName("Error") val error: TCVisualError? = null,
        @SerializedName("RequestId") val requestId: String? = null
    )
}
