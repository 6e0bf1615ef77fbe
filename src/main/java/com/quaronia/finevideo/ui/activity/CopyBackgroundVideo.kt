package com.quaronia.finevideo.ui.activity

import com.blankj.utilcode.util.ResourceUtils
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref
import unnamed.StringDecoder

private fun copyBackgroundVideo(result: Ref.BooleanRef) {
    val videoDir = File(
        FileUtils.getRootPath() + File.separator + StringDecoder.decode("", "")
    )
    if (!videoDir.exists()) {
        videoDir.mkdir()
    }
    result.element =
        ResourceUtils.copyFileFromAssets(StringDecoder.decode("", ""), videoDir.absolutePath)
}
