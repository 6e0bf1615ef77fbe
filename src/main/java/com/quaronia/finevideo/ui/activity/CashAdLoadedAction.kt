package com.quaronia.finevideo.ui.activity

internal class CashAdLoadedAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.commonCashAdLoader?.show(activity)
    }
}
