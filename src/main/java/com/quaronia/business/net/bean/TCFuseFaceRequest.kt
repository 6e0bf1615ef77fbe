/*
 * Fuse-face body: project and model ids, the MergeInfos pairs, LogoAdd 0 unless set, an optional
 * LogoParam and RspImgType defaulting to base64.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import com.quaronia.business.bean.MergeInfo

@Keep
class TCFuseFaceRequest(
    @SerializedName("ProjectId") val projectId: String?,
    @SerializedName("ModelId") val modelId: String?,
    @SerializedName("MergeInfos") val mergeInfoList: List<MergeInfo>,
    @SerializedName("LogoAdd") val addWaterMark: Int = 0,
    @SerializedName("LogoParam") val logoParam: LogoParam? = null,
    @SerializedName("RspImgType") val rspImgType: String = "base64"
)
