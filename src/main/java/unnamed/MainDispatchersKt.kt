@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlin.DeprecationLevel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine

internal const val MAX_DELAY = Long.MAX_VALUE / 2

/**
 * Creates a [Handler] for this looper; with [async] set, an asynchronous one where the platform allows it.
 */
@VisibleForTesting
fun Looper.createHandler(async: Boolean): Handler {
    // Async handlers post messages that skip sync barriers. createAsync is reached by reflection
    // from API 28 on.
    return if (async && Build.VERSION.SDK_INT >= 28) {
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this) as Handler
    } else if (async) {
        try {
            // Below 28 the (Looper, Callback, Boolean) constructor is tried. Only
            // NoSuchMethodException falls back to a plain handler.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            ).newInstance(this, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(this) // Fallback if the constructor doesn't exist
        }
    } else {
        Handler(this)
    }
}

/** Main-thread dispatcher, null if it could not be created */
@JvmField
@Deprecated(
    message = "Use Dispatchers.Main instead",
    level = DeprecationLevel.HIDDEN
)
/**
 * Any failure while building the handler gives null here rather than failing class initialization.
 */
val MAIN_DISPATCHER: HandlerDispatcher? = try {
    HandlerContext(Looper.getMainLooper().createHandler(true))
} catch (e: Throwable) {
    null
}

@Volatile
private var choreographer: Choreographer? = null

/**
 * Creates a dispatcher tied to the provided [Handler]; [name] is passed on to [HandlerContext].
 */
@JvmName("from")
@JvmOverloads
fun Handler.asCoroutineDispatcher(name: String? = null): HandlerDispatcher =
    HandlerContext(this, name)

/**
 * Suspends until the next frame and returns its frame time in nanoseconds.
 */
suspend fun awaitFrame(): Long {
    // If we have Choreographer available, we resume after a complete frame is done.
    val current = choreographer
    // With a cached Choreographer, the callback is posted without first switching to the main
    // thread.
    if (current != null) {
        return suspendCancellableCoroutine { cont -> resumeOnFrame(current, cont) }
    }
    // Otherwise obtain the Choreographer on the main thread first, then wait for the frame there.
    return suspendCancellableCoroutine { cont ->
        Dispatchers.Main.dispatch(EmptyCoroutineContext, Runnable { postFrameCallback(cont) })
    }
}

private fun postFrameCallback(cont: CancellableContinuation<Long>) {
    // Choreographer.getInstance() is per-thread, so this runs on the main thread. The result is
    // cached in the volatile field.
    val current = choreographer ?: Choreographer.getInstance()!!.also { choreographer = it }
    resumeOnFrame(current, cont)
}

private fun resumeOnFrame(choreographer: Choreographer, cont: CancellableContinuation<Long>) {
    // The frame callback already runs on the main looper, so the coroutine resumes inline with
    // frameTimeNanos.
    choreographer.postFrameCallback { frameTimeNanos ->
        with(cont) { Dispatchers.Main.resumeUndispatched(frameTimeNanos) }
    }
}
