package com.quaronia.finevideo.module.setting

import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ErrorResumeConsumer(private val continuation: Continuation<Boolean>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        continuation.resume(false)
        t.printStackTrace()
    }
}
