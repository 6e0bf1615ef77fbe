/*
 * Submission body for a video-driven job: every field is an optional string,
 * DisableGlobalDrivenMode included, and property names match their JSON keys.
 */
package com.quaronia.business.net.bean.videofacedriven

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TCSubmitVideoFaceDrivenRequest(
    @SerializedName("Image") val Image: String? = null,
    @SerializedName("Name") val Name: String? = null,
    @SerializedName("Description") val Description: String? = null,
    @SerializedName("DisableGlobalDrivenMode") val DisableGlobalDrivenMode: String? = null
)
