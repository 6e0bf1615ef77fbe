/*
 * Presenter for the screen shown after a video is made. It posts requests to the finevideo service
 * and passes each successful result to the view through onResult with a numeric code: 6 for a
 * point update, 9 for a finished task, 7 for recommendations, 4 for product detail and 8 for the
 * finish notice. It also copies a rendered video into the save directory, asks the media scanner
 * to index the copy, and stores the copy's path on the matching LitePal UploadVideo row.
 * prepareExportFile reuses a stored path when it still exists on disk, and scheduleWatermarkUpdate
 * rewrites the paths after a one-second delay.
 */
package com.quaronia.finevideo.mvp.presenter

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AddMakeNumRequest
import com.quaronia.finevideo.http.bean.CompletedNotifyRequest
import com.quaronia.finevideo.http.bean.CompletedNotifyResponse
import com.quaronia.finevideo.http.bean.FinishedTaskRequest
import com.quaronia.finevideo.http.bean.RecommendVideoResponse
import com.quaronia.finevideo.http.bean.UpdateUserPoint
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.ProductDetailResponse
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.utils.FileUtils
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.io.File
import java.util.concurrent.TimeUnit
import org.litepal.LitePal
import unnamed.ExportContract
import unnamed.HttpCallback
import unnamed.SchedulerTransformer
import unnamed.UserVipManager

/**
 * 视频制作完成页Presenter。
 */
