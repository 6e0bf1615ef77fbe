/*
 * Logo overlay: the image URL under LogoUrl and its placement under LogoRect.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class LogoParam(@SerializedName("LogoRect") val logoRect: LogoRect, @SerializedName("LogoUrl") val logoUrl: String)
