package com.quaronia.finevideo.module.making.vm

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.UriUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.bean.FuseFaceTemplateInfoItem
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.module.making.bean.BabyPredictInfo
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ErrorInfo
import unnamed.StringDecoder
import unnamed.StringUtils

class BabyPredictEditVM : ViewModel() {

    companion object {
        private val TAG = StringDecoder.decode("", "")
    }

    // 宝宝预测相关字段
    var primaryUrl: String? = null
    var secondaryFileBase64: String? = null
    var secondaryFile: LocalFile? = null
    var title: String = StringDecoder.decode("", "")
    var enabled = true
    var secondaryUrl: String? = null
    val videoItems: MutableList<VideoItem> = ArrayList()
    var localFileBase64: String? = null
    
    // 加载状态与回调数据
    var loading = false
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val urlLiveData = UnPeekLiveData("")
    private val errorMessage = UnPeekLiveData("")
    var localFile: LocalFile? = null

    val loadingState: LiveData<Boolean>
        get() = loadingLiveData

    val urlState: ProtectedUnPeekLiveData<String>
        get() = urlLiveData

    val errorMessageState: ProtectedUnPeekLiveData<String>
        get() = errorMessage
    
    // 主要配置
    var primaryMode: Boolean = true
    var configUrl: String? = StringDecoder.decode("", "")
    var uiUrl: String? = StringDecoder.decode("", "")
    var faceId: String? = StringDecoder.decode("", "")
    // 备用配置
    var altConfigUrl: String? = StringDecoder.decode("", "")
    var altUiUrl: String? = StringDecoder.decode("", "")
    var altFaceId: String? = StringDecoder.decode("", "")
    private var imageSource = ""

    fun setImageSource(source: String) { imageSource = source }

    /**
     * 选择媒体文件
     */
    fun selectLocalFile(file: LocalFile) {
        localFile = file
        localFileBase64 = encodeFileToBase64(file.path)
    }

    /**
     * 选择第二个媒体文件
     */
    fun selectSecondaryFile(file: LocalFile) {
        secondaryFile = file
        secondaryFileBase64 = encodeFileToBase64(file.path)
    }

    fun hasLocalFile(): Boolean {
        val resolvedLocal = localFile
        if (resolvedLocal != null && FileUtils.isFileExists(resolvedLocal.path)) return true
        return secondaryFile?.let { FileUtils.isFileExists(it.path) } == true
    }

    /**
     * 编码文件为Base64
     */
    private fun encodeFileToBase64(filePath: String): String {
        val bytes = UriUtils.uri2Bytes(UriUtils.file2Uri(File(filePath)))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * 请求宝宝列表
     */
    fun requestBabyList(classifyId: String) = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.post(
            StringDecoder.decode(
                "",
                ""
            ),
            VideoListRequest(1, 20, classifyId, false),
            BabyListCallback(this@BabyPredictEditVM)
        ) {
            it.printStackTrace()
        }
    }

    private fun updateUrl(url: String) {
        AppLogger.i(
            TAG,
            StringDecoder.decode("", "") + url
        )
        if (primaryMode) {
            primaryUrl = url
        } else {
            secondaryUrl = url
        }
        urlLiveData.postValue(url)
    }

    /**
     * 构建信息JSON
     */
    fun buildInfoJson(completedFilePath: String): String {
        val info = BabyPredictInfo(
            localUrl = localFile?.path,
            modelUrl = secondaryFile?.path,  // 使用secondaryFile作为modelUrl
            completedFilePath = completedFilePath,
            faceID = faceId,
            faceUI = uiUrl,
            faceParam = configUrl,
            faceID2 = altFaceId,
            faceUI2 = altUiUrl,
            faceParam2 = altConfigUrl,
            primaryMode = primaryMode
        )
        return Gson().toJson(info)
    }

    private fun getErrorContext(): String = StringDecoder.decode(
        "",
        ""
    )

    fun reportError(b: ErrorInfo) {
        AppLogger.e(TAG, StringDecoder.decode("", "") + b.serverMsg)
        showErrorMessage(b)
    }

    /**
     * 处理 VisualError
     */
    private fun handleVisualError(e: TCVisualError) {
        val b = TCNetHelper.mapVisualError(
            e,
            getErrorContext()
        )
        reportError(b)
    }

    fun reportEvent(name: String, param: String = "") {
        val t = AnalyticsTracker.trackInfo
        if (t != null) {
            AnalyticsTracker.track(name, t, param)
        }
    }

    /**
     * 处理异常
     */
    private fun handleException(e: Throwable) {
        reportError(
            TCNetHelper.mapNetworkException(
                e,
                getErrorContext()
            )
        )
    }

    /**
     * 显示错误信息
     */
    fun showErrorMessage(b: ErrorInfo) {
        reportEvent(
            StringDecoder.decode(
                "",
                ""
            ), b.serverMsg
        )
        errorMessage.postValue(b.toastMsg)
    }

    fun isValidGender(gender: Int): Boolean = gender in 0..100

    // 宝宝预测特有功能

