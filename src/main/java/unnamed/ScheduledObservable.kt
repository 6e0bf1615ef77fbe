/*
 * An open transformer that takes both schedulers as arguments, so subclasses or callers pick the
 * threads.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler

/** Moves an Observable's work onto [subscribeScheduler] and its results onto [observeScheduler]. */
open class ScheduledObservable<T : Any>(
    private val subscribeScheduler: Scheduler,
    private val observeScheduler: Scheduler
) : ObservableTransformer<T, T> {
    /**
     * subscribeOn sets where the source runs wherever it is placed; observeOn moves only what
     * comes after it.
     */
    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.subscribeOn(subscribeScheduler).observeOn(observeScheduler)
}
