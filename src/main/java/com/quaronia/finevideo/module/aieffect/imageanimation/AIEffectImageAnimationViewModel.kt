package com.quaronia.finevideo.module.aieffect.imageanimation

import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.quaronia.business.net.VolcNetHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.StringDecoder

class AIEffectImageAnimationViewModel : AIEffectCommonViewModel() {
    @JvmField
    val title = StringDecoder.decode("", "")

    var localVideoPath = ""
    companion object {
        @JvmField
        val KEY_PROMPT = StringDecoder.decode("", "")

        @JvmField
        val KEY_STATUS = StringDecoder.decode("", "")
    }
    override val pageSize: Int
        get() = 5

    override val logTag: String
        get() = title

    override val filePrefix: String
        get() = KEY_PROMPT

    override val originImageBase64: String
        get() = StringDecoder.decode("", "")

    override fun createEmptyItem(): AIEffectClassifyInfoItem {
        return AIEffectClassifyInfoItem(5,
            "", "", "",
            StringDecoder.decode("", ""), "" ,0,StringDecoder.decode("", ""),0, 21);
    }

    override fun startConvertRequest(item: AIEffectClassifyInfoItem): AndroidScope {
        return scopeNetLife {
            postLoading(true)
            val imageBase64 = getCachedImagePath(StringDecoder.decode("", ""))
            val videoPath = convertImage(imageBase64, item)
            // 保证协程仍处于活动状态
            if (requestScope?.isActive == true) {
                localVideoPath =
                    requestAnimationVideo(StringDecoder.decode("", ""), videoPath)
                cacheImagePath(item.classifyUrl, localVideoPath)

                resultPathLiveData.postValue(localVideoPath)
                updateCurrentItem(item)

                reportRequestResult(true)
            } else {
                AppLogger.e(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
        }.catch { e ->
            handleError(e)
        }.finally {
            postLoading(false)
        }
    }

    override suspend fun convertImage(
        originImgBase64: String,
        targetItem: AIEffectClassifyInfoItem
    ): String {
        return VolcNetHelper.generateVideo(getCachedImagePath(StringDecoder.decode("", "")), 1).video
    }

    // 把生成的视频下载到缓存目录，返回本地路径
    private suspend fun requestAnimationVideo(fileExtension: String, videoUrl: String): String = withContext(Dispatchers.IO) {
        val file = File(FileUtils.getCacheDir(), "${filePrefix}_${System.currentTimeMillis()}$fileExtension")
        URL(videoUrl).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        file.absolutePath
    }

    /**
     * 判断结果有效性
     */
    fun isResultValid(result: String): Boolean {
        return getCachedImagePath(KEY_STATUS) == result
    }



}
