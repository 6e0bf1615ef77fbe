package com.quaronia.finevideo.module.completed.vm

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AddMakeNumRequest
import com.quaronia.finevideo.http.bean.RecommendVideoResponse
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingExportType
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.utils.FileUtils
import io.reactivex.functions.Consumer
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AdFocusedUserRepository
import unnamed.AnalyticsTracker
import kotlinx.coroutines.launch
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.UserVipManager
import unnamed.TemplateRules
import unnamed.AppEventBus
import unnamed.StringUtils
import kotlinx.coroutines.Dispatchers

class CompletedVM : ViewModel() {
    var fromDraft = false
    var loadFailed = false
    var finished = false
    var freeUseMaterial = false
    var permitted = false
    var faceMakingInfo: FaceMakingInfo? = null
    var infoJson = ""
        private set
    var title = StringDecoder.decode("", "")
    var description = ""

    // 推荐列表数据
    val videoItems = ArrayList<VideoItem>()
    val videoTemplates = ArrayList<VideoTemplateItem>()

    // 结果
    private val _resultLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean>
        get() = _resultLiveData

    // 是否在弹窗
    var showingDialog = false

    fun applyExportTypeTexts() {
        if (loadFailed) {
            title = StringDecoder.decode("", "")
            description = StringDecoder.decode("", "")
        } else if (faceMakingInfo == null) {
            title = StringDecoder.decode("", "")
            description = StringDecoder.decode("", "")
        } else {
            when (faceMakingInfo?.exportType) {
                FaceMakingExportType.SHARE -> {
                    title = StringDecoder.decode("", "")
                    description = StringDecoder.decode("", "")
                }
                FaceMakingExportType.SET_WALLPAPER -> {
                    title = StringDecoder.decode("", "")
                    description = StringDecoder.decode("", "")
                }
                else -> {
                    title = StringDecoder.decode("", "")
                    description = StringDecoder.decode("", "")
                }
            }
        }
    }

    private suspend fun requestAddMakeNum(useFreeUseMaterialTime: Boolean): Boolean {
        return suspendCoroutine {
            val callback = object : HttpCallback<HttpResult<Unit>>() {
                override fun onSuccess(result: HttpResult<Unit>) {
                    it.resume(true)
                }
            }
            val errorCallback = Consumer<Throwable> { _ ->
                it.resume(false)
            }
            RetrofitHelper.post(
                StringDecoder.decode("", ""),
                AddMakeNumRequest(getTemplateId(), useFreeUseMaterialTime),
                callback,
                errorCallback
            )
        }
    }

    fun loadFromIntent(intent: Intent) {
        fromDraft =
            intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        loadFailed =
            intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        finished =
            intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        freeUseMaterial =
            intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        permitted =
            intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        try {
            infoJson = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
            if (infoJson.isNotEmpty()) {
                faceMakingInfo = Gson().fromJson(infoJson, FaceMakingInfo::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        applyExportTypeTexts()
    }

    fun buildExportJson(): String {
        val info = faceMakingInfo ?: return ""
        val newType = if (info.exportType == FaceMakingExportType.SHARE) {
            FaceMakingExportType.SHARE_AFTER_REMOVE_WATERMARK
        } else {
            FaceMakingExportType.REMOVE_WATERMARK
        }
        return try {
            Gson().toJson(info.clone(newType, false))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun needsWatermarkRemoval(): Boolean {
        val info = faceMakingInfo ?: return false
        if (StringUtils.isEmpty(info.privateOutputFilePath)) return false
        val templateType = info.templateType
        val videoType = info.videoType
        val sameOrCompatible = TemplateRules.isFaceType(templateType, videoType) ||
                TemplateRules.isCompatible(templateType, videoType)
        if (!sameOrCompatible) return false
        return info.hasWatermark
    }

    fun trackEvent(event: String) {
        val trackInfo = AnalyticsTracker.trackInfo
        if (trackInfo != null) {
            AnalyticsTracker.trackEvent(
                StringDecoder.decode("", ""),
                trackInfo,
                event
            )
        }
    }

    fun getPrivateOutputPath(): String {
        return faceMakingInfo?.privateOutputFilePath ?: ""
    }

    fun saveVideo(privateOutputPath: String) {
        AnalyticsTracker.saveVideo(
            title, privateOutputPath, null,
            description, AnalyticsTracker.trackInfo
        )
    }

    fun getPublicOutputPath(): String {
        return faceMakingInfo?.publicOutputFilePath ?: ""
    }

    private fun getTemplateId(): String {
        return faceMakingInfo?.templateId ?: ""
    }

    fun consumeFreeUseMaterialTime() =
        viewModelScope.launch(Dispatchers.IO) {
            requestAddMakeNum(true)
            AdFocusedUserRepository.fetchBusinessInfo()
        }

    fun saveUploadVideo() =
        viewModelScope.launch(Dispatchers.IO) {
            val info = faceMakingInfo ?: return@launch
            if (!FileUtils.isFileExists(info.publicOutputFilePath)) return@launch

            val uploadVideo = UploadVideo().apply {
                title = info.templateName
                templateId = info.templateId
                creationType = if (info.isVideo) 2000 else 2002
                fileName = info.publicOutputFilePath.substring(
                    info.publicOutputFilePath.lastIndexOf(StringDecoder.decode("", "")) + 1
                )
                filePath = info.publicOutputFilePath
                faceMakingInfoJson = Gson().toJson(faceMakingInfo)
                createDate = Date()
            }
            AppEventBus.getDefault().post(EventMessage(10010))
            uploadVideo.save()
        }

    fun addMakeNum() =
        viewModelScope.launch(Dispatchers.IO) {
            val useFree = freeUseMaterial && !permitted && !UserVipManager.hasValidVip()
            requestAddMakeNum(useFree)
            if (useFree) {
                AdFocusedUserRepository.fetchWheelConfig()
            }
        }

    fun getRecommendList() =
        viewModelScope.launch(Dispatchers.IO) {
            val api = StringDecoder.decode("", "")
            val param = VideoListRequest(1, 10, getTemplateId())
            RetrofitHelper.post(api, param, object : HttpCallback<HttpResult<RecommendVideoResponse>>() {
                override fun onSuccess(result: HttpResult<RecommendVideoResponse>) {
                    val videos = result.data.videos
                    if (videos.isNotEmpty()) {
                        videoItems.clear()
                        videoTemplates.clear()
                        for (video in videos) {
                            if (!video.videoTemplates.isNullOrEmpty()) {
                                for (videoTemplate in video.videoTemplates) {
                                    videoItems.add(videoTemplate)
                                    if (!videoTemplate.isAdItemType) {
                                        if (videoTemplate.itemType == 1 || videoTemplate.itemType == 3) {
                                            val newItem = VideoTemplateItem()
                                            newItem.exchangeByVideoItem(videoTemplate)
                                            videoTemplates.add(newItem)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    _resultLiveData.postValue(videoItems.isNotEmpty())
                }
            }, Consumer<Throwable> { })
        }
}
