/*
 * Holds a Sequence together with a function from its element type to R.
 */
package unnamed

data class DeferredTransform<T, R>(
    val deferred: Sequence<T>,
    val block: (T) -> R
)
