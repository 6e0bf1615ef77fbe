/*
 * Sends targetGender under the key Gender, with an optional FaceRect naming the face.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GenderInfo(@SerializedName("Gender") val targetGender: Int, @SerializedName("FaceRect") val faceRect: FaceRect? = null)
