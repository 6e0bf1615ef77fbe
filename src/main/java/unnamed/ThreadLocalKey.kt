package unnamed

import kotlin.PublishedApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@PublishedApi
internal data class ThreadLocalKey(private val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadContextElement<*>>
