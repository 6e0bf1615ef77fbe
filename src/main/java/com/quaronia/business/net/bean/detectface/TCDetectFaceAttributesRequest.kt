/*
 * Attribute detection body: the base64 Image and MaxFaceNum, the most faces to return.
 */
package com.quaronia.business.net.bean.detectface

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TCDetectFaceAttributesRequest(@SerializedName("Image") val base64: String, @SerializedName("MaxFaceNum") val maxFaceNum: Int)
