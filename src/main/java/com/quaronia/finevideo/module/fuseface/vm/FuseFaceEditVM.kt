package com.quaronia.finevideo.module.fuseface.vm

import android.content.Intent
import android.util.Base64
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.UriUtils
import com.drake.net.scope.AndroidScope
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ErrorInfo
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.ViewUtils2
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import kotlin.random.Random

/**
 * 换脸编辑
 */
class FuseFaceEditVM : ViewModel() {

    private val loadingState = UnPeekLiveData<Boolean>(false)
    private val progress = UnPeekLiveData<Int>()
    private val resultPath = UnPeekLiveData<String>("")
    private val intentResult = UnPeekLiveData<Intent>()

    private var currentModel: VideoDetailModel? = null
    private var currentPath = ""

    private val imageList = UnPeekLiveData<ArrayList<String>>(arrayListOf())
    private val selectedIndex = UnPeekLiveData<Int>(0)
    private val errorMessage = UnPeekLiveData<String>()

    private val cacheMap = hashMapOf<String, String>()

    fun setCurrentModel(videoDetailModel: VideoDetailModel?) {
        currentModel = videoDetailModel
    }

    fun getCurrentModel(): VideoDetailModel? {
        return currentModel
    }

    companion object {
        val TAG = StringDecoder.decode("", "")
        private val CACHE_DIR = FileUtils.getSaveDir()
    }

    fun requestConvert(
        filePath: String, modelId: String, projectId: String, extraJsonUrl: String
    ) = scopeNetLife(Dispatchers.IO) {
        trackEvent(StringDecoder.decode("", ""))
        AppLogger.info(TAG, StringDecoder.decode("", ""))
        isLoading(true)
        currentPath = filePath
        addImage(currentPath)
        val progressInt = Random.nextInt(0, 10)
        progress.postValue(progressInt)
        val base64Str = encodeFileToBase64(filePath)
        val mergeInfo = MergeInfo(resolveExtraJson(extraJsonUrl), base64Str)
        val result =
            TCNetHelper.submitVideoFaceFusionJob(listOf(mergeInfo), modelId, projectId)!!.response
        val fusedImageStr = result.fusedImage
        val error = result.error
        when {
            fusedImageStr != null -> {
                AppLogger.info(TAG, StringDecoder.decode("", ""))
                onConvertSuccess(fusedImageStr)
            }

            error != null -> {
                val errorMessage = StringDecoder.decode("", "") +
                        error.code +
                        StringDecoder.decode("", "") +
                        error.message
                AppLogger.error(TAG, errorMessage)
                handleVisualError(error)
            }
        }
    }.catch {
        handleError(it)
    }

    private fun onConvertSuccess(fusedImageStr: String) {
        putCacheEntry(currentPath, fusedImageStr)
        errorMessage.postValue(fusedImageStr)
        isLoading(false)
        trackEvent(StringDecoder.decode("", ""))
    }

    private fun resolveExtraJson(extraJsonUrl: String): String {
        return ""
    }

    private fun handleError(throwable: Throwable) {
        val errorInfo =
            TCNetHelper.mapNetworkException(throwable, getFallbackMessage())
        reportFailure(errorInfo)
    }

    private fun handleVisualError(error: TCVisualError) {
        val errorInfo = TCNetHelper.mapVisualError(
            error,
            getFallbackMessage()
        )
        reportFailure(errorInfo)
    }

