package com.quaronia.finevideo.module.notification

import androidx.annotation.Keep

/**
 * @description: 前台服务通知的额外配置
 */
@Keep
data class ForegroundServiceExtraConfig(
        /**
         * 跳转链接
         */
    val redirectUrl: String)
