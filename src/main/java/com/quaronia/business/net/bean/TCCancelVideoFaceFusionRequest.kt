/*
 * Body of a cancel call: only the job id, as JobId.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TCCancelVideoFaceFusionRequest(@SerializedName("JobId") val jobId: String)
