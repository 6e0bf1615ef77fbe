package com.quaronia.finevideo.module.main.template.vm

import io.reactivex.functions.Consumer

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PhotoStudioTabErrorConsumer(private val forceRefresh: Boolean,private val vm:TemplateVM, private val continuation: Continuation<Boolean>) : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        onError(t)
    }
    fun onError(throwable: Throwable?) {
        if (forceRefresh) {
            vm.photoStudioTabsLiveData.postValue(emptyList())
        }
        continuation.resume(false)
    }
}
