/*
 * Pairs an Age value with an optional FaceRect, sent as keys Age and FaceRect.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class AgeInfo(@SerializedName("Age") val age: Int, @SerializedName("FaceRect") val FaceRect: FaceRect? = null)
