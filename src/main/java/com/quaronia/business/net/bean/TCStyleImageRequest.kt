/*
 * Style body: the FilterType number, an optional base64 Image, and RspImgType defaulting to
 * base64.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TCStyleImageRequest(@SerializedName("FilterType") val filterType: Int, @SerializedName("Image") val Image: String? = null, @SerializedName("RspImgType") val rspImgType: String = "base64")
