/*
 * Supplies the main coroutine dispatcher as a HandlerContext over a handler on the Android main
 * looper, with load priority Int.MAX_VALUE / 2, which is 1073741823.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.android.HandlerContext

class MainLooperDispatcherFactory : MainDispatcherFactory {
    override val loadPriority: Int
        get() = Int.MAX_VALUE / 2

    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher {
        // A missing main looper throws IllegalStateException, and hintOnError points tests to
        // Dispatchers.setMain.
        return HandlerContext((Looper.getMainLooper() ?: throw IllegalStateException("The main looper is not available")).createHandler(true))
    }

    override fun hintOnError(): String = "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used"
}
