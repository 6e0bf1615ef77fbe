/*
 * Sends every API call as a JSON POST through the shared OkHttp client and turns the answer into
 * an IHttpResult for the caller. Both request and post go to send, which builds the headers from
 * the body's class and the callback's declared type, enqueues the call and returns a
 * CallDisposable tied to it. The OkHttp callback runs off the main thread: it reads the body,
 * stores any accessToken it finds into the companion's token, parses the envelope and checks its
 * code, then posts success or failure to the main looper. Disposing before that posted runnable
 * runs drops the result. The token is read when a request is built, so a login only affects
 * requests built after its answer arrives.
 */
package com.quaronia.finevideo.http

import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.AppUtils
import com.drake.net.NetConfig
import com.google.gson.Gson
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import unnamed.ApiEndpoints
import unnamed.HttpCallback

/**
 * The API client: posts a request bean as JSON to baseUrl + route and hands the parsed
 * HttpResult to the callback on the main thread (code 0), or the failure to onError.
 * Besides the body it sends X-Api-Body (the bean's class) and X-Api-Type (the data type the
 * callback expects), since most routes are hidden and the server tells requests apart by them,
 * and X-App-Version (the app's version code, for the version check).
 */
class RetrofitHelper {
    /** A request in flight; disposing it drops its answer. */
    private class CallDisposable(private val call: Call) : Disposable {
        /**
         * dispose may be called from any thread, while the posted runnables read the flag on the
         * main thread.
         */
        @Volatile private var disposed = false
        override fun dispose() {
            disposed = true
            // A cancelled call ends in onFailure, and because the flag is already set, fail's
            // runnable drops that error too.
            call.cancel()
        }

        override fun isDisposed() = disposed
    }

    /**
     * code is the HTTP status for a non-2xx answer, or else the envelope's nonzero code; message
     * is null when the envelope is not an HttpResult.
     */
    class ApiException(val code: Int, message: String?) : IOException(message)

    companion object {
        private val gson = Gson()
        private val main = Handler(Looper.getMainLooper())
        private val json = "application/json; charset=utf-8".toMediaType()

        /** The token of the last login this process saw; the server knows the user by it. */
        @Volatile private var token: String? = null

        /**
         * Returns the companion itself, so calls made through instance reach the same shared
         * client, handler and token.
         */
        val instance: Companion get() = this

        /**
         * Exactly one slash joins the parts: baseUrl "x/" with route "/login" gives "x/login". Any
         * route starting with "http", https included, passes through unchanged.
         */
        private fun url(route: String): String =
            if (route.startsWith("http")) route else ApiEndpoints.baseUrl.trimEnd('/') + "/" + route.trimStart('/')

        /**
         * Every run of word characters followed by '.' or '$' is removed, so
         * "com.a.HttpResult<com.a.Foo>" becomes "HttpResult<Foo>", and wildcard prefixes go too. A
         * null type prints as "null".
         */
        private fun typeName(type: Type?): String =
            type.toString().replace(Regex("[\\w$]+[.$]"), "").replace("? extends ", "")

        private fun send(
            route: String,
            body: Any,
            callback: HttpCallback<*>?,
            onError: Consumer<in Throwable>?
        ): Disposable {
            val envelope = callback?.type
            // Keeps what lies inside the outer brackets: "HttpResult<List<Foo>>" gives
            // "List<Foo>", while "null" or a type without '<' gives "".
            val dataType = typeName(envelope).substringAfter('<', "").removeSuffix(">")
            // X-Token is only added once some answer has carried an accessToken.
            val request = Request.Builder().url(url(route))
                .header("X-Api-Body", body.javaClass.simpleName)
                .header("X-Api-Type", dataType)
                .header("X-App-Version", AppUtils.getAppVersionCode().toString())
                .apply { token?.let { header("X-Token", it) } }
                .post(gson.toJson(body).toRequestBody(json))
                .build()
            val call = NetConfig.okHttpClient.newCall(request)
            val disposable = CallDisposable(call)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = fail(e)

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response. A missing body becomes "", which JSONObject
                    // rejects, so the call ends in fail.
                    val text = response.use { it.body?.string().orEmpty() }
                    val result: IHttpResult<*>
                    try {
                        // A non-2xx status fails here, before the body is parsed at all.
                        if (!response.isSuccessful) throw ApiException(response.code, "HTTP " + response.code)
                        // Any answer whose data object has a non-empty accessToken replaces the
                        // token, even when its code is nonzero. A missing data object or an empty
                        // string leaves the token as it is.
                        JSONObject(text).optJSONObject("data")?.optString("accessToken")?.takeIf { it.isNotEmpty() }
                            ?.let { token = it }
                        // Without a callback type, the body is parsed as a raw HttpResult only so
                        // that its code can be checked.
                        result = gson.fromJson<IHttpResult<*>>(text, envelope ?: HttpResult::class.java)
                        if (result.code != 0) throw ApiException(result.code, (result as? HttpResult<*>)?.message)
                    } catch (e: Exception) {
                        // JSON, Gson and ApiException failures all take the same route to onError.
                        return fail(e)
                    }
                    // post without a callback stops here, so success is silent.
                    if (callback == null) return
                    main.post {
                        // The result was parsed with the callback's own declared type, so the
                        // unchecked cast matches it.
                        @Suppress("UNCHECKED_CAST")
                        if (!disposable.isDisposed) (callback as HttpCallback<Any?>).onSuccess(result)
                    }
                }

                // With no onError, a failure is only printed, and never once the call has been
                // disposed.
                private fun fail(e: Throwable) {
                    main.post {
                        if (!disposable.isDisposed) {
                            if (onError != null) onError.accept(e) else e.printStackTrace()
                        }
                    }
                }
            })
            // Returns at once; the answer arrives later on the main thread.
            return disposable
        }

        /**
         * A callback is required here, and its type ties T to the envelope's data.
         */
        fun <T> request(
            url: String,
            body: Any,
            callback: HttpCallback<out IHttpResult<out T>>,
            onError: Consumer<in Throwable>? = null
        ): Disposable = send(url, body, callback, onError)

        /**
         * The callback is optional here, so this can be used for calls whose answer is not needed.
         */
        fun post(
            url: String,
            body: Any,
            callback: HttpCallback<out IHttpResult<*>>? = null,
            onError: Consumer<in Throwable>? = null
        ): Disposable = send(url, body, callback, onError)
    }
}
