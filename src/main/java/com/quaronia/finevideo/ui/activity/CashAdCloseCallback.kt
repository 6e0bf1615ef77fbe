package com.quaronia.finevideo.ui.activity

internal class CashAdCloseCallback(
    private val activity: MainActivity
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.resetPendingReward()
        activity.startCashFly()
        activity.refreshCash()
    }
}
