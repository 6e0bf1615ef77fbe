package com.quaronia.finevideo.module.main.image_matting.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.http.header.BaseRequestData

@Keep
class ImageMattingTabRequest(
    /*模板类型*/
    val templateType: Int = 1,
    /*页面类型*/
    val type: Int = 24,
    /*动作类型*/
    val actionType: Int = 0,
) : BaseRequestData() {


}
