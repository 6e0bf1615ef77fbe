package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.InternalCoroutinesApi

object CoroutineUtils {

    /** Resumes the intercepted form of this continuation with [Unit]; failures are reported to [completion]. */
    fun Continuation<Unit>.resumeIntercepted(completion: Continuation<*>) {
        runSafely(completion) {
            // intercepted() routes the resume through the continuation interceptor, such as a
            // dispatcher.
            intercepted().resumeCancellableWith(Result.success(Unit))
        }
    }

    /**
     * Resumes [continuation] with [e] as failure and then rethrows [e].
     */
    fun resumeWithError(continuation: Continuation<*>, e: Throwable) {
        continuation.resumeWith(Result.failure(e))
        // Rethrowing after resuming means the failure reaches both the completion and the caller,
        // so runSafely never swallows it.
        throw e
    }

    /**
     * Runs given [block]; if it throws, the exception is passed to [resumeWithError] for [completion].
     */
    inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
        // Any Throwable, errors included, is caught and handed to the completion.
        try {
            block()
        } catch (e: Throwable) {
            resumeWithError(completion, e)
        }
    }

    /**
     * Creates a coroutine from this block and resumes it through its interceptor.
     */
    @InternalCoroutinesApi
    fun <T> (suspend () -> T).startCoroutineUnintercepted(completion: Continuation<T>) {
        runSafely(completion) {
            // The coroutine is created without running; resuming it with Unit starts its body.
            createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
        }
    }

    /**
     * Creates a coroutine from this block with the given [receiver] and resumes it through its interceptor;
     * [onCancellation] is handed on to the cancellable resume.
     */
    fun <R, T> (suspend R.() -> T).startCoroutineCancellableWithReceiver(
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((Throwable) -> Unit)? = null
    ) {
        runSafely(completion) {
            // The receiver is bound at creation, so the block runs with it as this.
            createCoroutineUnintercepted(receiver, completion)
                    .intercepted()
                    .resumeCancellableWith(Result.success(Unit), onCancellation)
        }
    }
}
