/*
 * View extends BaseView with a status message hook and onHttpResult, which receives the action
 * string of the request it answers.
 */
package unnamed

import com.quaronia.finevideo.mvp.model.bean.HttpResult

/** MVP contract of the platform sign-in screens: the result of a login request comes back tagged with its route. */
interface LoginContract {
    interface View : BaseView {
        fun showLoginMessage(status: Int)

        fun onHttpResult(action: String, result: HttpResult<*>)
    }
}
