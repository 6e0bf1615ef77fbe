package unnamed

/**
 * Creates an [Iterator] for iterating over the elements of the [array].
 */
public fun <T> iterator(array: Array<T>): Iterator<T> = array.iterator()
