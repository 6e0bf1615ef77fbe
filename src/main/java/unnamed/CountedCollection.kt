package unnamed

import java.util.AbstractCollection

@SinceKotlin("1.1")
abstract class CountedCollection<E>
    : AbstractCollection<E>(), fb2 {
    abstract fun count(): Int
    abstract override fun add(element: E): Boolean
    /**
     * size is final and always delegates to count(), so subclasses override count() instead.
     */
    final override val size: Int get() = count()
}
