package unnamed

/**
 * Converts this [Byte] value to [UInt].
 */
@SinceKotlin("1.5")
@ExperimentalUnsignedTypes
public inline fun Byte.toUInt(): UInt = UInt(toInt())

/**
 * Converts this [Short] value to [UInt].
 */
@SinceKotlin("1.5")
@ExperimentalUnsignedTypes
public inline fun Short.toUInt(): UInt = UInt(toInt())

/**
 * Converts this [Int] value to [UInt].
 */
@SinceKotlin("1.5")
@ExperimentalUnsignedTypes
public inline fun Int.toUInt(): UInt = UInt(this)

/**
 * Converts this [Long] value to [UInt], keeping its lower 32 bits.
 */
@SinceKotlin("1.5")
@ExperimentalUnsignedTypes
public inline fun Long.toUInt(): UInt = UInt(toInt())

/**
 * Converts this [Float] value to [UInt].
 */
@SinceKotlin("1.5")
@ExperimentalUnsignedTypes
public inline fun Float.toUInt(): UInt = this.toDouble().toUInt()

/**
 * Converts this [Double] value to [UInt].
 */
@SinceKotlin("1.5")
@ExperimentalUnsignedTypes
public inline fun Double.toUInt(): UInt {
  return doubleToUInt(this)
}
