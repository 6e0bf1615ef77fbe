// Stand-in for Drake Net's request functions (com.drake.net.Get / Post): run the request on an IO
// thread and give its result, parsed into M (File = download, String = body, else JSON via Gson).
package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> {
    // The tag argument is ignored here, while Net attaches it to the request with setTag.
    val type = object : TypeToken<M>() {}.type
    // the request's own supervisor, a child of the caller's job: completed with the request, so the caller's scope can end
    val job = SupervisorJob(coroutineContext[Job])
    return async(Dispatchers.IO + job) {
        UrlRequest(path).apply { block?.invoke(this) }.execute<M>(type)
    }.also { it.invokeOnCompletion { job.complete() } }
}

inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> {
    // As in Get, the tag argument is ignored here, while Net attaches it to the request.
    val type = object : TypeToken<M>() {}.type
    // the request's own supervisor, a child of the caller's job: completed with the request, so the caller's scope can end
    val job = SupervisorJob(coroutineContext[Job])
    return async(Dispatchers.IO + job) {
        BodyRequest(path).apply { block?.invoke(this) }.execute<M>(type)
    }.also { it.invokeOnCompletion { job.complete() } }
}
