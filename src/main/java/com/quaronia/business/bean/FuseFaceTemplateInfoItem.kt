/*
 * One template face: faceId and its rectangle; JSON keys match the property names, with empty and
 * zero defaults.
 */
package com.quaronia.business.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A face of a fuse template and where it sits. */
@Keep
class FuseFaceTemplateInfoItem(val faceId: String = "", val faceInfo: FaceInfo = FaceInfo()) {
    @Keep
    class FaceInfo(val x: Int = 0, val y: Int = 0, val width: Int = 0, val height: Int = 0)
}
