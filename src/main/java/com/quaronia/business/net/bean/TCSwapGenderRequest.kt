/*
 * Gender-swap body: per-face GenderInfos, the base64 Image and RspImgType, base64 unless given.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TCSwapGenderRequest(@SerializedName("GenderInfos") val genderInfos: List<GenderInfo>, @SerializedName("Image") val imgBase64: String, @SerializedName("RspImgType") val rspImgType: String = "base64")
