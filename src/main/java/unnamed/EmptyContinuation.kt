package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal object EmptyContinuation : Continuation2<Any?> {
    public override val context: CoroutineContext = EmptyCoroutineContext

    public override fun resumeWith(result: Any) {
    }
}
