package com.quaronia.business.net.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Temporary Tencent Cloud keys handed out by the API. */
@Keep
class TCTempKeyBean(val tmpSecretId: String = "", val tmpSecretKey: String = "", val token: String? = null)
