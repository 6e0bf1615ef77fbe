package com.quaronia.finevideo.module.detail.face

import unnamed.Callback1

internal object ShowInteractiveAdPredicate : Callback1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean = true
}
