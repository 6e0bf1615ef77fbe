/*
 * Pairs a presenter, ResultObservable, that can be switched on or off, with its view,
 * ResultCallback. The view's defaults forward loaded data to onResult with the same code, errors
 * to showError and hideLoading to dismissDialog.
 */
package unnamed

import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResultSignIn

interface ResultContract {

    companion object Defaults {
        const val DEFAULT_TYPE = 1
    }

    interface ResultObservable : VideoListPresenterBase<ResultCallback> {
        fun setEnabled(enabled: Boolean)
    }

    /** A view of the list presenters: each result comes back tagged with its request code. */
    interface ResultCallback : DiyContract.View {
        fun onResult(type: Int, result: IHttpResult<*>)

        fun onSignInSuccess(result: IHttpResultSignIn<*>)

        fun onError(message: String) = showError(message)

        override fun onDataLoaded(code: Int, result: IHttpResult<*>) = onResult(code, result)

        override fun hideLoading() = dismissDialog()
    }

}
