package com.quaronia.finevideo.module.aieffect.gender

import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.quaronia.business.net.TCNetHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import unnamed.AppLogger
import unnamed.StringDecoder

class AIEffectSwapGenderViewModel : AIEffectCommonViewModel() {

    companion object {
        @JvmField
        val FEATURE_KEY = StringDecoder.decode("", "")
        @JvmField
        val TARGET_MALE = StringDecoder.decode("", "")
        @JvmField
        val TARGET_FEMALE = StringDecoder.decode("", "")
    }

    override val logTag = StringDecoder.decode("", "")

    // Maps the target classify to the gender flag sent to the service: 1 for male, otherwise 0.
    fun getTargetGender(classifyUrl: String?): Int =
        if (classifyUrl == TARGET_FEMALE) 0 else if (classifyUrl == TARGET_MALE) 1 else 0

    override suspend fun convertImage(originImgBase64: String, targetItem: AIEffectClassifyInfoItem): String {
        return ""
    }

    override fun startConvertRequest(targetItem: AIEffectClassifyInfoItem): AndroidScope {
        return scopeNetLife(Dispatchers.IO) {
            AppLogger.info(logTag, StringDecoder.decode("", ""))
            lastRequestTime = System.currentTimeMillis()
            postLoading(true)
            val imagePath = getCachedImagePath(StringDecoder.decode("", ""))
            val gender = getTargetGender(targetItem.classifyUrl)
            val result = TCNetHelper.requestSwapGender(StringDecoder.decode("", ""), requestBodyJson = TCNetHelper.buildSwapGenderRequest(imagePath, gender))!!.response
            if (requestScope?.isActive != true) {
                AppLogger.error(logTag, StringDecoder.decode("", ""))
                return@scopeNetLife
            }
            result.resultImage?.let {
                AppLogger.info(logTag, StringDecoder.decode("", "") + targetItem.name)
                cacheImagePath(targetItem.classifyUrl, it)
                resultPathLiveData.postValue(it)
                updateCurrentItem(targetItem)
                reportRequestResult(true)
            } ?: result.error?.let {
                handleVisualError(it)
            }
        }.catch {
            handleError(it)
        }.`finally` {
            postLoading(false)
        }
    }

    override fun createEmptyItem(): AIEffectClassifyInfoItem {
        return AIEffectClassifyInfoItem(
            businessId = 6,
            previewUrl = "",
            classifyUrl = "",
            exhibitUrl = "",
            name = StringDecoder.decode("", ""),
            subName = "",
            productId = 0,
            pageFrom = StringDecoder.decode("", ""),
            effectType = 0,
            21
        )
    }

    override val filePrefix: String get() = FEATURE_KEY

    override val pageSize: Int
        get() = 6

    override val originImageBase64: String
        get() = StringDecoder.decode("", "")
}
