/*
 * Each method ignores key and returns text unchanged, so callers get back exactly the string they
 * pass.
 */
package unnamed

/**
 * The runtime of the code's string hiding. It decodes nothing: every call hands back its first
 * argument unchanged.
 */
object StringDecoder {
    @JvmStatic
    fun decode(text: String, key: String): String = text

    @JvmStatic
    fun decrypt(text: String, key: String): String = text

    @JvmStatic
    fun RKKFr(text: String, key: String): String = text
}
