package unnamed

import okhttp3.MediaType.Companion.toMediaType

object MediaTypes {

    val ANY_IMAGE = "image/*".toMediaType()  // 任意图片类型
    val GIF = "image/gif".toMediaType()
    val JPEG = "image/jpeg".toMediaType()
    val PNG = "image/png".toMediaType()

    val MPEG = "video/mpeg".toMediaType()  // 视频

    val TEXT_PLAIN = "text/plain".toMediaType()
    val JSON = "application/json; charset=utf-8".toMediaType()
    val XML = "application/xml".toMediaType()
    val TEXT_HTML = "text/html".toMediaType()

    val MULTIPART_FORM_DATA = "multipart/form-data".toMediaType()  // 表单数据
    val OCTET_STREAM = "application/octet-stream".toMediaType()     // 二进制数据
    val FORM_URL_ENCODED = "application/x-www-form-urlencoded".toMediaType() // URL 编码表单
}
