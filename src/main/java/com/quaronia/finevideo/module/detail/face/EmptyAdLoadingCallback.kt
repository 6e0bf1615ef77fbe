package com.quaronia.finevideo.module.detail.face


internal object EmptyAdLoadingCallback : Function0<Unit> {
    override fun invoke() {
    }
}
