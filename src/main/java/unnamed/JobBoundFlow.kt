/*
 * Delegates every StateStream member to the wrapped flow and carries a job value, but fuse passes
 * this wrapper itself to fuseStateStream.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.CoroutineContext

public class JobBoundFlow<T>(
    flow: StateStream<T>,
    @JvmField public val job: CoroutineKeys?,
) : StateStream<T> by flow, Emitter<T>, ValueFlow<T> {

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): DataFlow<T> =
        fuseStateStream(this, context, capacity, onBufferOverflow)
}
