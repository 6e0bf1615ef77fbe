/*
 * Attribute detection reply: FaceDetailInfos reuses TCDetectFaceResponse.FaceInfo, so each entry
 * has a rectangle and optional attributes; the list stays null when absent, and Error is set on
 * failure.
 */
package com.quaronia.business.net.bean.detectface

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quaronia.business.net.bean.TCVisualError

/** Tencent Cloud answer of TCDetectFaceAttributes. */
@Keep
class TCDetectFaceAttributesResponse(@SerializedName("Response") val response: Body) {
    @Keep
    class Body(
        @SerializedName("Error") val error: TCVisualError? = null,
        @SerializedName("RequestId") val requestId: String? = null,
        @SerializedName("FaceDetailInfos") val faceDetailInfos: List<TCDetectFaceResponse.FaceInfo>? = null
    )
}
