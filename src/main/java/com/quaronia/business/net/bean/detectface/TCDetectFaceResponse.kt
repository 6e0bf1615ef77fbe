/*
 * DetectFace reply: a list of FaceInfos under Response, each a rectangle in X, Y, Width and Height
 * plus optional FaceAttributesInfo. FaceInfo is also the entry type of
 * TCDetectFaceAttributesResponse.
 */
package com.quaronia.business.net.bean.detectface

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quaronia.business.net.bean.TCVisualError

/** Tencent Cloud answer of DetectFace. */
@Keep
class TCDetectFaceResponse(@SerializedName("Response") val response: Body) {
    @Keep
    class Body(
        @SerializedName("Error") val error: TCVisualError? = null,
        @SerializedName("FaceInfos") val faceInfos: List<FaceInfo>? = null
    )

    /**
     * Rectangle sides default to 0, so a missing key reads as 0, not null.
     */
    @Keep
    class FaceInfo(
        @SerializedName("X") val x: Int = 0,
        @SerializedName("Y") val y: Int = 0,
        @SerializedName("Width") val width: Int = 0,
        @SerializedName("Height") val height: Int = 0,
        @SerializedName("FaceAttributesInfo") val faceAttributesInfo: FaceAttributesInfo? = null
    )
}