    /**
     * 请求图像换脸融合并转换
     */
    fun requestImageFaceFusion() = scopeNetLife(Dispatchers.IO) {
        loading = false
        loadingLiveData.postValue(true)

        // 获取主要和备用模板配置 - 从videoItems中根据tag获取
        val mainItems = videoItems.filter { it.memberTag == StringDecoder.decode("", "") }
        val backupItems = videoItems.filter { it.memberTag == StringDecoder.decode("", "") }

        // 随机选择主要和备用模板
        val randomConfigIndex = Random.nextInt(mainItems.size + 1)
        val randomBackupIndex = Random.nextInt(backupItems.size + 1)
        val mainConfigItem =
            if (randomConfigIndex in 0 until mainItems.size) mainItems[randomConfigIndex] else mainItems[0]

        val backupConfigItem =
            if (randomBackupIndex in 0 until backupItems.size) backupItems[randomBackupIndex] else backupItems[0]

        // 解析faceTemplate字段获取faceId
        val mainFaceTemplates = parseFaceTemplates(mainConfigItem.extraJsonUrl)
        if (mainFaceTemplates.isNotEmpty()) {
            faceId = mainFaceTemplates[0].faceId ?: ""
        }
        val backupFaceTemplates = parseFaceTemplates(backupConfigItem.extraJsonUrl)
        if (backupFaceTemplates.isNotEmpty()) {
            altFaceId = backupFaceTemplates[0].faceId ?: ""
        }
        // 从videoItems更新配置
        configUrl = mainConfigItem.configJsonUrl ?: ""
        uiUrl = mainConfigItem.uiJsonUrl ?: ""
        altConfigUrl = backupConfigItem.configJsonUrl ?: ""
        altUiUrl = backupConfigItem.uiJsonUrl ?: ""

        // 使用当前配置
        val currentConfig = if (primaryMode) configUrl ?: "" else altConfigUrl ?: ""
        val currentUi = if (primaryMode) uiUrl ?: "" else altUiUrl ?: ""
        val currentFaceId = if (primaryMode) faceId ?: "" else altFaceId ?: ""

        // 主模式优先使用secondaryFile，否则优先使用localFile
        val resolvedTemplate = secondaryFile
        val resolvedLocal = localFile
        val originalFile = if (primaryMode && resolvedTemplate != null) {
            resolvedTemplate.path
        } else if (!primaryMode && resolvedLocal != null) {
            resolvedLocal.path
        } else {
            (resolvedLocal ?: resolvedTemplate)?.path.orEmpty()
        }
        if (StringUtils.isEmpty(originalFile)) {
            AppLogger.i(
                StringDecoder.decode(
                    "",
                    ""
                ),
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            loadingLiveData.postValue(false)
            return@scopeNetLife
        }

        if (!FileUtils.isFileExists(originalFile)) {
            AppLogger.i(
                StringDecoder.decode(
                    "",
                    ""
                ),
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            loadingLiveData.postValue(false)
            return@scopeNetLife
        }

        AppLogger.i(
            StringDecoder.decode(
                "",
                ""
            ),
            StringDecoder.decode(
                "",
                ""
            )
        )

        // Step 1: Face Fusion（Image2Image）
        val base64 = encodeFileToBase64(originalFile)
        val info = listOf(MergeInfo(faceID = currentFaceId, originImg = base64))
        // 请求人脸融合服务
        val response = TCNetHelper.requestImageFaceFusionService(
            mergeInfoList = info,
            modelId = currentUi,
            projectId = currentConfig
        )

        // 处理人脸融合响应
        val imageResponse = response!!.response
        val fusedImage = imageResponse.fusedImage
        val fusionError = imageResponse.error
        if (fusedImage != null) {
            // Step 2: Convert
            requestConvert(fusedImage)
        } else if (fusionError != null) {
            AppLogger.e(
                StringDecoder.decode("", ""),
                StringDecoder.decode(
                    "",
                    ""
                ) + fusionError.code + StringDecoder.decode(
                    "",
                    ""
                ) + fusionError.message
            )
            handleVisualError(fusionError)
            loadingLiveData.postValue(false)
        }
    }.catch {
        handleException(it)
        loadingLiveData.postValue(false)
    }

    /**
     * 请求转换
     */
    private fun requestConvert(originImg: String) = scopeNetLife(Dispatchers.IO) {
        AppLogger.i(
            StringDecoder.decode(
                "",
                ""
            ),
            StringDecoder.decode(
                "",
                ""
            )
        )

        // 构建转换请求
        val convertAction = StringDecoder.decode("", "")
        val animateRequest =
            TCNetHelper.buildStyleImageRequest(8, originImg)
        val convertResult = TCNetHelper.requestFTService(
            convertAction,
            requestBodyJson = animateRequest
        )

        val response = convertResult!!.response
        val resultImage = response.resultImage
        val convertError = response.error
        if (resultImage == null) {
            if (convertError != null) {
                handleVisualError(convertError)
            }
        } else {
            AppLogger.i(
                StringDecoder.decode(
                    "",
                    ""
                ),
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            // 保存结果文件
            val absolutePath = saveFileFromBase64(resultImage)
            check(absolutePath.isNotEmpty())
            updateUrl(absolutePath)
        }
    }.catch { handleException(it) }.finally { loadingLiveData.postValue(false) }

    /**
     * 保存Base64文件
     */
    private suspend fun saveFileFromBase64(base64Str: String): String {
        return withContext(Dispatchers.IO) {
            val targetFile =
                FileUtils.getTempDir() + File.separator + StringDecoder.decode(
                    "",
                    ""
                ) + System.currentTimeMillis() + StringDecoder.decode("", "")
            var path: String
            val file = File(targetFile)
            try {
                val out = FileOutputStream(file)
                val byteArrayData = Base64.decode(base64Str, Base64.NO_WRAP)
                out.write(byteArrayData)
                out.flush()
                out.close()
                path = targetFile
            } catch (e: Exception) {
                e.printStackTrace()
                path = ""
            }
            path
        }
    }

    /**
     * 解析faceTemplate JSON数组
     */
    private fun parseFaceTemplates(extraJsonUrl: String?): List<FuseFaceTemplateInfoItem> {
        return try {
            val jsonArray = JsonParser.parseString(extraJsonUrl).asJsonArray
            Gson().fromJson(jsonArray, FaceTemplateListType().type)
        } catch (e: Exception) {
            emptyList()
        }
    }
}
