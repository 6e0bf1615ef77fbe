package unnamed

/**
 * Adds lookup and asPlainMap to the read-only Map members.
 */
public interface KeyedMap<K, V> : Map<K, V> {

    /**
     * Returns the value stored for the given [key].
     */
    fun lookup(key: K): V

    /**
     * Returns the contents as a [Map].
     */
    fun asPlainMap(): Map<K, V>

}
