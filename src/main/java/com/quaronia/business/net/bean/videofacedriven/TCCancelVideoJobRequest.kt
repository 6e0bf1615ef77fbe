/*
 * Cancel body for a video-driven job: JobId only.
 */
package com.quaronia.business.net.bean.videofacedriven

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TCCancelVideoJobRequest(@SerializedName("JobId") val jobId: String)
