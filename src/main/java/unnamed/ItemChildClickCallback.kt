/*
 * Extends BaseView with one hook, onHttpResult, keyed by apiName.
 */
package unnamed

import com.quaronia.finevideo.mvp.model.bean.IHttpResult

/** MVP view of the creation history page: each result comes back tagged with the request it answers. */
interface ItemChildClickCallback : BaseView {
    fun onHttpResult(apiName: String, httpResult: IHttpResult<*>)
}
