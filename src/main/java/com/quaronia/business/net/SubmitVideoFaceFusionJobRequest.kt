/*
 * Submits a face fusion job by fetching temporary credentials, building the request body, picking
 * the action by entry count and awaiting a signed POST.
 */
package com.quaronia.business.net

import com.drake.net.Post
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.net.bean.TCSubmitVideoFaceFusionJobResponse
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.submitVideoFaceFusionJobRequest(
    mergeInfoList: List<MergeInfo>,
    modelId: String,
    projectId: String,
    templateWidthHeightPair: Pair<Int, Int>,
    addWatermark: Boolean
): TCSubmitVideoFaceFusionJobResponse {
    // The !! throws if no key comes back, so nothing is sent without credentials.
    val tempKeyBean = TCNetHelper.requestBusinessKey()!!

    // An empty list still builds a request and takes the single-face action.
    val request = TCNetHelper.buildSubmitVideoFaceFusionRequest(
        mergeInfoList,
        modelId,
        projectId,
        templateWidthHeightPair,
        addWatermark
    )

    // Two or more merge entries go through the multi-face job action.
    val action = if (mergeInfoList.size < 2) {
        "SubmitVideoFaceFusionJob"
    } else {
        "SubmitVideoMultiFaceFusionJob"
    }

    // Await suspends until the typed response arrives.
    return Post<TCSubmitVideoFaceFusionJobResponse>(
        "https://facefusion.tencentcloudapi.com"
    ) {
        // Signs the request with the secret id, key and token from the one key fetch.
        tcRequest(
            secId = tempKeyBean.tmpSecretId,
            secKey = tempKeyBean.tmpSecretKey,
            token = tempKeyBean.token,
            action = action,
            payload = request
        )
    }.await()
}
