package com.quaronia.finevideo.module.detail.face.bean

import androidx.annotation.Keep
import com.quaronia.business.bean.FuseFaceTemplateInfoItem
import unnamed.LocalFace
import unnamed.StringDecoder

@Keep
data class FaceMakingInfo(
    val templateName: String,
    val templateId: String,
    val templateType: Int,
    val lockType: Int,
    val videoType: Int,
    val modelId: String,
    val projectId: String,
    val coverImg: String,
    val coverGifImg: String,
    val videoId: String,
    val id: String,
    val templateFaceId: String,
    val templateInfoList: List<FuseFaceTemplateInfoItem>,
    val templateWidthHeightPair: Pair<Int, Int>,
    val localFaceList: List<LocalFace>,
    val isVideo: Boolean,
    var privateOutputFilePath: String = "",
    var publicOutputFilePath: String = "",
    val exportType: FaceMakingExportType = FaceMakingExportType.STORE_TO_DCIM,
    val hasWatermark: Boolean = false,
) {

    /** Whether the made result must be unlocked (VIP or ad) before it may be kept. */
    var needAutoUnlockAfterAd: Boolean = false

    constructor(
        name: String, id: String, templateType: Int, lockType: Int, videoType: Int, uiJsonUrl: String,
        configJsonUrl: String, coverUrl: String, coverGifUrl: String, videoId: String, gestureId: String,
        templateJsonUrl: String, faces: List<FuseFaceTemplateInfoItem>, videoSize: Pair<Int, Int>,
        localFaces: List<LocalFace>, useTemplateCheckLogic: Boolean, localFacePath: String,
        resultVideoPath: String, needAutoUnlockAfterAd: Boolean
    ) : this(
        name, id, templateType, lockType, videoType, uiJsonUrl, configJsonUrl, coverUrl, coverGifUrl, videoId,
        gestureId, templateJsonUrl, faces, videoSize, localFaces, useTemplateCheckLogic, localFacePath, resultVideoPath
    ) {
        this.needAutoUnlockAfterAd = needAutoUnlockAfterAd
    }

    /** The image-matting form: a photo template made from one local image. */
    constructor(
        isVipLocked: Boolean, name: String, id: String, from: Int, lockType: Int, type: Int, modelName: String, resultImage: String,
        coverUrl: String, coverGifUrl: String, videoId: String, templateId: String, templateUniqueCode: String,
        clothTypeList: List<String>, xyPosition: Pair<Int, Int>, tabList: List<String>, initImageData: Boolean,
        originImage: String, originImageOrigin: String
    ) : this(
        name, templateId, from, lockType, type, modelName, templateUniqueCode, coverUrl, coverGifUrl, videoId, id,
        "", emptyList(), xyPosition, emptyList(), initImageData, originImage, resultImage
    ) {
        this.needAutoUnlockAfterAd = isVipLocked
    }

    fun clone(
        modifiedExportType: FaceMakingExportType,
        modifiedHasWatermark: Boolean
    ) = FaceMakingInfo(
        templateName,
        templateId,
        templateType,
        lockType,
        videoType,
        modelId,
        projectId,
        coverImg,
        coverGifImg,
        videoId,
        id,
        templateFaceId,
        templateInfoList,
        templateWidthHeightPair,
        localFaceList,
        isVideo,
        privateOutputFilePath,
        publicOutputFilePath,
        modifiedExportType,
        modifiedHasWatermark
    )

    override fun toString(): String {
        return StringDecoder.decode("", "") + templateName +
                StringDecoder.decode("", "") + templateId +
                StringDecoder.decode("", "") + templateType +
                StringDecoder.decode("", "") + lockType +
                StringDecoder.decode("", "") + videoType +
                StringDecoder.decode("", "") + modelId +
                StringDecoder.decode("", "") + projectId +
                StringDecoder.decode("", "") + coverImg +
                StringDecoder.decode("", "") + coverGifImg +
                StringDecoder.decode("", "") + videoId +
                StringDecoder.decode("", "") + id +
                StringDecoder.decode("", "") + templateFaceId +
                StringDecoder.decode("", "") + templateInfoList +
                StringDecoder.decode("", "") + templateWidthHeightPair +
                StringDecoder.decode("", "") + localFaceList +
                StringDecoder.decode("", "") + isVideo +
                StringDecoder.decode("", "") + privateOutputFilePath +
                StringDecoder.decode("", "") + publicOutputFilePath +
                StringDecoder.decode("", "") + exportType +
                StringDecoder.decode("", "") + hasWatermark +
                ")"
    }

}
