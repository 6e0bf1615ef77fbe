/*
 * Folds three spellings into two JSON fields: TemplateFaceID takes faceId, else imgId, else
 * faceID; Image takes faceImage, else materialData, else originImg; null when none is given.
 */
package com.quaronia.business.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A face to fuse: the template face id and the user's image (the three spellings callers use). */
@Keep
class MergeInfo(
    faceId: String? = null,
    faceImage: String? = null,
    imgId: String? = null,
    materialData: String? = null,
    faceID: String? = null,
    originImg: String? = null
) {
    @SerializedName("TemplateFaceID") val templateFaceId: String? = faceId ?: imgId ?: faceID
    @SerializedName("Image") val image: String? = faceImage ?: materialData ?: originImg
}
