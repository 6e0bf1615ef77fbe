/*
 * A mutable collection base whose size is recomputed by count() on every read; subclasses supply
 * count, add and iteration.
 */
package unnamed

import java.util.AbstractCollection
import kotlin.jvm.internal.markers.KMutableCollection

@SinceKotlin("1.1")
abstract class CountedCollection<E>
    : AbstractCollection<E>(), KMutableCollection {
    abstract fun count(): Int
    abstract override fun add(element: E): Boolean
    final override val size: Int get() = count()
}
