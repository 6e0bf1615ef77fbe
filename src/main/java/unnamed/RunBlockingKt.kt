@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.BlockingCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.newCoroutineContext

@Throws(InterruptedException::class)
fun <T> runBlocking(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): T {
    val currentThread = Thread.currentThread()
    val contextInterceptor = context[ContinuationInterceptor]
    // With no interceptor, the thread-local event loop (created if absent) dispatches the
    // coroutine on this thread.
    val (eventLoop, newContext) = if (contextInterceptor == null) {
        val loop = ThreadLocalEventLoop.eventLoop
        loop to GlobalScope.newCoroutineContext(context + loop)
    } else {
        // Use the context's interceptor if it is an event loop that should be processed from the context,
        // or take an existing thread-local event loop if present (but don't create one)
        val contextEventLoop = contextInterceptor as? EventLoop
        val eventLoop = if (contextEventLoop != null && contextEventLoop.shouldBeProcessedFromContext()) contextEventLoop else null
        (eventLoop ?: ThreadLocalEventLoop.currentOrNull()) to GlobalScope.newCoroutineContext(context)
    }
    val coroutine = BlockingCoroutine<T>(newContext, currentThread, eventLoop)
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    // This blocks the thread, running eventLoop tasks if there are any, until the block finishes.
    // It then returns the result or rethrows its exception, and interruption throws
    // InterruptedException.
    return coroutine.joinBlocking()
}
