/*
 * A kept data class pairing a nullable id with a nullable name.
 */
package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep

@Keep
data class DiySortItem(val id: String? = null, val name: String? = null)
