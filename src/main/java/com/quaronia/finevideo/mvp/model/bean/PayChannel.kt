/*
 * Serializable pair of an integer channel code and a name, 0 and empty by default.
 */
package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep

@Keep
data class PayChannel(val channelCode: Int = 0, val name: String = "") : java.io.Serializable
