package com.quaronia.finevideo.mvp.model

import androidx.annotation.Keep
import java.io.Serializable

/** The template a making screen works on, passed on to the completed screen in an intent. */
@Keep
class VideoDetailModel(
    var templateId: String = "",
    var templateName: String? = null,
    var templateIndex: Int? = null,
    var templateLockType: Int? = null,
    var categoryName: String? = null,
    var originalId: String? = null,
    var outputPath: String? = null,
    var sharePath: String? = null,
    var sharePicUrl: String? = null,
    var tryType: Int? = null,
    var videoType: Int = 0,
    var userWorkId: String? = null,
    var popupType: String? = null
) : Serializable
