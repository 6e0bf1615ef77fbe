/*
 * Serializable holder of one integer, vipLoginPop, defaulting to 0.
 */
package com.quaronia.finevideo.module.user.adfocused

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AdFocusedUserBusinessInfo(val vipLoginPop: Int = 0) : Serializable
