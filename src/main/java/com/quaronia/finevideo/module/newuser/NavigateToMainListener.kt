package com.quaronia.finevideo.module.newuser

import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.ui.activity.MainActivity

/**
 * 跳转到主页面监听
 */
class NavigateToMainListener : NewUserCashMakeDoubleRewardDialog.OnConfirmListener {
    override fun onConfirm() {
        AppContext.instance.unregisterActivity(MainActivity::class.java)
    }
}