    // Default text handed to the error mapping when no specific reason is available
    private fun getFallbackMessage(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    private fun reportFailure(errorInfo: ErrorInfo) {
        AppLogger.log(
            Log.ERROR,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + errorInfo.serverMsg,
            null
        )
        applyFailure(errorInfo)
    }

    private fun applyFailure(errorInfo: ErrorInfo) {
        removeImage(currentPath)
        isLoading(false)
        resultPath.postValue(errorInfo.toastMsg)
        trackEvent(StringDecoder.decode("", ""), errorInfo.serverMsg)
    }

    private fun removeImage(path: String) {
        val list = getImageList()
        list.remove(path)
        imageList.postValue(list)
        currentPath = ""
        selectImage(list.lastIndex)
    }

    fun deleteImage(index: Int) {
        val list = getImageList()
        val path = list[index]
        list.removeAt(index)
        removeCacheEntry(path)
        imageList.postValue(list)
        val lastIndex = list.lastIndex
        if (lastIndex >= 0) {
            selectImage(lastIndex)
        } else {
            currentPath = ""
            errorMessage.postValue("")
        }
    }

    fun makeWork(setWallpaper: Boolean = false) {
        if (currentPath.isEmpty() || getCacheResult(currentPath).isEmpty()) {
            resultPath.postValue(
                StringDecoder.decode("", "")
            )
            return
        }
        val cacheResult = getCacheResult(currentPath)
        viewModelScope.launch {
            val filePath = saveFileFromBase64(cacheResult)
            if (StringUtils.isNotEmpty(filePath)) {
                trackEvent(StringDecoder.decode("", ""))
                currentModel?.let { model ->
                    val uploadVideo = UploadVideo()
                    uploadVideo.creationType = 2002
                    uploadVideo.title = model.templateName
                    uploadVideo.coverUrl = uploadVideo.coverUrl
                    uploadVideo.fileName =
                        filePath.substring(
                            filePath.lastIndexOf(StringDecoder.decode("", "")) + 1
                        )
                    uploadVideo.filePath = filePath
                    uploadVideo.templateId = model.templateId
                    uploadVideo.createDate = Date()
                    uploadVideo.needPonit = true
                    uploadVideo.templateLockType = model.templateLockType
                    uploadVideo.categoryName = model.categoryName
                    uploadVideo.templateIndex = model.templateIndex
                    uploadVideo.sharePath = model.sharePath
                    uploadVideo.sharePicUrl = model.sharePicUrl
                    uploadVideo.originalId = model.originalId
                    uploadVideo.tryType = model.tryType
                    uploadVideo.save()
                    intentResult.postValue(createResultIntent(model, filePath, setWallpaper))
                    AppEventBus.getDefault().post(
                        EventMessage(10010)
                    )
                }
            }
        }
    }

    private fun createResultIntent(
        videoDetailModel: VideoDetailModel, filePath: String, setWallpaper: Boolean
    ): Intent {
        val result = Intent()
        result.putExtra(StringDecoder.decode("", ""), 1)
        result.putExtra(StringDecoder.decode("", ""), videoDetailModel)
        result.putExtra(StringDecoder.decode("", ""), filePath)
        result.putExtra(StringDecoder.decode("", ""), videoDetailModel.templateId)
        if (setWallpaper) result.putExtra(
            StringDecoder.decode(
                "",
                ""
            ), true
        )
        return result
    }

    suspend fun getTempFilePath(): String = withContext(Dispatchers.IO) {
        val aiDataPath = (FileUtils.getTempDir() + File.separator +
                StringDecoder.decode("", "") +
                System.currentTimeMillis() +
                StringDecoder.decode("", ""))
        val file = File(aiDataPath)
        try {
            val out = FileOutputStream(file)
            out.write(Base64.decode(getCacheResult(currentPath), Base64.NO_WRAP))
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext ""
        }
        return@withContext aiDataPath
    }

    private fun encodeFileToBase64(filePath: String): String {
        val intelligenceImg = Base64.encodeToString(
            UriUtils.uri2Bytes(
                UriUtils.file2Uri(
                    File(filePath)
                )
            ),
            Base64.NO_WRAP
        )
        return intelligenceImg
    }

    fun trackEvent(
        event: String, templateId: String = ""
    ) {
        val parameter = AnalyticsTracker.trackInfo
        parameter?.let {
            AnalyticsTracker.track(event, it, templateId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        cacheMap.clear()
        imageList.value = arrayListOf()
        currentPath = ""
    }

    private suspend fun saveFileFromBase64(base64Str: String): String {
        val byteArray = withContext(Dispatchers.IO) {
            FileUtils.ensureDir(CACHE_DIR)
            val cutBitmapPath = CACHE_DIR +
                    StringDecoder.decode("", "") +
                    System.currentTimeMillis() +
                    StringDecoder.decode("", "")
            val file = File(cutBitmapPath)
            try {
                val out = FileOutputStream(file)
                out.write(Base64.decode(base64Str, Base64.NO_WRAP))
                out.flush()
                out.close()
                ViewUtils2.sendMediaScanBroadcast(file.absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext ""
            }
            return@withContext cutBitmapPath
        }
        return byteArray
    }

    fun getLoadingLiveData(): UnPeekLiveData<Boolean> {
        return loadingState
    }

    fun isLoading(): Boolean {
        return loadingState.value ?: false
    }

    fun isLoading(loading: Boolean) {
        loadingState.postValue(loading)
    }

    fun getProgressLiveData(): UnPeekLiveData<Int> {
        return progress
    }

    fun getImageListLiveData(): ProtectedUnPeekLiveData<ArrayList<String>> {
        return imageList
    }

    fun getResultPathLiveData(): ProtectedUnPeekLiveData<String> {
        return resultPath
    }

    fun getIndexLiveData(): ProtectedUnPeekLiveData<Int> {
        return selectedIndex
    }

    fun getIntentLiveData(): ProtectedUnPeekLiveData<Intent> {
        return intentResult
    }

    private fun getImageList(): ArrayList<String> {
        return imageList.value ?: arrayListOf()
    }

    fun selectImage(index: Int) {
        if (index < 0 || index > getImageList().lastIndex) {
            return
        }
        selectedIndex.postValue(index)
        if (getImageList()[index] == currentPath) {
            return
        }
        currentPath = getImageList()[index]
        val errorMsg = getCacheResult(currentPath)
        errorMessage.postValue(errorMsg)
    }

    fun getErrorMessageLiveData(): UnPeekLiveData<String> {
        return errorMessage
    }

    private fun getCacheResult(key: String): String {
        return cacheMap[key] ?: ""
    }

    fun isCacheEmpty(): Boolean {
        return cacheMap.isEmpty()
    }

    private fun hasCacheResult(key: String): Boolean {
        return cacheMap.containsKey(key)
    }

    private fun putCacheEntry(key: String, value: String) {
        cacheMap[key] = value
    }

    private fun removeCacheEntry(key: String) {
        cacheMap.remove(key)
    }

    private fun addImage(path: String) {
        val list = getImageList()
        list.add(path)
        imageList.postValue(list)
        selectedIndex.postValue(list.lastIndex)
    }
}
