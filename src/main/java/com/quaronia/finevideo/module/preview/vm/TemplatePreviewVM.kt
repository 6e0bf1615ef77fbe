package com.quaronia.finevideo.module.preview.vm

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AddPreviewNumRequest
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingExportType
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.module.newuser.NewUserCashActivityMgr
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardType
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdFocusedUserRepository
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ViewUtils2
import unnamed.MaterialImageManager
import unnamed.StringDecoder

class TemplatePreviewVM : ViewModel() {
    var exportEnabled: Boolean = true
    var makingInfo : FaceMakingInfo? = null

    private val _previewPath = MutableLiveData<String>()
    val previewPath: LiveData<String> get() = _previewPath
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    fun addExposureNum() = viewModelScope.launch(Dispatchers.IO) {
        makingInfo?.apply {
            RetrofitHelper.post(StringDecoder.decode("", ""),
                AddPreviewNumRequest(templateId))
        }
    }

    fun loadFromIntent(intent: Intent) {
        try {
            infoJson = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
            fromPreviewList = intent.getBooleanExtra(StringDecoder.decode("", ""), false)

            makingInfo = Gson().fromJson(infoJson, FaceMakingInfo::class.java)
            lockType = makingInfo?.lockType ?: 4

            skipWatermark =
                intent.getBooleanExtra(StringDecoder.decode("", ""), false)

            publishPreviewPath()
        } catch (e: Exception) {
            e.printStackTrace()
            _errorMessage.postValue(StringDecoder.decode("", ""))
        }
    }

    fun canUseFreeMaterial(): Boolean {
        val wheelConfig = AdFocusedUserRepository.readCachedWheelConfig()
        val freeNum = wheelConfig?.freeUseMaterial ?: 0
        return freeNum > 0 && !purchased && !skipWatermark
    }

    fun releaseResources() {
        MaterialImageManager.getInstance().reset()
    }

    fun publishPreviewPath() {
        makingInfo?.apply {
            _previewPath.postValue(privateOutputFilePath)
        }
    }

    var progressValue = 0.0
    var purchased = false
    var hasExported = false
    var lockType = 0
    private val _saveResult = MutableLiveData<Boolean>()
    val saveResult: LiveData<Boolean> get() = _saveResult
    var fromPreviewList = false
    private var skipWatermark = false
    var autoPlayEnabled: Boolean = true

    private val _pathData = MutableLiveData<String>()
    val pathData: LiveData<String> get() = _pathData
    fun exportToDcim() {
        exportType = FaceMakingExportType.STORE_TO_DCIM
        saveFileToDcim()
        trackExportEvent(StringDecoder.decode("", ""))
    }

    val TAG = StringDecoder.decode("", "")
    val trackEvent = StringDecoder.decode("", "")
    var exportType = FaceMakingExportType.STORE_TO_DCIM
    private var privateFilePath: String? = null
    private var infoJson = ""

    fun saveFileToDcim() = viewModelScope.launch(Dispatchers.IO) {
        makingInfo?.apply {
            //拷贝到公有目录
            if (FileUtils.isFileExists(publicOutputFilePath)) {
                _saveResult.postValue(true)
                return@launch
            }
            val directory = if (isVideo) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
            val srcFile = File(privateOutputFilePath)
            clearTempFiles()
            val publicPath = FileUtils.getDcimOutputPath(directory)
            try {
                FileUtils.copyFile(srcFile, publicPath)
                ViewUtils2.sendMediaScanBroadcast(publicPath)
                publicOutputFilePath = publicPath
                _saveResult.postValue(true)
            } catch (e: Exception) {
                e.printStackTrace()
                _saveResult.postValue(false)
            }
        }
    }

    fun clearTempFiles() {
        FileUtils.clearDir(FileUtils.getTempDir())
    }


    fun getInfoJson(): String {
        makingInfo ?: return ""
        return try {
            val clone = makingInfo!!.clone(exportType, makingInfo!!.hasWatermark)
            Gson().toJson(clone)
        } catch (e: Exception) {
            e.printStackTrace()
            _errorMessage.postValue(StringDecoder.decode("", ""))
            ""
        }
    }

    fun getPrivateFilePath(): String {
        return makingInfo?.privateOutputFilePath ?: ""
    }

    fun getPublicFilePath(): String {
        return makingInfo?.publicOutputFilePath ?: ""
    }

    fun getTemplateId(): String = makingInfo?.templateId ?: ""

    fun getTemplateType(): Int = makingInfo?.templateType ?: 0

    fun trackExportEvent(eventName: String, from: String = "") {
        AnalyticsTracker.trackInfo?.apply {
            AnalyticsTracker.trackEvent(eventName, this, from)
        }
    }

    fun trackPath(path: String) {
        AnalyticsTracker.trackPath(
            trackEvent,
            path,
            null,
            "",
            AnalyticsTracker.trackInfo
        )
    }

    fun checkMaterialCashReward() {
        val config = NewUserCashActivityMgr.readCachedConfig() ?: return
        if (config.materialCashStatus == 0) {
            viewModelScope.launch {
                NewUserCashActivityMgr.requestReward(
                    NewUserCashRewardType.TEMPLATE_MAKE
                )?.let {
                    _pathData.postValue(it)
                } ?: AppLogger.error(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
        }
    }

    fun reportExportEvent() {
        when (exportType) {
            FaceMakingExportType.STORE_TO_DCIM -> {
                trackExportEvent(StringDecoder.decode("", ""))
            }

            FaceMakingExportType.SHARE -> {
                trackExportEvent(StringDecoder.decode("", ""))
            }

            else -> {

            }
        }
    }

    fun shareVideo() {
        exportType = FaceMakingExportType.SHARE
        saveFileToDcim()
        trackExportEvent(StringDecoder.decode("", ""))
    }

    fun setAsWallpaper() {
        exportType = FaceMakingExportType.SET_WALLPAPER
        saveFileToDcim()
    }

    fun setWallpaperThroughPreview() {
        exportType = FaceMakingExportType.SET_WALLPAPER_THOUGH_PREVIEW
        saveFileToDcim()
    }

    fun reportPreviewEvent(template: String) {
        AnalyticsTracker.trackInfo?.apply {
            AnalyticsTracker.trackInfo(
                StringDecoder.decode("", ""),
                this,
                template
            )
        }
    }

}
