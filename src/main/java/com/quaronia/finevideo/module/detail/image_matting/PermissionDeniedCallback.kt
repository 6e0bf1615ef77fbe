package com.quaronia.finevideo.module.detail.image_matting

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PermissionDeniedCallback(private val continuation: Continuation<Boolean>) : (List<String>) -> Unit {
    override fun invoke(p1: List<String>) {
        continuation.resume(false)
    }
}
