package com.quaronia.finevideo.module.photosing.making.vm

import android.content.Intent
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.drake.net.Get
import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.PlayRequest
import com.quaronia.finevideo.http.bean.PlayResponse
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import retrofit2.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.ceil
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ErrorInfo
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.UserVipManager

class PhotoSingMakingVM : ViewModel() {

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")
        const val MAX_WAIT_MS = 30_000L
    }

    // region 入参
    var mode: Int = 0
    var isPreview: Boolean = false
    private var pendingSave = false
    var faceInfo: FaceMakingInfo? = null
    private var faceMakingJson = ""
    private val maxRetries = if (UserVipManager.isFirstRun()) 3 else 2
    // endregion

    // region jobId、轮询、超时、重试
    var jobId: String = ""
    var resumed = false
    var retryCount = 0
    /** 已等待时长：从 submit 后累计 pollIntervalMs，超过 MAX_WAIT_MS 则认为真失败 */
    var elapsedMs = 0L
    /** 动态轮询间隔：按 estimatedProcessTime 初始化，每次未完成时减半（不低于 1 秒） */
    var pollIntervalMs: Long = 0L
    var finished = false

    private fun reportError(info: ErrorInfo) {
        AppLogger.e(TAG, StringDecoder.decode("", "") + info.serverMsg)
        postFailure(info)
    }

    /** 按错误码选择提示文案 */
    private fun errorMessageFor(errorCode: String = "") =
        if (errorCode == StringDecoder.decode("", "")) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
    // endregion

    // region 回调
    val messages =  arrayOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", "")
    )
    private val _playResponseLiveData = MutableLiveData<PlayResponse>()
    val playResponseLiveData: LiveData<PlayResponse>
        get() = _playResponseLiveData
    private val _pathLiveData = MutableLiveData<String>()
    val pathLiveData: LiveData<String>
        get() = _pathLiveData
    private val _errorLiveData = UnPeekLiveData<String>("")
    val errorLiveData: ProtectedUnPeekLiveData<String>
        get() = _errorLiveData
    private val _savedPathLiveData = UnPeekLiveData<String>("")
    val savedPathLiveData: ProtectedUnPeekLiveData<String>
        get() = _savedPathLiveData
    private val _progressLiveData = UnPeekLiveData<String>("")
    val progressLiveData: ProtectedUnPeekLiveData<String>
        get() = _progressLiveData
    // endregion

    // region 启动入口
    fun handleIntent(intent: Intent) {
        pendingSave = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        isPreview = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        try {
            faceMakingJson = intent.getStringExtra(StringDecoder.decode("", "")).orEmpty()
            resumed = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
            faceInfo = Gson().fromJson(faceMakingJson, FaceMakingInfo::class.java)
            if (faceInfo != null) {
                getAliyunPlayAuth()
                submitIfReady()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            _errorLiveData.postValue(StringDecoder.decode("", ""))
        }
    }
    // endregion

    // region 提交与轮询
    private fun submitIfReady() {
        if (faceInfo == null) {
            AppLogger.e(TAG, StringDecoder.decode("", ""))
            return
        }
        submitFaceJob()
    }

    /**
     * 从 faceInfo.localFaceList[0] 的文件读取形象图并转为 Base64，用于 submit 入参。
     * 若无形象图或读取失败则返回空串。
     */
    private fun readFaceBase64(): String {
        val info = faceInfo ?: return ""
        if (info.localFaceList.isEmpty()) return ""
        val path = info.localFaceList[0].filePath
        if (!FileUtils.isFileExists(path)) return ""
        return try {
            encodeFileBase64(path)
        } catch (e: Exception) {
            ""
        }
    }

    /** 提交视频人脸驱动任务，成功后保存 jobId 并开始轮询 */
    private fun submitFaceJob() = scopeLife {
        val info = faceInfo ?: return@scopeLife
        trackEvent(StringDecoder.decode("", ""))
        AppLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + info.modelId + StringDecoder.decode("", "") + info.projectId)
        val response = TCNetHelper.submitVideoFaceDrivenJob(
            readFaceBase64(),
            info.modelId,
            info.projectId
        )!!
        AppLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response)
        val error = response.response.error
        if (error != null) {
            AppLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error.code + StringDecoder.decode("", "") + error.message)
            handleTcError(error)
            return@scopeLife
        }
        jobId = response.response.jobId ?: ""
        AppLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.response.estimatedProcessTime + "s")
        // 首次查询间隔取预估处理时长的 2/3（缺省 10 秒）
        pollIntervalMs = ceil((response.response.estimatedProcessTime ?: 10) * 2.0 / 3.0).toInt() * 1000L
        AppLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + pollIntervalMs + StringDecoder.decode("", "") + elapsedMs + StringDecoder.decode("", ""))
        delay(pollIntervalMs)
        elapsedMs += pollIntervalMs
        queryFaceFusion()
    }.catch { e ->
        AppLogger.e(StringDecoder.decode("", ""), e.toString())
        handleNetError(e)
    }

    /** 轮询 QueryVideoJob */
    private fun queryFaceFusion() {
        scopeLife {
            AppLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jobId)
            val response = TCNetHelper.queryVideoJob(jobId)!!.response
            AppLogger.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response)
            val error = response.error
            if (error != null) {
                AppLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error.code + StringDecoder.decode("", "") + error.message)
                handleTcError(error)
                return@scopeLife
            }
            val status = response.jobStatusCode ?: -1
            AppLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + status)
            when (response.jobStatusCode) {
                7 -> { // 完成
                    finished = true
                    AppLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    val outputUrl = response.videoJobOutput?.videoUrl.orEmpty()
                    if (StringUtils.isNotEmpty(outputUrl)) {
                        downloadVideoToCache(outputUrl)
                    } else {
                        postFailure(ErrorInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.requestId))
                    }
                }
                -1 -> postFailure(ErrorInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.requestId))
                5 -> postFailure(ErrorInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.requestId))
                else -> {
                    if (elapsedMs > MAX_WAIT_MS) {
                        AppLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        postFailure(ErrorInfo(StringDecoder.decode("", ""), StringDecoder.decode("", "")))
                        return@scopeLife
                    }
                    val nextInterval = maxOf(1000L, kotlin.math.ceil(pollIntervalMs * 0.5f).toLong())
                    pollIntervalMs = nextInterval
                    AppLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + pollIntervalMs + StringDecoder.decode("", "") + elapsedMs + StringDecoder.decode("", ""))
                    elapsedMs += nextInterval
                    delay(nextInterval)
                    queryFaceFusion()
                }
            }
        }.catch { e ->
            AppLogger.e(StringDecoder.decode("", ""), e.toString())
            handleNetError(e)
        }
    }
    // endregion

    // region 下载与清理
    private fun downloadVideoToCache(videoUrl: String) = scopeNetLife {
        trackEvent(StringDecoder.decode("", ""))
        val file = Get<File>(videoUrl) {
            setDownloadPath(com.quaronia.finevideo.utils.FileUtils.getVideoCacheDir())
        }.await()
        trackEvent(StringDecoder.decode("", ""))
        convertSuccess(file.absolutePath)
    }.catch { e ->
        handleFailure(e)
    }

    fun cancelFusionJob() {
        if (StringUtils.isEmpty(jobId) || finished) {
            return
        }
        scopeLife {
            TCNetHelper.cancelVideoFaceFusionJob(jobId)
        }
    }
    // endregion

    // region 错误与埋点
    private fun handleTcError(e: TCVisualError) {
        if (e.code == StringDecoder.decode("", "") && retryCount < maxRetries) {
            retryCount++
            viewModelScope.launch {
                AppLogger.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + retryCount)
                delay(2_000L)
                AppLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + retryCount)
                submitFaceJob()
            }
            return
        }
        reportError(TCNetHelper.mapVisualError(e, errorMessageFor(e.code ?: "")))
    }

    private fun handleNetError(e: Throwable) {
        reportError(TCNetHelper.mapNetworkException(e, errorMessageFor()))
    }

    private fun handleFailure(e: Throwable) {
        var defaultMessage = StringDecoder.decode("", "")
        val detail = when (e) {
            is HttpException -> {
                defaultMessage = StringDecoder.decode("", "")
                StringDecoder.decode("", "") + e.code() + StringDecoder.decode("", "") + e.message
            }
            else -> e.toString()
        }
        val errorMessage = if (e.message?.contains(StringDecoder.decode("", "")) == true) StringDecoder.decode("", "") else defaultMessage
        postFailure(ErrorInfo(errorMessage, detail))
    }

    private fun postFailure(info: ErrorInfo) {
        trackEvent(StringDecoder.decode("", ""), info.serverMsg)
        _errorLiveData.postValue(info.toastMsg)
    }

    fun trackEvent(eventName: String, detail: String = "") {
        AnalyticsTracker.trackInfo?.let {
            AnalyticsTracker.trackEvent(eventName, it, detail)
        }
    }
    // endregion

    fun faceInfoJson(): String {
        try {
            val info = faceInfo ?: return ""
            return Gson().toJson(info)
        } catch (e: Exception) {
            e.printStackTrace()
            _errorLiveData.postValue(StringDecoder.decode("", ""))
        }
        return ""
    }

    private fun encodeFileBase64(filePath: String): String {
        val bytes = UriUtils.uri2Bytes(UriUtils.file2Uri(File(filePath)))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    private fun convertSuccess(cacheFilePath: String) = viewModelScope.launch(Dispatchers.Default) {
        AppLogger.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + cacheFilePath)
        faceInfo?.privateOutputFilePath = cacheFilePath
        _savedPathLiveData.postValue(cacheFilePath)
        if (pendingSave) {
            pendingSave = false
            UserVipManager.consumeFreeCount()
        }
    }

    private fun getAliyunPlayAuth() = viewModelScope.launch(Dispatchers.Default) {
        val videoId = faceInfo?.videoId
        val id = faceInfo?.id
        if (StringUtils.isEmpty(videoId) || StringUtils.isEmpty(id)) {
            return@launch
        }
        val request = PlayRequest(videoId!!, id, 1)
        RetrofitHelper.post(
            StringDecoder.decode("", ""),
            request,
            object : HttpCallback<HttpResult<PlayResponse>>() {
                override fun onSuccess(t: HttpResult<PlayResponse>) {
                    if (StringUtils.isNotEmpty(t.data.playAuth)) {
                        _playResponseLiveData.postValue(t.data)
                    }
                }
            }
        )
    }

    fun trackTemplateEvent(type: String, detail: String? = null) {
        AnalyticsTracker.trackTemplate(
            type,
            AnalyticsTracker.trackInfo?.templateType,
            AnalyticsTracker.trackInfo?.template,
            AdProductIdConst.playWayFlowAdId,
            detail
        )
    }
}
