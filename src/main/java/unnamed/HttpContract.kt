/*
 * HttpCallback has two result hooks: onResult keyed by tag, and onSuccess keyed by tag plus action
 * with the concrete HttpResult.
 */
package unnamed

import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResult

/** MVP contract of the plain request screens: results come back tagged with the request they answer. */
interface HttpContract {
    interface HttpCallback : BaseView {
        fun onResult(tag: String, result: IHttpResult<*>)

        fun onSuccess(tag: String, action: String, result: HttpResult<*>)
    }
}
