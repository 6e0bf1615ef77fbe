/*
 * Adapts a coroutine dispatcher to Executor: each runnable is dispatched with an empty context.
 */
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class DispatcherExecutor(
    @JvmField val dispatcher: CoroutineDispatcher
) : Executor {

    override fun execute(block: Runnable) {
        dispatcher.dispatch(EmptyCoroutineContext, block)
    }

    override fun toString(): String = dispatcher.toString()
}
