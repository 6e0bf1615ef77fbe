package com.quaronia.finevideo.module.photosing.preview.vm

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AddPreviewNumRequest
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserActivityWheelConfig
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingExportType
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.module.newuser.NewUserCashActivityMgr
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardType
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AdFocusedUserRepository
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.MaterialImageManager
import unnamed.StringDecoder
import unnamed.ViewUtils2
import java.io.File

class PhotoSingPreviewVM : ViewModel() {
    private var infoJson: String = ""
    var faceMakingInfo: FaceMakingInfo? = null
    var exportType: FaceMakingExportType = FaceMakingExportType.STORE_TO_DCIM
    var previewing: Boolean = false
    var isAutoPlay: Boolean = false
    var sharingInProgress: Boolean = false
    var canExport: Boolean = true
    private var fromDraft: Boolean = false
    var lockType: Int = 0

    private val saveResultData: MutableLiveData<Boolean> = MutableLiveData()
    private val rewardDialogData: MutableLiveData<String> = MutableLiveData()
    private val privatePathData: MutableLiveData<String> = MutableLiveData()
    private val errorData: MutableLiveData<String> = MutableLiveData()

    val saveResult: LiveData<Boolean>
        get() = saveResultData
    val rewardDialog: LiveData<String>
        get() = rewardDialogData
    val privatePath: LiveData<String>
        get() = privatePathData
    val error: LiveData<String>
        get() = errorData

    val pageTag: String = StringDecoder.decode("", "")
    val eventKey: String = StringDecoder.decode("", "")

    fun canUseFreeMaterial(): Boolean {
        val config: AdFocusedUserActivityWheelConfig? = AdFocusedUserRepository.getCachedWheelConfig()
        val hasFreeUpload = config?.freeUseMaterial ?: 0 > 0 &&
                !previewing && !fromDraft
        return hasFreeUpload
    }

    fun resetState() {
        MaterialImageManager.getInstance().reset()
    }

    fun publishPrivatePath() {
        faceMakingInfo?.run {
            privatePathData.postValue(privateOutputFilePath)
        }
    }

    fun hasPublicOutputFile(): Boolean {
        val path = faceMakingInfo?.publicOutputFilePath ?: ""
        if (path.isEmpty()) return false
        return FileUtils.isFileExists(path)
    }

    fun saveFileToDcim(): Job = viewModelScope.launch(Dispatchers.IO) {
        faceMakingInfo?.run {
            if (FileUtils.isFileExists(publicOutputFilePath)) {
                saveResultData.postValue(true)
                return@run
            }
            val extension = if (isVideo) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
            val privateFile = File(privateOutputFilePath)
            clearCacheFiles()
            val publicPath = FileUtils.getDcimOutputPath(extension)
            try {
                FileUtils.copyFile(privateFile, publicPath)
                ViewUtils2.sendMediaScanBroadcast(publicPath)
                publicOutputFilePath = publicPath
                saveResultData.postValue(true)
            } catch (e: Exception) {
                e.printStackTrace()
                saveResultData.postValue(false)
            }
        }
    }

    private fun clearCacheFiles() {
        FileUtils.clearDir(FileUtils.getCacheDir())
    }

    fun exportAsShare() {
        exportType = FaceMakingExportType.SHARE
        saveFileToDcim()
        trackEventOrDefault(StringDecoder.decode("", ""))
    }

    fun exportToDcim() {
        exportType = FaceMakingExportType.STORE_TO_DCIM
        saveFileToDcim()
        trackEventOrDefault(StringDecoder.decode("", ""))
    }

    fun exportAsWallpaper() {
        exportType = FaceMakingExportType.SET_WALLPAPER
        saveFileToDcim()
    }

    fun exportAsWallpaperPreview() {
        exportType = FaceMakingExportType.SET_WALLPAPER_THOUGH_PREVIEW
        saveFileToDcim()
    }

    fun reportPageEvent(state: String) {
        AnalyticsTracker.trackPageEvent(eventKey, state, null, "", AnalyticsTracker.trackInfo)
    }

    fun trackEventOrDefault(state: String, from: String = "") {
        val trackInfo: VideoEffectTrackInfo = AnalyticsTracker.trackInfo ?: return
        AnalyticsTracker.reportTrack(state, trackInfo, from)
    }

    fun addPreviewExposure(): Job = viewModelScope.launch(Dispatchers.IO) {
        faceMakingInfo?.run {
            RetrofitHelper.post(
                StringDecoder.decode(
                    "",
                    ""
                ),
                AddPreviewNumRequest(templateId)
            )
        }
    }

    fun loadFromIntent(intent: Intent) {
        try {
            infoJson = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
            isAutoPlay = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
            faceMakingInfo = Gson().fromJson(infoJson, FaceMakingInfo::class.java)
            lockType = faceMakingInfo?.lockType ?: 4
            fromDraft = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
            publishPrivatePath()
        } catch (e: Exception) {
            e.printStackTrace()
            errorData.postValue(StringDecoder.decode("", ""))
        }
    }

    fun reportEvent(state: String) {
        val trackInfo: VideoEffectTrackInfo = AnalyticsTracker.trackInfo ?: return
        AnalyticsTracker.reportInfo(StringDecoder.decode("", ""), trackInfo, state)
    }

    fun checkNewUserCashDialog() {
        val config = NewUserCashActivityMgr.readCachedConfig() ?: return
        if (config.materialCashStatus == 0) {
            viewModelScope.launch {
                val rewardMessage = NewUserCashActivityMgr.requestReward(NewUserCashRewardType.TEMPLATE_MAKE)
                if (rewardMessage != null) {
                    rewardDialogData.postValue(rewardMessage)
                } else {
                    AppLogger.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }
        }
    }

    val privateOutputFilePath get() = faceMakingInfo?.privateOutputFilePath ?: ""

    val publicOutputFilePath get() = faceMakingInfo?.publicOutputFilePath ?: ""

    fun buildInfoJson() : String {
        val info = faceMakingInfo ?: return ""
        try {
            info.clone(exportType, info.hasWatermark).run {
                return Gson().toJson(this)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            errorData.postValue(StringDecoder.decode("", ""))
        }
        return ""
    }
}
