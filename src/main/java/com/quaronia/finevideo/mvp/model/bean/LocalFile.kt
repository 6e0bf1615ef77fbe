/*
 * ImageLoadPresenter fills path, size and modified time, and uses type 2 for its camera item.
 */
package com.quaronia.finevideo.mvp.model.bean

import java.io.Serializable

data class LocalFile(
    var path: String = "",
    var size: Long = 0L,
    var lastModified: Long = 0L,
    var type: Int = 0,
    var gender: Int = 0,
    var faceShape: Int = 0
) : Serializable
