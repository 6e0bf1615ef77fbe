/*
 * Null-tolerant wrappers over Kotlin's string checks, offered as static methods and as String?
 * extensions; matchesText compiles its pattern on each call and is false for null.
 */
package unnamed

/**
 * The app's string checks.
 */
object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /**
     * Blank also covers whitespace: for "  ", isEmpty is false but isBlank is true.
     */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()

    @JvmStatic
    fun asList(vararg items: String): List<String> = items.toList()
}

fun String?.isEmptyString(): Boolean = this.isNullOrEmpty()

fun String?.isNotEmptyString(): Boolean = !this.isNullOrEmpty()

/** True when the whole text matches the given regular expression. */
fun String?.matchesText(regex: String): Boolean = this != null && Regex(regex).matches(this)
