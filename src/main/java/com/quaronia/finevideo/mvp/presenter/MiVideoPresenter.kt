/*
 * Each request method posts a body to its own endpoint. It forwards the parsed HttpResult to the
 * view's onHttpResult, or the error's message to showError. downloadVideo instead runs a blocking
 * OkHttp call inside Observable.fromCallable. Every request is passed to addSubscription. All four
 * success paths share one view callback, so the view tells the calls apart only by the tag string
 * given with each result.
 */
package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.UserVideoRequest
import com.quaronia.finevideo.http.bean.VideoDownLoadRequest
import com.quaronia.finevideo.http.bean.VideoDownResponse
import com.quaronia.finevideo.http.bean.VideosByDataResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import io.reactivex.Observable
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ApiEndpoints
import unnamed.HttpCallback
import unnamed.ItemChildClickCallback
import unnamed.SchedulerTransformer
import unnamed.StringDecoder

/** The user's own videos: list, delete, fetch a download address and download the file. */
class MiVideoPresenter : BasePresenter<ItemChildClickCallback>() {

    fun requestVideos(request: UserVideoRequest) {
        addSubscription(RetrofitHelper.post(ApiEndpoints.userVideoListPath, request,
            object : HttpCallback<HttpResult<VideosByDataResponse>>() {
                override fun onSuccess(result: HttpResult<VideosByDataResponse>) {
                    view?.onHttpResult(StringDecoder.decode("", ""), result)
                }
            }) { view?.showError(it.message) })
    }

    /**
     * The id is sent as a one-entry map body, so the request carries a single field named id.
     */
    fun deleteVideo(id: String) {
        addSubscription(RetrofitHelper.post(ApiEndpoints.userVideoDelPath, mapOf("id" to id),
            object : HttpCallback<HttpResult<Any>>() {
                override fun onSuccess(result: HttpResult<Any>) {
                    view?.onHttpResult(StringDecoder.decode("", ""), result)
                }
            }) { view?.showError(it.message) })
    }

    fun requestDownloadUrl(request: VideoDownLoadRequest) {
        addSubscription(RetrofitHelper.post(ApiEndpoints.videoDownloadPath, request,
            object : HttpCallback<HttpResult<VideoDownResponse>>() {
                override fun onSuccess(result: HttpResult<VideoDownResponse>) {
                    view?.onHttpResult(StringDecoder.decode("", ""), result)
                }
            }) { view?.showError(it.message) })
    }

    /** Saves the file at url as dir/fileName; the view hears of it once the file is written. */
    fun downloadVideo(url: String, dir: File, fileName: String) {
        // fromCallable defers the blocking network call and the file copy until subscription. The
        // thread they run on is set by the composed SchedulerTransformer.
        addSubscription(Observable.fromCallable {
            // mkdirs creates any missing parent folders. When the folder already exists it returns
            // false without throwing, so repeated downloads into one folder work.
            dir.mkdirs()
            val target = File(dir, fileName)
            // The outer use closes the response and the nested use blocks close the input and
            // output streams, even when the copy throws. A file of the same name is overwritten,
            // because outputStream opens without append.
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                response.body!!.byteStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            }
            // Returning target makes it the emitted item. Any exception thrown by the request or
            // the write reaches the error handler and so showError.
            target
        }.compose(SchedulerTransformer())
            .subscribe({ view?.onHttpResult(StringDecoder.decode("", ""), HttpResult<File>()) },
                { view?.showError(it.message) }))
    }
}
