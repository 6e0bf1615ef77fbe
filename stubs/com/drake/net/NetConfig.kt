// Stand-in for Drake Net's NetConfig (com.github.liangjingkanji:Net 3.x, JitPack-only): the app's
// HTTP client. It also holds the one local-services setting: the Java system property
// "finevideo.api" (or the env var FINEVIDEO_API), e.g. http://127.0.0.1:8790. When set, every
// absolute URL (the API base, the full URLs beside it, the Tencent Cloud and Volcano hosts) goes to
// that address instead, keeping its path, with the original host in the header X-Forwarded-Host.
// Unset, the code's own hosts stay.
package com.drake.net

import android.app.Application
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object NetConfig {
    lateinit var app: Application

    /** The local address all hosts are pointed at, or null for the code's own hosts. */
    val localBase: String?
        get() = (System.getProperty("finevideo.api") ?: System.getenv("FINEVIDEO_API"))?.takeIf { it.isNotBlank() }

    /**
     * The library's NetConfig has no such redirect; here localBase is reread on every request, and
     * a request already aimed at its host and port passes unchanged.
     */
    private val redirect = Interceptor { chain ->
        val request = chain.request()
        val base = localBase?.toHttpUrl()
        if (base == null || (request.url.host == base.host && request.url.port == base.port)) {
            chain.proceed(request)
        } else {
            val url = request.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
            chain.proceed(request.newBuilder().url(url).header("X-Forwarded-Host", request.url.host).build())
        }
    }

    var okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(redirect)
        .build()
}
