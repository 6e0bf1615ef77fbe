package com.quaronia.finevideo.module.detail.face

import unnamed.Continuation2

internal class PermissionGrantedCallback(
    private val continuation: Continuation2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        continuation.resumeWith(Result.success(true))
    }
}
