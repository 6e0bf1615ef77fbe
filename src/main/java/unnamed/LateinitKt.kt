/*
 * Declares an inline-only isInitialized check on lateinit property references; the getter itself
 * only throws, because its implementation is intrinsic.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.NotImplementedError
import kotlin.SinceKotlin
import kotlin.internal.AccessibleLateinitPropertyLiteral
import kotlin.internal.InlineOnly

@SinceKotlin("1.2")
@InlineOnly
public inline val @receiver:AccessibleLateinitPropertyLiteral LateinitProperty<*>.isInitialized: Boolean
    get() = throw NotImplementedError("Implementation is intrinsic")
