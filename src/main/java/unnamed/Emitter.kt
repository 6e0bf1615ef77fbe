/*
 * Declares an emitter as an observable that is contravariant in T.
 */
package unnamed

interface Emitter<in T : Any> : Observable<T>
