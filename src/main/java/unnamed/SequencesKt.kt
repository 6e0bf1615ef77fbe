/*
 * Pairs a sequence with a mapping block by building a DeferredTransform from both.
 */
package unnamed

public fun <T, R> Sequence<T>.transformed(block: (T) -> R): DeferredTransform<T, R> {
    return DeferredTransform(this, block)
}
