/*
 * A named folder with an optional path and cover and a growable list of LocalFile entries.
 */
package com.quaronia.finevideo.mvp.model.bean

import java.io.Serializable

data class LocalFolder(
    var name: String = "",
    var path: String? = null,
    var cover: String? = null,
    var localFiles: ArrayList<LocalFile> = ArrayList()
) : Serializable
