/*
 * Runs tasks on one shared cached thread pool or posts them to a handler on the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Background and main-thread helpers.
 */
object ThreadUtils {
    /**
     * A cached pool has no thread cap and reuses idle threads.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }

    @JvmStatic
    fun execute(task: Runnable, onMainThread: Boolean) {
        if (onMainThread) runOnMainThread(task) else executor.execute(task)
    }

    @JvmStatic
    fun runInBackground(task: Runnable) {
        executor.execute(task)
    }

    @JvmStatic
    fun runOnMainThread(task: Runnable) {
        // On the main thread the task runs inline, before this returns; from any other thread it
        // is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) {
        mainHandler.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun removeCallbacks(task: Runnable) {
        // Cancels only main-handler posts that have not run yet; pool tasks and inline runs are
        // out of its reach.
        mainHandler.removeCallbacks(task)
    }
}