class VideoMakeCompletedPresenter : BasePresenter<ExportContract.ExportView>(),
    ExportContract.ExportPresenter {
    /** 等待状态标记。 */
    var isWaiting = false

    /** 更新用户积分。 */
    override fun updateUserPoint(updateUserPoint: UpdateUserPoint) {
        // Loading shown here is hidden on success and in onUpdatePointError, so both outcomes
        // close it.
        view?.showLoading()
        addSubscription(
            RetrofitHelper.post(
                "nice-finevideo-service/api/app/user/point/update",
                updateUserPoint,
                object : HttpCallback<HttpResult<*>>() {
                    override fun onSuccess(t: HttpResult<*>) {
                        view?.hideLoading()
                        view?.onResult(6, t)
                    }

                }
            ) { t -> onUpdatePointError(t) }
        )
    }

    /**
     * Only hides the loading, so the view gets no onResult when the point update fails.
     */
    private fun onUpdatePointError(t: Throwable) {
        t.printStackTrace()
        view?.hideLoading()
    }

    /** 增加制作次数。 */
    override fun addMakeNum(templateId: String) {
        // No success callback or error handler is passed, so the view never learns the outcome.
        addSubscription(
            RetrofitHelper.post("nice-finevideo-service/api/user_work/addMakeNumNew", AddMakeNumRequest(templateId))
        )
    }

    /** 结束任务。 */
    override fun finishTask(taskId: String) {
        // Success reaches the view as code 9, while failures are only printed.
        addSubscription(
            RetrofitHelper.post(
                "nice-finevideo-service/api/taskcenter/finishedtask",
                FinishedTaskRequest(taskId),
                object : HttpCallback<HttpResult<*>>() {
                    override fun onSuccess(t: HttpResult<*>) {
                        view?.onResult(9, t)
                    }
                }
            ) { t -> onFinishTaskError(t) }
        )
    }

    private fun onFinishTaskError(t: Throwable) {
        t.printStackTrace()
    }

    /** 加载推荐视频。 */
    override fun loadRecommendVideos(videoListRequest: VideoListRequest) {
        // The request is sent only if a view is attached at call time; otherwise nothing is sent
        // and no callback fires.
        view?.let {
            addSubscription(
                RetrofitHelper.post(
                    "nice-finevideo-service/api/video/recommendV1",
                    videoListRequest,
                    object : HttpCallback<HttpResult<RecommendVideoResponse>>() {
                        override fun onSuccess(t: HttpResult<RecommendVideoResponse>) {
                            view?.hideLoading()
                            view?.onResult(
                                7,
                                t
                            )
                        }
                    }
                ) { t -> onRecommendError(t) })
        }
    }

    /**
     * On failure the view gets the error message, then onRecommendFailed, and its loading is
     * hidden.
     */
    private fun onRecommendError(t: Throwable) {
        view?.showError(t.localizedMessage)
        view?.onRecommendFailed()
        t.printStackTrace()
        view?.hideLoading()
    }

    /** 加载商品详情。 */
    override fun loadProductDetail() {
        // Success is reported as code 4; no loading is shown here, yet the error path hides it.
        addSubscription(
            RetrofitHelper.post(
                "nice-finevideo-service/api/product/detail",
                BaseRequestData(),
                object : HttpCallback<HttpResult<ProductDetailResponse>>() {
                    override fun onSuccess(t: HttpResult<ProductDetailResponse>) {
                        view?.onResult(4, t)
                    }
                }
            ) { t -> onProductDetailError(t) }
        )
    }

    private fun onProductDetailError(t: Throwable) {
        view?.hideLoading()
        t.printStackTrace()
    }

    /**
     * 复制视频到相册目录。
     */
    fun copyVideoToAlbum(srcPath: String?): String {
        // The name is the current millisecond count plus .mp4; for example, a call at millisecond
        // 1234 writes 1234.mp4 in the save directory.
        val destPath = FileUtils.getSaveDir() + File.separator + System.currentTimeMillis() + ".mp4"
        // The copy runs synchronously on the calling thread before the broadcast is sent.
        FileUtils.copyFile(File(srcPath), destPath)
        //发送广播，通知图库更新
        val uri = Uri.parse("file://$destPath")
        val localIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        localIntent.data = uri
        view?.activity?.sendBroadcast(localIntent)
        return destPath
    }

    /**
     * 准备导出文件。
     */
    fun prepareExportFile(
        currEvent: ExportEvent<String>,
        callBack: Consumer<ExportEvent<String>>
    ) {
        // If no UploadVideo row matches filePath, nothing is copied and the callback is never
        // called.
        findUploadVideo(currEvent.filePath)?.let { uploadVideo ->
            var albumFilePath =
                if (currEvent.materialWidth == 720) uploadVideo.albumNo720WaterMaskFilePath
                else uploadVideo.albumNoWaterMaskFilePath
            // A width of exactly 720 selects the 720 field, and any other width selects the
            // default one. A copy is made only when the stored path is empty or its file is gone,
            // and the new path is saved so the next call reuses it.
            if (TextUtils.isEmpty(albumFilePath) || !File(albumFilePath!!).exists()) {
                albumFilePath = copyVideoToAlbum(currEvent.filePath)
                if (currEvent.materialWidth == 720) {
                    uploadVideo.albumNo720WaterMaskFilePath = albumFilePath
                } else {
                    uploadVideo.albumNoWaterMaskFilePath = albumFilePath
                }
                uploadVideo.save()
            }
            // data carries the album path, whether reused or newly copied, to the callback.
            currEvent.data = albumFilePath
            callBack.accept(currEvent)
        }
    }

    /** 读取本地上传记录。 */
    fun findUploadVideo(filePath: String?): UploadVideo? {
        // Rows are filtered by filePath and sorted by createDate in SQL's default ascending order,
        // so index 0 is the oldest match.
        val videos = LitePal.where(
            "filePath=?",
            filePath
        ).order("createDate")
            .find(UploadVideo::class.java)
        // An empty result returns null, which makes callers skip their work.
        if (videos.isNotEmpty()) {
            return videos[0]
        }
        return null
    }

    /** 延迟同步导出产物路径。 */
    fun scheduleWatermarkUpdate(
        filePath: String?,
        consumer: Consumer<Long>
    ) {
        // The timer emits 0L once after 1000 ms. doOnNext comes before compose, so the copy and
        // save run before the value passes through SchedulerTransformer and reaches the consumer.
        addSubscription(
            Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .doOnNext {
                    updateWatermarkPaths(filePath, it)
                }
                .compose(SchedulerTransformer())
                .subscribe(consumer)
        )

    }

    /**
     * A fresh copy is made on every call, even when stored paths still exist, unlike
     * prepareExportFile. With a valid VIP only the no-watermark field for the width is set, and
     * the watermark field keeps its old value.
     */
    private fun updateWatermarkPaths(
        filePath: String?,
        it: Long?
    ) {
        findUploadVideo(filePath)?.let { uploadVideo ->
            val albumFilePath = copyVideoToAlbum(filePath)
            val hasVip = UserVipManager.hasValidVip()
            // 非VIP时带水印与不带水印路径都指向同一份拷贝
            if (uploadVideo.materialWidth == 720) {
                if (hasVip){
                    uploadVideo.albumNo720WaterMaskFilePath =albumFilePath
                }else{
                    uploadVideo.album720WaterMaskFilePath = albumFilePath
                    uploadVideo.albumNo720WaterMaskFilePath = albumFilePath
                }

            } else {
                if (hasVip){
                    uploadVideo.albumNoWaterMaskFilePath=albumFilePath
                }else{
                    uploadVideo.albumNoWaterMaskFilePath =albumFilePath
                    uploadVideo.albumWaterMaskFilePath = albumFilePath
                }
            }
            // The row is saved only when it was found.
            uploadVideo.save()
        }
    }

    /** 通知服务端作品完成。 */
    override fun notifyFinish(templateId: String, shareEvent: Int) {
        // Delegates unchanged to notifyFinish2.
        notifyFinish2(templateId, shareEvent)
    }

    private fun notifyFinish2(
        templateId: String,
        shareEvent: Int
    ) {
        addSubscription(
            RetrofitHelper.post(
                "nice-finevideo-service/api/user_work/finish_notify",
                CompletedNotifyRequest(
                    templateId,
                    shareEvent
                ),
                object : HttpCallback<HttpResult<CompletedNotifyResponse>>() {
                    // Success reaches the view as code 8, while failures are only printed.
                    override fun onSuccess(t: HttpResult<CompletedNotifyResponse>) {
                        view?.onResult(8, t)
                    }
                }
            ) { t -> onFinishNotifyError(t) }
        )
    }

    private fun onFinishNotifyError(t: Throwable) {
        t.printStackTrace()
    }

    /** 泛型JSON解析。 */
    inline fun <reified T> parseJson(json: String): T {
        // A new Gson instance is made on each call. Reified T supplies T::class.java, but generic
        // arguments of T are erased, so a type such as List<Foo> does not yield Foo elements.
        val gson = Gson()
        return gson.fromJson(json, T::class.java)
    }

    /** 判断是否隐藏水印。 */
    fun isWaterMarkHidden() = UserVipManager.hasValidVip()


    /**
     * 导出事件。
     */
    class ExportEvent<T> {

        // Used both as the key for the UploadVideo lookup and as the source file for the album
        // copy.
        var filePath: String? = null
        // prepareExportFile fills this with the album path before handing the event to its
        // callback.
        var data: T? = null
        var actionEvent: Int = 0

        var hasWaterMask: Boolean = true
        var douYinWaterMark: Boolean = false
        // Defaults to 544; the shown code treats only 720 differently when choosing path fields.
        var materialWidth = 544
        private var fallbackWidth = 544
        var callbackType: Int = 0


        // Each with-method mutates this instance and returns it, so calls chain on one shared
        // object rather than on copies.
        fun withData(data: T): ExportEvent<T> {
            this.data = data
            return this
        }

        fun withFilePath(filePath: String): ExportEvent<T> {
            this.filePath = filePath
            return this
        }


        fun withActionEvent(currActionEvent: Int): ExportEvent<T> {
            this.actionEvent = currActionEvent
            return this
        }

        fun withHasWaterMask(isHasWaterMask: Boolean): ExportEvent<T> {
            this.hasWaterMask = isHasWaterMask
            return this
        }


        fun withMaterialWidth(materialWidth: Int): ExportEvent<T> {
            this.materialWidth = materialWidth
            return this
        }

        fun withFallbackWidth(fallbackWidth: Int): ExportEvent<T> {
            this.fallbackWidth = fallbackWidth
            return this
        }

        fun withCallbackType(callbackType: Int): ExportEvent<T> {
            this.callbackType = callbackType
            return this
        }


        fun withDouYinWaterMark(isDouYinWaterMarker: Boolean): ExportEvent<T> {
            douYinWaterMark = isDouYinWaterMarker
            return this
        }

        // Integer event codes and string callback markers that callers compare against actionEvent
        // and similar values.
        companion object {
            const val EVENT_ONE = 1

            const val EVENT_TWO = 2

            const val EVENT_THREE = 3

            /** 标记附带积分回调类型。 */
            const val HAS_POINT_CALLBACK = "hasPointCallBack"

            /** 标记不带积分回调类型。 */
            const val NO_POINT_CALLBACK = "noPointCallBack"

            /** 标记文件已导出。 */
            const val HAS_BEEN_EXPORTED = "HasBeenExported"
        }

    }
}
