package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

/** One template's detail. */
@Keep
data class VideoDetailResponse(
    val id: String = "",
    val name: String = "",
    val coverUrl: String? = null,
    val coverGifUrl: String? = null,
    val materialUrl: String? = null,
    val videoId: String? = null,
    val videoTemplateId: String? = null,
    val videoType: Int = 0,
    val templateType: Int = 0,
    val lockType: Int = 0,
    val templateLockType: Int = 0,
    val isCollect: Boolean = false,
    val userAvatarUrl: String? = null,
    val userNickname: String? = null,
    val uiJsonUrl: String? = null,
    val configJsonUrl: String? = null,
    val extraJsonUrl: String? = null
) : java.io.Serializable
