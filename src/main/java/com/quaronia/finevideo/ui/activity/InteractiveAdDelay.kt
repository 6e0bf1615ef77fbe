package com.quaronia.finevideo.ui.activity

import kotlinx.coroutines.delay

internal suspend fun MainActivity.showInteractiveAdAfterDelay() {
    delay(2000)
    interactiveAdLoader?.show(this)
}
