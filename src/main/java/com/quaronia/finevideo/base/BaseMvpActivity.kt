/*
 * An activity base that adds presenter handling and id-keyed view caching to BaseActivity.
 * Presenters are registered with attachPresenter into presenterManager, which detaches them all in
 * onDestroy after the superclass teardown has run. showError shows the message as a toast and then
 * passes it, with a prefix, to playVideo.
 */
package com.quaronia.finevideo.base

import android.view.View
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import unnamed.BaseView
import unnamed.PresenterManager

abstract class BaseMvpActivity : BaseActivity(), BaseView {
    protected val presenterManager = PresenterManager()
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun showError(errorMsg: String?) {
        showToast(errorMsg.orEmpty())
        playVideo("*** showError = $errorMsg")
    }

    /** A result of this page's presenter, tagged with the request it answers. */
    open fun onRequestResult(source: String, result: IHttpResult<*>) {}

    override fun onDestroy() {
        super.onDestroy()
        presenterManager.detachAll()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Misses are not stored, so a lookup that returned null is tried again on the next call.
     */
    override fun findViewCached(id: Int): View? {
        var v = viewCache[id]
        if (v == null) {
            v = findViewById(id)
            if (v != null) {
                viewCache[id] = v
            }
        }
        return v
    }

    fun <V : BaseView> attachPresenter(view: V, presenter: BasePresenter<V>) {
        presenterManager.attach(view, presenter)
    }
}
