/*
 * Scheduled observable built with RxJava's trampoline scheduler first and Android's main-thread
 * scheduler second.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainThreadObservable<T : Any> : ScheduledObservable<T>(
    Schedulers.trampoline(),
    AndroidSchedulers.mainThread()
)
