package unnamed

/**
 * Both methods return a plain ElementSequence, so results are not guaranteed to be sliceable
 * again.
 */
public interface Sliceable<T> : ElementSequence<T> {
    public fun take(n: Int): ElementSequence<T>
    public fun drop(n: Int): ElementSequence<T>
}
