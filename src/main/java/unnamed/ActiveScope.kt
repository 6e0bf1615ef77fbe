package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
open class ActiveScope(parentContext: CoroutineContext ,active: Boolean):AbstractCoroutine<UnitObject>(parentContext, true,active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context,exception)
        return true
    }
}
