/*
 * Pairs a view that has default no-op hooks with a presenter whose requests report back through
 * onResult. onResult calls both onPresenterResult and onRequestResult, so a page overrides
 * whichever one it uses and the other stays a no-op.
 */
package unnamed

import com.quaronia.finevideo.http.bean.UpdateUserPoint
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult

/** MVP contract of the made-video / made-image pages: saving, sharing and the requests around them. */
interface ExportContract {
    interface ExportView : BaseView {
        /** A request's result, tagged with the request code; handed on to either page's spelling of the hook. */
        fun onResult(code: Int, result: HttpResult<*>) {
            // If a page overrides both hooks, onPresenterResult runs first.
            onPresenterResult(code, result)
            onRequestResult(code, result)
        }

        fun onPresenterResult(tag: Int, response: HttpResult<*>) {}

        fun onRequestResult(requestCode: Int, result: HttpResult<*>) {}

        /** The recommendation request failed: the list stops waiting. */
        fun onRecommendFailed() = onRequestFinished()

        fun onRequestFinished() {}

        fun onError(errMsg: String) {}

        fun onDataEmpty() {}

        /**
         * dismissDialog is inherited from BaseView.
         */
        fun hideLoading() = dismissDialog()
    }

    interface ExportPresenter {
        fun updateUserPoint(updateUserPoint: UpdateUserPoint)

        fun addMakeNum(templateId: String)

        fun finishTask(taskId: String)

        fun loadRecommendVideos(videoListRequest: VideoListRequest)

        fun loadProductDetail()

        fun notifyFinish(templateId: String, shareEvent: Int)
    }
}
