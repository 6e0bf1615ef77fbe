package unnamed

import kotlin.jvm.JvmField

/**
 * Marker object for a special value; [castUnlessSelf] maps the marker itself to null.
 */
public class Symbol(
    /**
     * The name of this symbol, only used in the [toString] method.
     */
    @JvmField val symbol: String
) {
    /**
     * The check is by identity. Both casts to T are unchecked, so a wrong T fails only later, at
     * the caller's use.
     */
    public inline fun <T> castUnlessSelf(value: Any?): T = if (value === this) null as T else value as T

    public override fun toString(): String = "<$symbol>"
}
