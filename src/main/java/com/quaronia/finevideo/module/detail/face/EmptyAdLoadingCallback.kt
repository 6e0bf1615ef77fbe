package com.quaronia.finevideo.module.detail.face

import unnamed.Callback0

internal object EmptyAdLoadingCallback : Callback0<Unit> {
    override fun invoke() {
    }
}
