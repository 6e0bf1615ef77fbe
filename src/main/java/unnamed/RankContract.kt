/*
 * Declares the view callback that receives a loaded rank result with the key it belongs to.
 */
package unnamed

import com.quaronia.finevideo.mvp.model.bean.IHttpResult

/** MVP contract of the rank list page: the loaded list comes back tagged with its route. */
interface RankContract {
    interface View : BaseView {
        fun onRankLoaded(key: String, data: IHttpResult<*>)
    }
}
