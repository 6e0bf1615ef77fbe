/*
 * Splits the diy screens into a View and a Presenter with one load method per request. The DiyView
 * refinement forwards every onDataLoaded result to onVideoListLoaded and hides loading through
 * BaseView's dismissDialog. Implementers of DiyView therefore handle results in onVideoListLoaded
 * rather than onDataLoaded.
 */
package unnamed

import com.quaronia.finevideo.http.bean.DiyListRequest
import com.quaronia.finevideo.http.bean.ListRequest
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.mvp.model.bean.IHttpResult

/** MVP contract of the emoji (diy) screens: each result comes back tagged with its request code. */
interface DiyContract {
    interface View : BaseView {
        fun hideLoading()

        fun onDataLoaded(code: Int, result: IHttpResult<*>)
    }

    interface DiyView : View {
        fun onVideoListLoaded(code: Int, iHttpResult: IHttpResult<*>)

        fun onVideoListError(errorMsg: String)

        override fun onDataLoaded(code: Int, result: IHttpResult<*>) = onVideoListLoaded(code, result)

        override fun hideLoading() = dismissDialog()
    }

    interface Presenter {
        fun loadAds()
        fun loadSort(sort: String?)
        fun loadHome(request: ListRequest)
        fun loadEmotionIcons()
        fun loadDiyVideoList(request: DiyListRequest)
        fun loadVideoList(request: VideoListRequest)
    }
}
