/*
 * Response listing fonts, each with an optional id, name and font URL.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

@Keep
data class TextFontResponse(val fontInfoList: List<FontInfo> = emptyList()) {
    @Keep
    data class FontInfo(val id: String? = null, val name: String? = null, val fontUrl: String? = null)
}
