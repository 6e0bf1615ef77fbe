/*
 * Video job status reply: JobStatusCode gives the state, and VideoJobOutput carries VideoUrl once
 * there is one; Output is shared with TCQueryVideoFaceFusionJobResponse. Absent keys stay null.
 */
package com.quaronia.business.net.bean.videofacedriven

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quaronia.business.net.bean.TCVisualError

/** Tencent Cloud answer of QueryVideoJob. */
@Keep
class TCQueryVideoJobResponse(@SerializedName("Response") val response: Body) {
    @Keep
    class Body(
        @SerializedName("Error") val error: TCVisualError? = null,
        @SerializedName("RequestId") val requestId: String? = null,
        @SerializedName("JobStatusCode") val jobStatusCode: Int? = null,
        @SerializedName("VideoJobOutput") val videoJobOutput: Output? = null
    )

    @Keep
    class Output(@SerializedName("VideoUrl") val videoUrl: String? = null)
}
