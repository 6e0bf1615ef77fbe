package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.1")
inline infix fun Byte.xorByte(other: Byte): Byte =
    this.toInt().xor(other.toInt()).toByte()

@SinceKotlin("1.1")
inline fun Byte.orByte(other: Byte): Byte =
    this.toInt().or(other.toInt()).toByte()

@SinceKotlin("1.1")
inline fun Byte.andByte(other: Byte): Byte =
    this.toInt().and(other.toInt()).toByte()

@SinceKotlin("1.1")
inline fun Byte.invByte(): Byte =
    toInt().inv().toByte()

@SinceKotlin("1.1")
inline fun Short.xorShort(other: Short): Short =
    this.toInt().xor(other.toInt()).toShort()

@SinceKotlin("1.1")
inline fun Short.orShort(other: Short): Short =
    this.toInt().or(other.toInt()).toShort()

@SinceKotlin("1.1")
inline fun Short.andShort(other: Short): Short =
    this.toInt().and(other.toInt()).toShort()

@SinceKotlin("1.1")
inline fun Short.invShort(): Short =
    toInt().inv().toShort()
