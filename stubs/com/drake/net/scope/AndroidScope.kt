// Stand-in for Drake Net's coroutine scopes (com.drake.net.scope): a scope whose launch reports a
// failure to catch{} and always runs finally{}; NetCoroutineScope is the one used for requests.
package com.drake.net.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch as launchJob

open class AndroidScope(
    dispatcher: CoroutineContext = Dispatchers.Main,
    parent: Job? = null
) : CoroutineScope {
    private var onCatch: (AndroidScope.(Throwable) -> Unit)? = null
    private var onFinally: (AndroidScope.(Throwable?) -> Unit)? = null

    private val handler = CoroutineExceptionHandler { _, e -> handleError(e) }

    override val coroutineContext: CoroutineContext = dispatcher + handler + SupervisorJob(parent)

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launchJob { block() }.invokeOnCompletion { e ->
            onFinally?.invoke(this, if (e is CancellationException) null else e)
        }
        return this
    }

    protected open fun handleError(e: Throwable) {
        onCatch?.invoke(this, e) ?: e.printStackTrace()
    }

    fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        onCatch = block
        return this
    }

    fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        onFinally = block
        return this
    }

    fun cancel(reason: String? = null) = coroutineContext.cancel(reason?.let { CancellationException(it) })
}

/**
 * This scope adds nothing to AndroidScope, so without a catch block an error is only printed. The
 * library's NetCoroutineScope passes such errors to NetConfig's error handler.
 */
open class NetCoroutineScope(
    dispatcher: CoroutineContext = Dispatchers.Main,
    parent: Job? = null
) : AndroidScope(dispatcher, parent)
