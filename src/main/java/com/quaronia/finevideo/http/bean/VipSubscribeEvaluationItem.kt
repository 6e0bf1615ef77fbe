/*
 * One evaluation entry: nickname, optional head image, time string, text, image URLs and an image
 * tag.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

@Keep
data class VipSubscribeEvaluationItem(
    val nickname: String = "",
    val headImg: String? = null,
    val ctime: String = "",
    val evaluateContent: String = "",
    val evaluateImgs: List<String> = emptyList(),
    val imgTag: String = ""
)
