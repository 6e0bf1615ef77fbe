/*
 * Service error: a Code string and a Message, both null when absent.
 */
package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TCVisualError(@SerializedName("Code") val code: String? = null, @SerializedName("Message") val message: String? = null)
