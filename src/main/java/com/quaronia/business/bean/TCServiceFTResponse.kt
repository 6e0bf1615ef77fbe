/*
 * Reply read by Gson: the Response object holds ResultImage with the output, Error on failure and
 * RequestId; keys the service omits remain null.
 */
package com.quaronia.business.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quaronia.business.net.bean.TCVisualError

/** Tencent Cloud answer of TCServiceFT. */
@Keep
class TCServiceFTResponse(@SerializedName("Response") val response: Body) {
    @Keep
    class Body(
        @SerializedName("Error") val error: TCVisualError? = null,
        @SerializedName("RequestId") val requestId: String? = null,
        @SerializedName("ResultImage") val resultImage: String? = null
    )
}
