package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep

/** Recent VIP purchases shown as a ticker. */
@Keep
data class RecentVipRecordResponse(val lamps: List<LampsBean> = emptyList()) {
    @Keep
    data class LampsBean(val nickname: String = "", val avatarUrl: String = "", val content: String = "")
}
