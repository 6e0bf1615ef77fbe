/*
 * Singleton holding an empty function whose calls have no effect.
 */
package unnamed

internal object StickerNoop {

    public fun noop() {
    }
}
