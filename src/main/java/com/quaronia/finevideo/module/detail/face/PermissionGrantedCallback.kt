package com.quaronia.finevideo.module.detail.face

import unnamed.Callback0
import unnamed.Continuation2

internal class PermissionGrantedCallback(
    private val continuation: Continuation2<Boolean>
) : Callback0<Unit> {
    override fun invoke() {
        continuation.resumeWith(Result.success(true))
    }
}
