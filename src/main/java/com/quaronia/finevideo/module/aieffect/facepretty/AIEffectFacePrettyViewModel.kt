package com.quaronia.finevideo.module.aieffect.facepretty

import com.quaronia.business.net.VolcNetHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import unnamed.StringDecoder

class AIEffectFacePrettyViewModel : AIEffectCommonViewModel() {

  companion object {
    private val typeKey = StringDecoder.decode("", "")
  }

  private val logTag = StringDecoder.decode("", "")

  override suspend fun convertImage(
    originImgBase64: String,
    targetItem: AIEffectClassifyInfoItem
  ): String {
    val result = VolcNetHelper.requestFacePretty(originImgBase64)
    return result.image
  }

  override fun getPageSize(): Int {
    return 2
  }

  override fun provideLogTag(): String {
    return logTag
  }

  override fun provideNetTag(): String {
    return StringDecoder.decode("", "")
  }

  override fun provideFilePrefix(): String {
    return typeKey
  }

  override fun provideOriginImageBase64(): String {
    return StringDecoder.decode("", "")
  }

  override fun provideEmptyItem(): AIEffectClassifyInfoItem {
    return AIEffectClassifyInfoItem(
      2, "", "", "", StringDecoder.decode("", ""), "", 0,
      StringDecoder.decode("", ""), 0, 21
    )
  }
}
