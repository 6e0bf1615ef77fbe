package com.quaronia.finevideo.module.main.template.vm

import io.reactivex.functions.Consumer

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FaceIconErrorConsumer(private val forceRefresh: Boolean, private val vm: TemplateVM, val continuation: Continuation<Boolean>) :
    Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        this.onError(t)
    }

    fun onError(throwable: Throwable?) {
        if (forceRefresh) {
            vm.faceIconsLiveData.postValue(emptyList())
        }
        continuation.resume(false)
    }

}
