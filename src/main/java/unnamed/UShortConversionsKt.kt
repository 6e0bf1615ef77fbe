package unnamed

/**
 * Converts this [Int] value to [UShort], keeping its lower 16 bits.
 */
@SinceKotlin("1.5")
@ExperimentalUnsignedTypes
public inline fun Int.toUShort(): UShort = UShort(this.toShort())

/**
 * Converts this [Long] value to [UShort], keeping its lower 16 bits.
 */
@SinceKotlin("1.5")
@ExperimentalUnsignedTypes
public inline fun Long.toUShort(): UShort = UShort(this.toShort())

/**
 * Converts this [Byte] value to [UShort].
 */
@SinceKotlin("1.5")
@ExperimentalUnsignedTypes
public inline fun Byte.toUShort(): UShort = UShort(this.toShort())

/**
 * Converts this [Short] value to [UShort].
 */
@SinceKotlin("1.5")
@ExperimentalUnsignedTypes
public inline fun Short.toUShort(): UShort = UShort(this)
