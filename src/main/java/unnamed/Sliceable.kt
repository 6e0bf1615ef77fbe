package unnamed

/**
 * Both methods return a plain Sequence, so results are not guaranteed to be sliceable
 * again.
 */
public interface Sliceable<T> : Sequence<T> {
    public fun take(n: Int): Sequence<T>
    public fun drop(n: Int): Sequence<T>
}
