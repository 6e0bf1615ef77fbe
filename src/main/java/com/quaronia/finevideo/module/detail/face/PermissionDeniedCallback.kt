package com.quaronia.finevideo.module.detail.face

import unnamed.Callback1
import unnamed.Continuation2

internal class PermissionDeniedCallback(
    private val continuation: Continuation2<Boolean>
) : Callback1<List<String>, Unit> {
    override fun invoke(permissions: List<String>) {
        continuation.resumeWith(Result.success(false))
    }
}
