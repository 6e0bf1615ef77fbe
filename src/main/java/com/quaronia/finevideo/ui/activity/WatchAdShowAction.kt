package com.quaronia.finevideo.ui.activity

class WatchAdShowAction(private val activity: VipActivity) : () -> Unit {
    override fun invoke() {
        activity.adLoader?.show(activity)
    }
    
}
