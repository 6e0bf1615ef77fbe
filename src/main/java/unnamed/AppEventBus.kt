/*
 * Events posted go through one shared subject, and toObservable() filters that stream by class, so
 * subscribers receive only matching events posted after they subscribed.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The app's one event bus (also called EventBus, MessageBus, EventDispatcher, RxBus in the first
 * commit): posted events go to every subscriber of their type.
 */
class AppEventBus private constructor() {
    /**
     * Serialized so post() can be called from several threads without breaking the subject's
     * one-call-at-a-time rule.
     */
    private val subject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        subject.onNext(event)
    }

    /**
     * ofType also passes instances of subclasses of type, cast to T.
     */
    fun <T> toObservable(type: Class<T>): Observable<T> = subject.ofType(type)

    companion object {
        private val instance = AppEventBus()

        @JvmStatic
        fun getDefault(): AppEventBus = instance
    }
}
