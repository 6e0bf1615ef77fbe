package com.quaronia.finevideo.module.aieffect.hairstyle.vm

import android.content.Intent
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.drake.net.scope.AndroidScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.bean.FuseFaceTemplateInfoItem
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoRequest
import com.quaronia.finevideo.module.aieffect.consts.VolcEngineSaveState
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.utils.FileUtils as AppFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ErrorInfo
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.ViewUtils2
import java.io.File
import java.io.FileOutputStream

class AIEffectHairStyleVM : ViewModel() {
    private val saveStateData: UnPeekLiveData<VolcEngineSaveState> = UnPeekLiveData(VolcEngineSaveState.FAILED)
    val saveStateLiveData: ProtectedUnPeekLiveData<VolcEngineSaveState> get() = saveStateData
    var scope: AndroidScope? = null

    val messageData = UnPeekLiveData<String>("")
    val loadingData = UnPeekLiveData<Boolean>(false)

    val isLoading: Boolean get() = loadingData.value == true

    private val classifyListData = UnPeekLiveData<List<AIEffectClassifyInfoItem>>()
    val classifyListLiveData: ProtectedUnPeekLiveData<List<AIEffectClassifyInfoItem>> get() = classifyListData
    private val imageData = UnPeekLiveData<String>("")
    val imageLiveData: ProtectedUnPeekLiveData<String> get() = imageData
    private val pendingData = UnPeekLiveData<Pair<String, VideoItem>>()
    val pendingLiveData: ProtectedUnPeekLiveData<Pair<String, VideoItem>> get() = pendingData
    private val selectedIndexData = UnPeekLiveData<Int>()
    val selectedIndexLiveData: ProtectedUnPeekLiveData<Int> get() = selectedIndexData
    private val imageCache = HashMap<String, String>(6)
    private val saveStates = HashMap<String, VolcEngineSaveState>(6)

    // 显示占位图之前的图片，用于切回时还原
    private var savedImageData: String? = null
    private var pendingItem: Pair<String, VideoItem>? = null
    var selectedId = ""
    var categoryName = ""
    var faceShape = 2
    var faceSelection = 0
    val pendingVideoItem: VideoItem? get() = pendingItem?.second

    fun setLoading(loading: Boolean) {
        loadingData.postValue(loading)
    }

    fun setMessage(message: String) {
        messageData.postValue(message)
    }

    fun setImageData(data: String) {
        imageData.postValue(data)
    }

    private fun setSaveState(state: VolcEngineSaveState) {
        saveStateData.postValue(state)
    }

    fun cacheImage(templateFaceId: String, imageData: String) {
        imageCache[templateFaceId] = imageData
    }

    fun getCachedImage(templateFaceId: String): String = imageCache[templateFaceId] ?: ""

    private fun getSaveState(templateFaceId: String) = saveStates[templateFaceId] ?: VolcEngineSaveState.FAILED

    private fun recordSaveStateLocal(templateFaceId: String, state: VolcEngineSaveState) {
        saveStates[templateFaceId] = state
    }

    fun toggleImagePlaceholder(previewPlaceholder: Boolean) {
        if (previewPlaceholder) {
            savedImageData = imageData.value
            imageData.value = getCachedImage(NO_FACE_ID)
        } else {
            imageData.value = savedImageData ?: ""
        }
    }

