/*
 * Holds a guide's left, top, width and height with its image URL.
 */
package com.quaronia.finevideo.module.main.specialeffects.bean

import androidx.annotation.Keep

@Keep
data class SpecialEffectGuidePosition(
    val left: Int,
    val top: Int,
    val width: Int,
    val height: Int,
    val imageUrl: String
)
