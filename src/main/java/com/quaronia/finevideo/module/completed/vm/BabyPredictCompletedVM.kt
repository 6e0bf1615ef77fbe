package com.quaronia.finevideo.module.completed.vm

import android.content.Intent
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.UriUtils
import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.finevideo.module.making.bean.BabyPredictInfo
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ErrorInfo
import unnamed.ViewUtils2
import unnamed.StringDecoder
import unnamed.isEmptyString
import unnamed.isNotEmptyString

class BabyPredictCompletedVM : ViewModel() {

    private val infoLiveData = MutableLiveData<BabyPredictInfo>()
    var title: String = StringDecoder.decode("", "")
    var babyPredictInfo: BabyPredictInfo? = null

    var selectGirl: Boolean = true
    private val loadingLiveData = MutableLiveData<Boolean>()

    private val completedPathLiveData = UnPeekLiveData<String>("")
    private val errorLiveData = UnPeekLiveData<String>("")
    var girlCompletedPath: String? = null
    var boyCompletedPath: String? = null

    val infoState: LiveData<BabyPredictInfo>
        get() = infoLiveData

    val loadingState: LiveData<Boolean>
        get() = loadingLiveData

    val completedPathState: ProtectedUnPeekLiveData<String>
        get() = completedPathLiveData

    val errorState: ProtectedUnPeekLiveData<String>
        get() = errorLiveData

    private val errorHint: String
        get() = StringDecoder.decode("", "")

