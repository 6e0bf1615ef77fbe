package com.quaronia.finevideo.module.videoeffect

import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.module.user.vip.bean.VipLastOrderInfo
import com.quaronia.finevideo.mvp.model.bean.CollectListResponse
import com.quaronia.finevideo.mvp.model.bean.VideoItem

import java.io.Serializable

import unnamed.StringDecoder

data class VideoEffectTrackInfo(
    val lockType: Int, var templateType: String, val templateCategory: String,
    val templateName: String, val template: String,  val templateId: String, var videoAdLockType:String? = null
): Serializable {
    override fun toString(): String {
        return StringDecoder.decode("", "") + lockType +
            StringDecoder.decode("", "") + templateType +
            StringDecoder.decode("", "") + templateCategory +
            StringDecoder.decode("", "") + templateName +
            StringDecoder.decode("", "") + template +
            StringDecoder.decode("", "") + templateId +
            StringDecoder.decode("", "") + videoAdLockType + ")"
    }
    companion object {
        fun fromVipOrder(vipLastOrderInfo: VipLastOrderInfo) = VideoEffectTrackInfo(
            vipLastOrderInfo.lockType?: -1,
            vipLastOrderInfo.templateType?: "",
            vipLastOrderInfo.templateCategory?: "",
            vipLastOrderInfo.templateName?: "",
            vipLastOrderInfo.template?: "",
            vipLastOrderInfo.templateId?: ""
        )

        fun fromVideoItem(videoItem: VideoItem, categoryName: String, templateType: String)  = VideoEffectTrackInfo(
            videoItem.templateLockType, templateType,
            categoryName, videoItem.name?: "", categoryName + "-" + videoItem.name, videoItem.id?: ""
        )

        fun fromVideoItem(videoItem: VideoItem, categoryName: String, isFaceTemplate: Boolean) = fromVideoItem(
            videoItem, categoryName, if (isFaceTemplate) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        )

        fun fromCollectBean(videoItem: CollectListResponse.CollectBean, categoryName: String, isFaceTemplate: Boolean)  = VideoEffectTrackInfo(
            videoItem.templateLockType,
            if (isFaceTemplate) StringDecoder.decode("", "") else StringDecoder.decode("", ""),
            categoryName, videoItem.name, categoryName + "-" + videoItem.name, videoItem.id?: ""
        )

        fun createDefault() = VideoEffectTrackInfo(
            2, StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), ""
        )

        fun fromVideoDetail(info: VideoDetailResponse, categoryName: String)  = VideoEffectTrackInfo(
            info.templateLockType,
            StringDecoder.decode("", ""),
            categoryName, info.name?: "", categoryName + "-" + info.name, info.id?: ""
        )

        fun fromFaceVideoItem(videoItem: VideoItem, categoryName: String, isFaceTemplate: Boolean)  = VideoEffectTrackInfo(
            videoItem.templateLockType,
            if (isFaceTemplate) StringDecoder.decode("", "") else StringDecoder.decode("", ""),
            categoryName, videoItem.name?: "", categoryName + "-" + videoItem.name, videoItem.id?: ""
        )

        fun fromClassifyItem(aiEffectTrackInfo: AIEffectClassifyInfoItem) = VideoEffectTrackInfo(
            aiEffectTrackInfo.lockType, AIEffectCommonViewModel.getTitle(aiEffectTrackInfo.businessId), "",
            aiEffectTrackInfo.name, aiEffectTrackInfo.name, aiEffectTrackInfo.id?: ""
        )

        fun toTrackParams(aiEffectTrackInfo: AIEffectTrackInfo) = VideoEffectTrackInfo(
            aiEffectTrackInfo.lockType, aiEffectTrackInfo.templateType,
            aiEffectTrackInfo.templateCategory,
            aiEffectTrackInfo.templateName,
            aiEffectTrackInfo.templateCategory + "-" + aiEffectTrackInfo.templateName, ""
        )
    }
}
