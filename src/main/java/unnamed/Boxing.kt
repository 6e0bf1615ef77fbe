/*
 * Wraps each Kotlin primitive in its Java wrapper object, one internal function per type, marked
 * PublishedApi so that public inline code may call them.
 */
package unnamed

import kotlin.PublishedApi
import kotlin.SinceKotlin

/**
 * Boolean.valueOf and Byte.valueOf return shared cached instances instead of allocating.
 */
@PublishedApi
@SinceKotlin("1.3")
internal fun boxBoolean(primitive: Boolean): java.lang.Boolean = java.lang.Boolean.valueOf(primitive) as java.lang.Boolean
@PublishedApi
@SinceKotlin("1.3")
internal fun boxByte(primitive: Byte): java.lang.Byte = java.lang.Byte.valueOf(primitive) as java.lang.Byte
/**
 * This function and the ones below call the wrapper constructors, so every call returns a new,
 * distinct object.
 */
@PublishedApi
@SinceKotlin("1.3")
internal fun boxShort(primitive: Short): java.lang.Short = java.lang.Short(primitive)
@PublishedApi
@SinceKotlin("1.3")
internal fun boxChar(primitive: Char): java.lang.Character = java.lang.Character(primitive)
@PublishedApi
@SinceKotlin("1.3")
internal fun boxInt(primitive: Int): java.lang.Integer = java.lang.Integer(primitive)
@PublishedApi
@SinceKotlin("1.3")
internal fun boxLong(primitive: Long): java.lang.Long = java.lang.Long(primitive)
@PublishedApi
@SinceKotlin("1.3")
internal fun boxFloat(primitive: Float): java.lang.Float = java.lang.Float(primitive)
@PublishedApi
@SinceKotlin("1.3")
internal fun boxDouble(primitive: Double): java.lang.Double = java.lang.Double(primitive)
