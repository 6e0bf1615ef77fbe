/*
 * Fills in the common AI-effect view model for style transfer: pages of one item, and an origin
 * picture and empty item made from decoded text. The conversion sends the item's effectType and
 * the picture to the single-style request and returns its image.
 */
package com.quaronia.finevideo.module.aieffect.styletrans

import com.quaronia.business.net.VolcNetHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import unnamed.StringDecoder

/**
 * 风格转换编辑页面数据：所选风格（effectType）交给火山单风格接口转换
 */
class AIEffectStyleTransViewModel : AIEffectCommonViewModel() {

    override val pageSize: Int
        get() = 1

    override val originImageBase64: String
        get() = StringDecoder.decode("", "")

    override suspend fun convertImage(
        originImgBase64: String,
        targetItem: AIEffectClassifyInfoItem
    ): String {
        return VolcNetHelper.requestSingleStyle(targetItem.effectType, originImgBase64).image
    }

    override fun createEmptyItem(): AIEffectClassifyInfoItem {
        return AIEffectClassifyInfoItem(name = StringDecoder.decode("", ""), itemType2 = 21)
    }
}
