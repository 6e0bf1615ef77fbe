package com.quaronia.finevideo.module.aieffect.cartoon

import com.quaronia.business.net.VolcNetHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel

import unnamed.StringDecoder

/**
 * 卡通写真编辑页面页面数据
 */
class AIEffectCartoonViewModel : AIEffectCommonViewModel() {
    @JvmField
    val cartoonTypeName: String =
        StringDecoder.decode("", "")

    override val logTag: String
        get() = cartoonTypeName

    override val filePrefix: String
        get() = DEFAULT_CLASSIFY_URL

    override val pageSize: Int
        get() = 1

    override val originImageBase64: String
        get() {
            return StringDecoder.decode("", "")
        }

    override suspend fun convertImage(
        originImgBase64: String,
        targetItem: AIEffectClassifyInfoItem
    ): String {
        return VolcNetHelper.requestJPCartoon(
            resolveClassifyPath(targetItem.classifyUrl),
            originImgBase64
        ).image
    }

    // 分类标识对应的请求类型，未匹配时返回空串
    fun resolveClassifyPath(classifyUrl: String): String {
        return when (classifyUrl) {
            CLASSIFY_URL_A -> {
                StringDecoder.decode("", "")
            }

            CLASSIFY_URL_B -> {
                StringDecoder.decode("", "")
            }

            CLASSIFY_URL_C -> {
                StringDecoder.decode("", "")
            }

            CLASSIFY_URL_D -> {
                StringDecoder.decode("", "")
            }

            CLASSIFY_URL_E -> {
                StringDecoder.decode("", "")
            }

            else -> ""
        }

    }

    override fun createEmptyItem(): AIEffectClassifyInfoItem {
        return AIEffectClassifyInfoItem(1,
            "", "", "", StringDecoder.decode("", ""),
            "", 0, StringDecoder.decode("", ""), 0, 21)
    }

    companion object {

        @JvmField
        val DEFAULT_CLASSIFY_URL: String = StringDecoder.decode("", "")
        @JvmField
        val CLASSIFY_URL_A: String = StringDecoder.decode("", "")
        @JvmField
        val CLASSIFY_URL_B: String = StringDecoder.decode("", "")
        @JvmField
        val CLASSIFY_URL_C: String = StringDecoder.decode("", "")
        @JvmField
        val CLASSIFY_URL_D: String = StringDecoder.decode("", "")
        @JvmField
        val CLASSIFY_URL_E: String = StringDecoder.decode("", "")
    }
}
