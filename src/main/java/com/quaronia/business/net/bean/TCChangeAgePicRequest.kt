/*
 * Age-change body: per-face AgeInfos, the base64 Image, and RspImgType, base64 unless given.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TCChangeAgePicRequest(@SerializedName("AgeInfos") val ageInfos: List<AgeInfo>, @SerializedName("Image") val imgBase64: String, @SerializedName("RspImgType") val rspImgType: String = "base64")
