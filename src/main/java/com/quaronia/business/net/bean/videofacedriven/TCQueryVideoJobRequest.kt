/*
 * Status query body for a video-driven job, holding JobId.
 */
package com.quaronia.business.net.bean.videofacedriven

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TCQueryVideoJobRequest(@SerializedName("JobId") val jobId: String)
