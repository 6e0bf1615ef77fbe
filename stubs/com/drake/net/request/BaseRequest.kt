// Stand-in for Drake Net's request builders (com.drake.net.request): the Get/Post DSL receivers,
// run on the OkHttp client of NetConfig.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.exception.ConvertException
import com.drake.net.exception.HttpResponseException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ServerResponseException
import com.drake.net.interfaces.ProgressListener
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Type
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

open class BaseRequest(val url: String, private val method: String) {
    private val headers = Headers.Builder()
    private var mediaType: MediaType? = null
    private var body: RequestBody? = null
    private var downloadPath: String? = null
    private var tempFile = false
    private val listeners = ArrayList<ProgressListener>()

    fun header(name: String, value: String?) {
        if (value != null) headers.set(name, value)
    }

    fun contentType(type: MediaType) {
        mediaType = type
    }

    fun body(body: RequestBody) {
        this.body = body
    }

    /** A directory (the file keeps the URL's name) or a file path to download to. */
    fun setDownloadPath(path: String) {
        downloadPath = path
    }

    fun addDownloadListener(listener: ProgressListener) {
        listeners.add(listener)
    }

    fun setDownloadTempFile() {
        tempFile = true
    }

    /**
     * For types other than File, Response and String, the body is parsed here with a new Gson. The
     * library instead passes the response to its configured NetConverter.
     */
    fun <M> execute(type: Type): M {
        val sendBody = if (method == "GET") null else body ?: ByteArray(0).toRequestBody(mediaType)
        val request = Request.Builder().url(url).headers(headers.build()).method(method, sendBody).build()
        val response = NetConfig.okHttpClient.newCall(request).execute()
        if (!response.isSuccessful) {
            val msg = response.code.toString()
            response.close()
            throw when (response.code) {
                in 400..499 -> RequestParamsException(response, msg)
                in 500..599 -> ServerResponseException(response, msg)
                else -> HttpResponseException(response, msg)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return when (type) {
            File::class.java -> download(response) as M
            Response::class.java -> response as M
            String::class.java -> response.body!!.string() as M
            else -> {
                val text = response.body!!.string()
                try {
                    Gson().fromJson<M>(text, type) ?: throw ConvertException(response, "empty body")
                } catch (e: RuntimeException) {
                    throw ConvertException(response, e.message, e)
                }
            }
        }
    }

    private fun download(response: Response): File {
        val name = response.request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download"
        val path = downloadPath
        val target = when {
            path == null -> File(defaultDir(), name)
            path.endsWith("/") || File(path).isDirectory -> File(path, name)
            else -> File(path)
        }
        target.parentFile?.mkdirs()
        val out = if (tempFile) File(target.path + ".net-download") else target
        val total = response.body!!.contentLength()
        var done = 0L
        response.body!!.byteStream().use { input ->
            out.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    done += n
                    // Listeners are called after every buffer read, with no interval check. The
                    // library's ProgressListener spaces its calls by its interval.
                    listeners.forEach { it.onProgress(Progress(done, total)) }
                }
            }
        }
        if (out != target && !out.renameTo(target)) throw ConvertException(response, "rename failed")
        return target
    }

    private fun defaultDir(): File =
        try { NetConfig.app.cacheDir } catch (e: UninitializedPropertyAccessException) { File(System.getProperty("java.io.tmpdir")) }
}

class UrlRequest(url: String) : BaseRequest(url, "GET")

class BodyRequest(url: String) : BaseRequest(url, "POST")
