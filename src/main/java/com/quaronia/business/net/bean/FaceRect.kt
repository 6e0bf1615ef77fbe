/*
 * Face rectangle in the service's X, Y, Width and Height keys, every side defaulting to zero.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FaceRect(@SerializedName("X") val x: Int = 0, @SerializedName("Y") val y: Int = 0, @SerializedName("Width") val width: Int = 0, @SerializedName("Height") val height: Int = 0)
