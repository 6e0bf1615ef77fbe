package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep

/** A check's outcome: success, or the reason it failed. */
@Keep
data class CommonResult(val isSuccess: Boolean, val message: String? = null)
