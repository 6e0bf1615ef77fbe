package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep
import java.io.Serializable

/** A template of an emoji class list. */
@Keep
data class DiyTemplateItem(
    val id: String?,
    val name: String?,
    val coverUrl: String?,
    val templateType: Int?,
    val templateLockType: Int?,
    val categoryName: String?,
    val itemType: Int?
) : Serializable