    private fun parseFaceId(extraJson: String): String {
        if (extraJson.isBlank()) {
            return ""
        }
        if (extraJson == NO_FACE_ID) {
            return NO_FACE_ID
        }
        return try {
            val jsonArray = JsonParser.parseString(extraJson).asJsonArray
            val type = object : TypeToken<List<FuseFaceTemplateInfoItem>>() {}.type
            Gson().fromJson<List<FuseFaceTemplateInfoItem>>(jsonArray, type)[0].faceId
        } catch (e: Exception) {
            AppLogger.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode(
                    "",
                    ""
                ) + extraJson
            )
            ""
        }
    }

    fun saveFaceFromPending() {
        val currentItem = pendingItem ?: return
        val faceId = parseFaceId(currentItem.second.extraJsonUrl.orEmpty())
        if (faceId == NO_FACE_ID) {
            setMessage(StringDecoder.decode("", ""))
            return
        }
        val saveState = getSaveState(faceId)
        if (saveState == VolcEngineSaveState.SUCCESS || saveState == VolcEngineSaveState.SAVED) {
            setSaveState(VolcEngineSaveState.SAVED)
            trackEvent(false, StringDecoder.decode("", ""), currentItem.second)
            return
        }
        val cachedImage = getCachedImage(faceId)
        if (cachedImage.isBlank()) {
            setSaveState(VolcEngineSaveState.FAILED)
            trackEvent(false, StringDecoder.decode("", ""), currentItem.second)
            recordSaveStateLocal(faceId, VolcEngineSaveState.FAILED)
            return
        }
        viewModelScope.launch {
            val result = saveFileFromBase64(StringDecoder.decode("", ""), cachedImage)
            val state = if (result) VolcEngineSaveState.SUCCESS else VolcEngineSaveState.FAILED
            setSaveState(state)
            recordSaveStateLocal(faceId, state)
            trackEvent(
                result,
                if (result) null else StringDecoder.decode("", ""),
                pendingItem!!.second
            )
        }
    }

    fun onError(e: Throwable) {
        showError(
            TCNetHelper.mapNetworkException(
                e,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
    }

    fun onVisualError(error: TCVisualError) {
        showError(
            TCNetHelper.mapVisualError(
                error,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )
    }

    fun showError(errorInfo: ErrorInfo) {
        AppLogger.log(
            6,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + errorInfo.serverMsg,
            null
        )
        messageData.postValue(errorInfo.toastMsg)
        retryPendingItem()
    }

    fun retryPendingItem() {
        pendingItem?.let { savePendingList(it.first, it.second) }
    }

    fun savePendingList(path: String, videoItem: VideoItem) {
        pendingItem = path to videoItem
        pendingData.postValue(pendingItem!!)
    }

    fun loadFromIntent(intent: Intent) {
        val localFile = intent.getSerializableExtra(StringDecoder.decode("", "")) as LocalFile
        val imageFile = FileUtils.getFileByPath(localFile.path)
        val base64 = Base64.encodeToString(imageFile.readBytes(), Base64.NO_WRAP)
        cacheImage(NO_FACE_ID, base64)
        recordSaveStateLocal(NO_FACE_ID, VolcEngineSaveState.SAVED)
        imageData.value = base64
        selectedId = intent.getStringExtra(
            StringDecoder.decode("", "")
        ).orEmpty()
        categoryName = intent.getStringExtra(
            StringDecoder.decode("", "")
        ).orEmpty()
        faceShape = localFile.faceShape
        loadClassifyList()
    }

    fun trackPageExposure() {
        AnalyticsTracker.track(
            StringDecoder.decode("", ""),
            VideoEffectTrackInfo(
                0,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                "",
                ""
            )
        )
    }

    fun loadClassifyList() {
        val body = AIEffectClassifyInfoRequest(1, 23, 7)
        RetrofitHelper.post(
            StringDecoder.decode(
                "",
                ""
            ),
            body,
            object : HttpCallback<HttpResult<List<AIEffectClassifyInfoItem>>>() {
                override fun onSuccess(result: HttpResult<List<AIEffectClassifyInfoItem>>) {
                    val data = result.data ?: emptyList()
                    classifyListData.postValue(data)
                    updateSelectedIndex(data)
                }
            },
            ::onClassifyError
        )
    }

    private fun onClassifyError(throwable: Throwable) {
        classifyListData.postValue(emptyList())
    }

    private fun updateSelectedIndex(data: List<AIEffectClassifyInfoItem>) {
        if (data.isEmpty()) return
        data.find { it.id == selectedId }?.let { selected ->
            selectedIndexData.postValue(data.indexOf(selected))
        }
    }

    fun trackClick() {
        val videoItem = pendingVideoItem ?: return
        AnalyticsTracker.track(
            StringDecoder.decode("", ""),
            VideoEffectTrackInfo(
                videoItem.lockType,
                StringDecoder.decode("", "") + videoItem.name,
                StringDecoder.decode("", ""),
                videoItem.name.orEmpty(),
                "",
                ""
            )
        )
    }

    fun cancelScope() {
        if (isLoading && scope?.isActive == true) {
            scope?.let {
                AppLogger.log(LOG_TAG, StringDecoder.decode("", ""))
                it.cancel()
                setLoading(loading = false)
            }
        }
    }

    private suspend fun saveFileFromBase64(fileExtension: String, base64Str: String): Boolean {
        return withContext(Dispatchers.IO) {
            val parentPath = AppFileUtils.getTempDir()
            AppFileUtils.ensureDir(parentPath)
            val file = File("${parentPath}_${System.currentTimeMillis()}$fileExtension")
            try {
                val output = FileOutputStream(file)
                output.write(Base64.decode(base64Str, Base64.NO_WRAP))
                output.flush()
                output.close()
                ViewUtils2.sendMediaScanBroadcast(file.absolutePath)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    private fun trackEvent(success: Boolean, description: String? = null, videoItem: VideoItem) {
        val stateValue = if (success) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
        AnalyticsTracker.track(
            StringDecoder.decode("", "") + stateValue,
            VideoEffectTrackInfo(
                videoItem.lockType,
                StringDecoder.decode("", "") + videoItem.name,
                StringDecoder.decode("", ""),
                videoItem.name.orEmpty(),
                "",
                ""
            ),
            description
        )
    }

    companion object {
        private val LOG_TAG = StringDecoder.decode("", "")

        val NO_FACE_ID = StringDecoder.decode("", "")
    }
}
