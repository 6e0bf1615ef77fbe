package com.quaronia.finevideo.module.aieffect.convertphoto

import com.quaronia.business.net.VolcNetHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import unnamed.StringDecoder

class AIEffectConvertPhotoViewModel : AIEffectCommonViewModel() {

  companion object {
    private val typeKey = StringDecoder.decode("", "")
  }

  override val logTag = StringDecoder.decode("", "")

  override suspend fun convertImage(
    originImgBase64: String,
    targetItem: AIEffectClassifyInfoItem
  ): String {
    val result = VolcNetHelper.requestConvertPhoto(originImgBase64)
    return result.image
  }

  override val pageSize: Int get() {
    return 4
  }

  fun provideLogTag(): String {
    return logTag
  }

  override val netTag: String get() {
    return StringDecoder.decode("", "")
  }

  override val filePrefix: String get() {
    return typeKey
  }

  override val originImageBase64: String get() {
    return StringDecoder.decode("", "")
  }

  override fun createEmptyItem(): AIEffectClassifyInfoItem {
    return AIEffectClassifyInfoItem(
      4, "", "", "", StringDecoder.decode("", ""), "", 0,
      StringDecoder.decode("", ""), 0, 21
    )
  }
}
