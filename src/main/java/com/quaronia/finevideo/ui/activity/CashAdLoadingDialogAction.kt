package com.quaronia.finevideo.ui.activity

private object CashAdLoadingDialogAction : () -> Unit {
    override fun invoke() = Unit
}
