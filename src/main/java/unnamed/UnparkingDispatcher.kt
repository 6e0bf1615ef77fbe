package unnamed

import java.util.concurrent.locks.LockSupport

internal abstract class UnparkingDispatcher : EventLoop() {

    open fun scheduleResume(time: Long, task: kotlinx.coroutines.sdJ.DR0aQ) {
        kotlinx.coroutines.OkWP.f.A93(time, task)
    }

    fun wakeThread() {
        val thread = getThread()
        if (Thread.currentThread() === thread) {
            return
        }
        // Prefer the installed unparker, otherwise unpark the thread directly
        ThreadUnparkers.current()?.unpark(thread) ?: LockSupport.unpark(thread)
    }

    abstract fun getThread(): Thread
}
