package com.quaronia.finevideo.module.detail.face

import unnamed.Continuation2

internal class CameraPermissionDeniedCallback(
    private val continuation: Continuation2<Boolean>
) : Function1<List<String>, Unit> {
    override fun invoke(permissions: List<String>) {
        continuation.resumeWith(Result.success(false))
    }
}
