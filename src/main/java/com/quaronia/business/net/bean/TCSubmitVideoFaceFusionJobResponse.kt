/*
 * Reply to a submission: JobId is what the query and cancel requests take, EstimatedProcessTime is
 * the service's estimate, FusedImage an image the reply may carry; Error is set on failure.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Tencent Cloud answer of TCSubmitVideoFaceFusionJob. */
@Keep
class TCSubmitVideoFaceFusionJobResponse(@SerializedName("Response") val response: Body) {
    @Keep
    class Body(
        @SerializedName("Error") val error: TCVisualError? = null,
        @SerializedName("RequestId") val requestId: String? = null,
        @SerializedName("JobId") val jobId: String? = null,
        @SerializedName("EstimatedProcessTime") val estimatedProcessTime: Int? = null,
        @SerializedName("FusedImage") val fusedImage: String? = null
    )
}
