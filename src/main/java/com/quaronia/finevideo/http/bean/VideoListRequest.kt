/*
 * The constructor fixes the page and class, while classify, firstLaunchApp and shuffleStatus are
 * set afterwards. Fields left null, such as isShowList, are left out of the JSON by the default
 * Gson the client uses.
 */
package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.http.header.BaseRequestData

/** A page of templates of a class (or a template id / keyword / source image in its place). */
@Keep
class VideoListRequest(
    val pageNum: Int,
    val pageSize: Int,
    val classId: String? = null,
    var isShowList: Boolean? = null,
    val faceCount: Int = 0
) : BaseRequestData() {
    var classify: String? = null
    var firstLaunchApp: Int = 0
    var shuffleStatus: Int? = null
}
