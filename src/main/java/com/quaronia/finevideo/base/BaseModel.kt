/*
 * Turns request objects into JSON OkHttp request bodies with Gson, either wrapped in RequestJson
 * or serialized as they are, and logs each JSON string at debug level. As a lifecycle observer it
 * removes itself when its owner reaches ON_DESTROY.
 */
package com.quaronia.finevideo.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import com.quaronia.finevideo.http.header.RequestJson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import unnamed.AppLogger
import unnamed.RequestBodyProvider

open class BaseModel: RequestBodyProvider, LifecycleObserver {

    val contentType = "application/json; charset=utf-8"

    /**
     * Serializes RequestJson(requestData) rather than the data itself, so the body carries
     * whatever envelope RequestJson puts around it.
     */
    fun <T> toWrappedRequestBody(requestData: T): RequestBody {
        val requestJson = Gson().toJson(RequestJson(requestData))
        AppLogger.debug("*** json = $requestJson")
        val mediaType = contentType.toMediaTypeOrNull()
        return RequestBody.create(mediaType, requestJson)
    }

    fun <T> toRequestBody(requestData: T): RequestBody {
        val requestJson = Gson().toJson(requestData)
        AppLogger.debug("*** json = $requestJson")
        val mediaType = contentType.toMediaTypeOrNull()
        return RequestBody.create(mediaType, requestJson)
    }

    override fun onDestroy() {}

    /**
     * Annotation-driven lifecycle callback; removing the observer means the owner stops holding
     * this model after destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    internal fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
