package unnamed

/**
 * As a fun interface, a lambda can implement it. The operator getValue lets it serve as a
 * read-only `by` delegate.
 */
@SinceKotlin("1.4")
public fun interface PropertyDelegate<T, D> {

    /**
     * Returns the result for [property] of [thisRef].
     */
    public operator fun getValue(thisRef: T, property: PropertyInfo<*>): D

}
