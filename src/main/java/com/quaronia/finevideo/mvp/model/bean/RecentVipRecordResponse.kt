/*
 * Each entry holds a head image URL, a user name, a minute count and a package text, and every
 * field has a non-null default.
 */
package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep

/** Recent VIP purchases shown as a ticker. */
@Keep
data class RecentVipRecordResponse(val lamps: List<LampsBean> = emptyList()) {
    @Keep
    data class LampsBean(
        val userHeadUrl: String = "",
        val userName: String = "",
        val timeMinutes: Int = 0,
        val vipPackage: String = "",
    )
}