    /**
     * 请求AI写真
     */
    fun requestImageFaceFusion(selectGirl: Boolean) = scopeNetLife(Dispatchers.IO) {
        loadingLiveData.postValue(true)
        // 获取图片路径
        val userImgPath = when {
            selectGirl && babyPredictInfo?.motherFilePath.isNotEmptyString() ->
                babyPredictInfo!!.motherFilePath ?: ""
            !selectGirl && babyPredictInfo?.fatherFilePath.isNotEmptyString() ->
                babyPredictInfo!!.fatherFilePath ?: ""
            else -> (babyPredictInfo?.fatherFilePath ?: babyPredictInfo?.motherFilePath ?: "")
        }
        val projectId =
            if (selectGirl) babyPredictInfo?.girlProjectId else babyPredictInfo?.boyProjectId
        val llmModelId =
            if (selectGirl) babyPredictInfo?.girlModelId else babyPredictInfo?.boyModelId
        val modelImgId = if (selectGirl)
            babyPredictInfo?.girlTemplateFaceId
        else
            babyPredictInfo?.boyTemplateFaceId
        if (userImgPath.isEmptyString() || !FileUtils.isFileExists(userImgPath)) {
            AppLogger.i(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            loadingLiveData.postValue(false)
            return@scopeNetLife
        }

        AppLogger.i(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        // 将用户图片路径转换为 Base64 编码
        val userImgBase64 = encodeFileToBase64(userImgPath)
        // 请求大模型服务，获取合成图像
        val userImg = listOf(
            MergeInfo(
                imgId = modelImgId ?: "",
                materialData = userImgBase64,

                )
        )
        val result = TCNetHelper.requestImageFaceFusionService(
            mergeInfoList = userImg,
            modelId = llmModelId ?: "",
            projectId = projectId ?: ""
        )
        result!!.response.apply {
            when {
                fusedImage != null -> {
                    // 函数成功返回，进行后续图像处理
                    requestConvert(selectGirl, fusedImage)
                }
                error != null -> {
                    // 日志等不需要用户感知的信息可以通过 AppLogger 输出
                    AppLogger.e(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + error.code +
                            StringDecoder.decode("", "") + error.message
                    )
                    showVisualError(error)
                    loadingLiveData.postValue(false)
                }
            }
        }

    }.catch {
        handleNetworkError(it)
        loadingLiveData.postValue(false)
    }

    private fun showVisualError(businessError: TCVisualError) {
        reportError(TCNetHelper.mapVisualError(businessError, errorHint))
    }

    private fun handleNetworkError(throwable: Throwable) {
        reportError(TCNetHelper.mapNetworkException(throwable, errorHint))
    }

    private fun reportError(info: ErrorInfo) {
        AppLogger.e(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + info.serverMsg
        )
        notifyError(info)
    }

    private fun notifyError(info: ErrorInfo) {
        trackEvent(
            eventName = StringDecoder.decode("", ""),
            eventParam = info.serverMsg
        )
        errorLiveData.postValue(info.toastMsg)
    }

    fun trackEvent(eventName: String, eventParam: String = "") {
        AnalyticsTracker.trackInfo?.let { AnalyticsTracker.track(eventName, it, eventParam) }
    }

    private fun encodeFileToBase64(filePath: String): String {
        return android.util.Base64.encodeToString(
            UriUtils.uri2Bytes(
                UriUtils.file2Uri(
                    File(filePath)
                )
            ),
            android.util.Base64.NO_WRAP
        )
    }

    fun parseIntentInfo(intent: Intent) {
        try {
            val babyInfoCache =
                intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
            babyPredictInfo = Gson().fromJson(babyInfoCache, BabyPredictInfo::class.java)
            selectGirl = babyPredictInfo?.isSelectGirl ?: true
            if (selectGirl) {
                girlCompletedPath = babyPredictInfo?.completedFilePath
            } else {
                boyCompletedPath = babyPredictInfo?.completedFilePath
            }
            infoLiveData.postValue(babyPredictInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            infoLiveData.postValue(null)
        }
    }

    /**
     *  img2img 风格转换
     */
    private fun requestConvert(selectGirl: Boolean, originImg: String) = scopeNetLife(Dispatchers.IO) {
        AppLogger.i(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        // 请求 FT 算法生成图片
        val result = TCNetHelper.requestFTService(
            action = StringDecoder.decode("", ""),
            requestBodyJson = TCNetHelper.buildStyleImageRequest(8, originImg)
        )
        result!!.response.apply {
            when {
                resultImage != null -> {
                    // 函数成功返回，进行后续图像处理
                    AppLogger.i(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    val imagePath = saveFileFromBase64(resultImage)
                    check(imagePath.isNotEmpty())

                    saveCompletedPath(selectGirl, imagePath)
                }
                error != null -> {
                    showVisualError(error)
                }
            }
        }
    }.catch {
        handleNetworkError(it)
    }.finally {
        loadingLiveData.postValue(false)
    }


    /** 保存路径到LiveData */
    private fun saveCompletedPath(selectGirl: Boolean, completedPath: String) {
        AppLogger.i(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + completedPath
        )
        this.selectGirl = selectGirl
        if (selectGirl) {
            girlCompletedPath = completedPath
        } else {
            boyCompletedPath = completedPath
        }
        completedPathLiveData.postValue(completedPath)
    }

    /**
     * 保存Base64编码的图片到本地
     */
    private suspend fun saveFileFromBase64(base64String: String) =
        withContext(Dispatchers.IO) {
            val imgPath =
                FileUtils.getCacheDir() + File.separator +
                    StringDecoder.decode("", "") +
                    System.currentTimeMillis() +
                    StringDecoder.decode("", "")
            val file = File(imgPath)
            try {
                //输出流
                val os = FileOutputStream(file)
                val bytes = Base64.decode(base64String, Base64.NO_WRAP) //将字符串转换为byte数组
                os.write(bytes)
                os.flush()
                os.close()
                imgPath
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

    /** 保存宝宝照片 */
    fun saveBoyImage() = viewModelScope.launch(Dispatchers.IO) {
        boyCompletedPath?.let {
            val targetPath = FileUtils.getDcimOutputPath(StringDecoder.decode("", ""))
            FileUtils.copyFile(
                srcFile = File(it),
                targetPath = targetPath
            )
            ViewUtils2.sendMediaScanBroadcast(targetPath)
        }
    }

    /** 保存女孩照片 */
    fun saveGirlImage() = viewModelScope.launch(Dispatchers.IO) {
        girlCompletedPath?.let {
            val targetPath = FileUtils.getDcimOutputPath(StringDecoder.decode("", ""))
            FileUtils.copyFile(
                srcFile = File(it),
                targetPath = targetPath
            )
            ViewUtils2.sendMediaScanBroadcast(targetPath)
        }
    }

}
