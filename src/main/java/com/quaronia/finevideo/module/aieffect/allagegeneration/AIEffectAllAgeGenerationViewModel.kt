/*
 * Fills in the common AI-effect view model for the all-age effect. The picture and the selected
 * item's effectType go into a change-age request, and the response's result image comes back as
 * text.
 */
package com.quaronia.finevideo.module.aieffect.allagegeneration

import com.quaronia.business.net.TCNetHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import unnamed.StringDecoder

/** 全年龄生成：所选项的 effectType 作为目标年龄，交给腾讯云人脸年龄变换 */
class AIEffectAllAgeGenerationViewModel : AIEffectCommonViewModel() {

    override val pageSize: Int
        get() = 3

    override val originImageBase64: String
        get() = StringDecoder.decode("", "")

    override suspend fun convertImage(originImgBase64: String, targetItem: AIEffectClassifyInfoItem): String {
        val request = TCNetHelper.buildChangeAgeRequest(originImgBase64, targetItem.effectType)
        val response = TCNetHelper.requestFTService("ChangeAgePic", requestBodyJson = request)!!.response
        // A response error is thrown with its code and message. Without an error, a missing result
        // image becomes an empty string.
        response.error?.let { throw IllegalStateException("${it.code}: ${it.message}") }
        return response.resultImage.orEmpty()
    }

    override fun createEmptyItem(): AIEffectClassifyInfoItem =
        AIEffectClassifyInfoItem(businessId = 3, name = StringDecoder.decode("", ""), itemType2 = 21)
}
