/*
 * A presenter keeps its view only while attached. detachView disposes the requests added through
 * addSubscription, then drops the view; clear keeps the container usable for a later attach.
 */
package com.quaronia.finevideo.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import unnamed.BaseView

/**
 * Base of the MVP presenters: holds the attached view and the requests started for it; the
 * requests are disposed when the view detaches.
 */
abstract class BasePresenter<V : BaseView> {
    var view: V? = null
        private set
    private val subscriptions = CompositeDisposable()

    val isViewAttached: Boolean
        get() = view != null

    fun isAttached(): Boolean = view != null

    open fun attachView(view: V) {
        this.view = view
    }

    open fun detachView() {
        subscriptions.clear()
        view = null
    }

    /**
     * Null is ignored, so a call that returned no disposable can be passed straight in.
     */
    fun addSubscription(disposable: Disposable?) {
        if (disposable != null) {
            subscriptions.add(disposable)
        }
    }
}
