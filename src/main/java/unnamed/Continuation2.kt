package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Unlike Continuation, resumeWith takes Any rather than Result<T>.
 */
@SinceKotlin("1.3")
public interface Continuation2<in T> {
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public val context: CoroutineContext

    /**
     * Resumes the execution of the corresponding coroutine with [result].
     */
    public fun resumeWith(result: Any)
}
