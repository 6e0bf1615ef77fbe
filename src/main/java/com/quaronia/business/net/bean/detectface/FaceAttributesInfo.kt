/*
 * Face attributes read from a reply: Age may be absent, Gender defaults to 0.
 */
package com.quaronia.business.net.bean.detectface

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FaceAttributesInfo(@SerializedName("Age") val age: Int? = null, @SerializedName("Gender") val gender: Int = 0)
