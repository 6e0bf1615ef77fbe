/*
 * Each public call builds a JSON body from a req_key, a one-element list of base64 images and
 * optional extra keys, posts it on the IO dispatcher, and wraps the reply's data in ImageResult or
 * VideoResult. mapNetworkException then turns any thrown failure into an ErrorInfo: HTTP failures
 * get a fixed network-problem text, everything else gets the caller's toast, and the second
 * argument carries code and message detail.
 */
package com.quaronia.business.net

import com.drake.net.Post
import com.drake.net.exception.HttpResponseException
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ErrorInfo

/**
 * Volcano Engine visual service calls (sibling of TCNetHelper): each posts the image as base64 to
 * the CVProcess action with its req_key and gives back the processed image (base64) or video URL.
 * A reply whose code is not 10000 throws VolcException with the service's message.
 */
object VolcNetHelper {
    private const val HOST = "https://visual.volcengineapi.com"
    private const val VERSION = "2022-08-31"
    private const val SUCCESS = 10000

    class VolcException(val code: Int, message: String?) : Exception(message)

    class ImageResult(val image: String)

    class VideoResult(val video: String)

    /**
     * Reply and Data mirror the service JSON by field name, so binary_data_base64 and video_url
     * must keep their snake_case spelling.
     */
    private class Reply(val code: Int = 0, val message: String? = null, val data: Data? = null)

    private class Data(val binary_data_base64: List<String>? = null, val video_url: String? = null)

    private suspend fun process(reqKey: String, base64: String, extra: Map<String, Any> = emptyMap()): Data {
        /**
         * extra is added after the fixed keys, so an extra key of the same name replaces them;
         * requestJPCartoon("x", b) sends req_key jpcartoon, binary_data_base64 [b] and
         * cartoon_type x.
         */
        val body = Gson().toJson(mapOf("req_key" to reqKey, "binary_data_base64" to listOf(base64)) + extra)
        return withContext(Dispatchers.IO) {
            val reply = Post<Reply>("$HOST/?Action=CVProcess&Version=$VERSION") {
                body(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            }.await()
            // A success code with no data also throws, carrying code 10000, so callers always get
            // non-null data.
            if (reply.code != SUCCESS || reply.data == null) throw VolcException(reply.code, reply.message)
            reply.data
        }
    }

    /**
     * Takes the first returned image, or an empty string when the list is missing or empty.
     */
    private suspend fun image(reqKey: String, base64: String, extra: Map<String, Any> = emptyMap()) =
        ImageResult(process(reqKey, base64, extra).binary_data_base64?.firstOrNull().orEmpty())

    /** Cartoon style `type` (the classify's request type). */
    suspend fun requestJPCartoon(type: String, base64: String) = image("jpcartoon", base64, mapOf("cartoon_type" to type))

    /**
     * Like the other single-purpose calls, sends only req_key and the image, with no extra keys.
     */
    suspend fun requestConvertPhoto(base64: String) = image("convert_photo", base64)

    suspend fun requestFacePretty(base64: String) = image("face_pretty", base64)

    suspend fun requestSingleEffect(base64: String) = image("single_effect", base64)

    suspend fun requestSingleFilter(base64: String) = image("single_filter", base64)

    /**
     * style is an Int, so Gson writes it as a JSON number, unlike cartoon_type, which is a string.
     */
    suspend fun requestSingleStyle(style: Int, base64: String) = image("single_style", base64, mapOf("style" to style))

    /** Animates the image into a short video of the given type; gives the video's URL. */
    suspend fun generateVideo(base64: String, type: Int) =
        VideoResult(process("img2video", base64, mapOf("type" to type)).video_url.orEmpty())

    /** Like TCNetHelper.mapNetworkException; a service error shows its own message to debug. */
    fun mapNetworkException(exception: Throwable, toast: String): ErrorInfo = when (exception) {
        is HttpResponseException ->
            ErrorInfo("网络连接有问题，请检查后重试~", "code = ${exception.response.code}, msg = ${exception.message}")
        is VolcException -> ErrorInfo(toast, "code = ${exception.code}, msg = ${exception.message}")
        else -> ErrorInfo(toast, exception.toString())
    }
}
