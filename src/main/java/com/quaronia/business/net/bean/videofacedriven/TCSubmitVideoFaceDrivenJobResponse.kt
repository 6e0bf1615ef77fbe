/*
 * Submission reply for a video-driven job: JobId feeds TCQueryVideoJobRequest and
 * TCCancelVideoJobRequest, EstimatedProcessTime is the service's estimate, and Error is set on
 * failure.
 */
package com.quaronia.business.net.bean.videofacedriven

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quaronia.business.net.bean.TCVisualError

/** Tencent Cloud answer of TCSubmitVideoFaceDrivenJob. */
@Keep
class TCSubmitVideoFaceDrivenJobResponse(@SerializedName("Response") val response: Body) {
    @Keep
    class Body(
        @SerializedName("Error") val error: TCVisualError? = null,
        @SerializedName("RequestId") val requestId: String? = null,
        @SerializedName("JobId") val jobId: String? = null,
        @SerializedName("EstimatedProcessTime") val estimatedProcessTime: Int? = null
    )
}
