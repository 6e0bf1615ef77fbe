/*
 * Throws IllegalArgumentException on a false condition; the message is built only on failure.
 */
package unnamed

public inline fun require(condition: Boolean) {
    require(condition) { "Failed requirement." }
}

public inline fun require(condition: Boolean, lazyMessage: () -> Any) {
    if (!condition) {
        val message = lazyMessage()
        throw IllegalArgumentException(message.toString())
    }
}
