package com.quaronia.finevideo.module.detail.face

internal object ShowInteractiveAdPredicate : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean = true
}
