/*
 * Requests one page of the video list with the caller's request body. The page is reported through
 * the ResultCallback view: onResult with the page, or onError with a message after the stack trace
 * is printed.
 */
package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import io.reactivex.functions.Consumer
import unnamed.HttpCallback
import unnamed.ResultContract

/** Pages of the templates of one class; a page comes back to the view as onResult(1200, ...). */
class VideoPresenter : BasePresenter<ResultContract.ResultCallback>() {

    fun loadVideoList(request: VideoListRequest) {
        // With no view attached, no request is sent, since nothing could receive the page.
        view ?: return
        addSubscription(
            RetrofitHelper.post(
                "nice-finevideo-service/api/video/list",
                request,
                object : HttpCallback<HttpResultList<VideoListResponse>>() {
                    override fun onSuccess(data: HttpResultList<VideoListResponse>) {
                        view?.onResult(1200, data)
                    }
                },
                Consumer { e ->
                    e.printStackTrace()
                    // localizedMessage can be null, so the message falls back to an empty string
                    // to keep onError's argument non-null.
                    view?.onError(e.localizedMessage ?: "")
                }
            )
        )
    }
}
