/*
 * Placement of the logo as X, Y, Width and Height, all required, with no defaults.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LogoRect(@SerializedName("X") val x: Int, @SerializedName("Y") val y: Int, @SerializedName("Width") val width: Int, @SerializedName("Height") val height: Int)
