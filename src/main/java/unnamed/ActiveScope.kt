package unnamed

import kotlin.coroutines.CoroutineContext

open class ActiveScope(parentContext: CoroutineContext ,active: Boolean):BaseCoroutine<UnitObject>(parentContext, true,active) {
    override fun handleException(exception: Throwable): Boolean {
        CoroutineErrors.handle(context,exception)
        return true
    }
}
