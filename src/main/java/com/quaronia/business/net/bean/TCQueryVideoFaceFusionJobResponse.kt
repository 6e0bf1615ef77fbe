/*
 * Job status reply: JobStatusCode plus, under VideoFaceFusionOutput, the Output shape the
 * video-driven query also uses, so its VideoUrl is read the same way; Error is set on failure and
 * absent keys stay null.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Tencent Cloud answer of TCQueryVideoFaceFusionJob. */
@Keep
class TCQueryVideoFaceFusionJobResponse(@SerializedName("Response") val response: Body) {
    @Keep
    class Body(
        @SerializedName("Error") val error: TCVisualError? = null,
        @SerializedName("RequestId") val requestId: String? = null,
        @SerializedName("JobStatusCode") val jobStatusCode: Int? = null,
        @SerializedName("VideoFaceFusionOutput") val videoFaceFusionOutput: com.quaronia.business.net.bean.videofacedriven.TCQueryVideoJobResponse.Output? = null
    )
}
