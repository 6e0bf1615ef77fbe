/*
 * Request body holding one base64 image under the JSON key Image.
 */
package com.quaronia.business.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TCSegmentPortraitPicRequest(@SerializedName("Image") val image64: String)
