/*
 * Describes one list entry; @Keep preserves the class and its fields under code shrinking.
 */
package com.teltenex.texiao.substitute.tab3.bean

import androidx.annotation.Keep

@Keep
data class DouDouTab3Item(
    val actionType: Int,
    val bgUrl: String?,
    val bgUrlSmall: String?,
    val cid: String?,
    val name: String?,
    val type: Int
)
