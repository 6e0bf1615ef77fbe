/*
 * Video fusion submission: project and model ids, the MergeInfo list and an optional logo; it has
 * no LogoAdd or RspImgType field.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import com.quaronia.business.bean.MergeInfo

@Keep
class TCSubmitVideoFaceFusionRequest(
    @SerializedName("ProjectId") val projectId: String?,
    @SerializedName("ModelId") val modelId: String?,
    @SerializedName("MergeInfos") val mergeInfoList: List<MergeInfo>,
    @SerializedName("LogoParam") val logoParam: LogoParam? = null
)
