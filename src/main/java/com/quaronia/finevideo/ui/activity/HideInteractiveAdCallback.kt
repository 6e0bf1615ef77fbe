package com.quaronia.finevideo.ui.activity

import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper

private class HideInteractiveAdCallback(
    private val interactiveAdHelper: NiceTempAdHelper
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        interactiveAdHelper.destroy()
    }
}
