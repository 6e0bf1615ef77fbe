/*
 * Works through BigDecimal built from each number's string form, so 0.1 times 3 gives 0.3 rather
 * than a binary floating-point product; results come back as Double.
 */
package com.quaronia.finevideo.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** Exact decimal arithmetic for scale factors (no binary floating-point drift). */
object ArithHelper {
    private const val DEFAULT_SCALE = 10

    @JvmStatic
    fun multiply(a: Number, b: Number): Double =
        BigDecimal(a.toString()).multiply(BigDecimal(b.toString())).toDouble()

    /** a / b rounded half-up to [scale] decimals. */
    @JvmStatic
    @JvmOverloads
    fun divide(a: Number, b: Number, scale: Int = DEFAULT_SCALE): Double =
        BigDecimal(a.toString()).divide(BigDecimal(b.toString()), scale, RoundingMode.HALF_UP).toDouble()
}
