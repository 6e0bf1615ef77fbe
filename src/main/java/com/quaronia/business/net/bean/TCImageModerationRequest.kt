/*
 * Moderation body carrying the base64 image under FileContent.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TCImageModerationRequest(@SerializedName("FileContent") val image64: String)
