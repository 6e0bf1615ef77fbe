package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep

@Keep
data class CheckVersionResponse(val isUpdateFlag: Boolean = false, val config: Config = Config()) {
    @Keep
    data class Config(
        val apkMd5: String = "",
        val downUrl: String = "",
        val forceUpdate: Int = 0,
        val versionName: String = "",
        val size: String = ""
    ) : java.io.Serializable
}
