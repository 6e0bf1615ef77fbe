package unnamed

import kotlin.time.DurationUnit

/**
 * Adds [duration] to [longNs] in two halves, so that a large duration does not overflow.
 * When even half of the duration is saturated, the sum is computed in floating point.
 *
 * @param longNs time reading as Long nanoseconds
 * @param duration duration to add
 * @return [longNs] advanced by the [duration]
 */
public fun plusDuration(longNs: Long, duration: Long): Long {
    val durationNs = DurationSupport.div(duration, 2)
    // True only for Long.MAX_VALUE or Long.MIN_VALUE: MIN_VALUE - 1 wraps to MAX_VALUE, and
    // (MAX_VALUE - 1) or 1 gives MAX_VALUE back.
    return if ((DurationSupport.toLongNanoseconds(durationNs) - 1L) or 1L == Long.MAX_VALUE) {
        // half of the duration is still saturated: add the whole duration as a floating-point value
        (longNs + DurationSupport.toDouble(duration, DurationUnit.NANOSECONDS)).toLong()
    } else {
        // add both halves one after the other with saturating addition
        plusNanos(plusNanos(longNs, durationNs), durationNs)
    }
}

public fun plusNanos(longNs: Long, duration: Long): Long {
    val nanosNs = DurationSupport.toLongNanoseconds(duration)
    if ((longNs - 1L) or 1L == Long.MAX_VALUE) {
        // A saturated reading stays saturated; only an infinite duration of the opposite sign is
        // rejected.
        return checkSumOfInfinities(longNs, duration, nanosNs)
    }
    if ((nanosNs - 1L) or 1L == Long.MAX_VALUE) {
        // Halves passed back from plusDuration already passed this test there, so the recursion
        // stops.
        return plusDuration(longNs, duration)
    }
    val durationNs = longNs + nanosNs

    // on signed overflow saturate towards the sign of longNs
    return if (((longNs xor durationNs) and (nanosNs xor durationNs)) < 0)
        if (longNs < 0) Long.MIN_VALUE else Long.MAX_VALUE
    else durationNs
}

public fun differenceNanos(valueNs: Long, originNs: Long): Long {
    if ((originNs - 1L) or 1L == Long.MAX_VALUE) {
        return DurationSupport.negate(DurationConversions.toDuration(originNs, DurationUnit.DAYS))
    }
    val diff = valueNs - originNs
    // Overflow only when diff's sign differs from valueNs and matches originNs.
    if ((diff xor valueNs) and (diff xor originNs).inv() < 0) {
        // the plain difference overflowed: subtract millisecond and nanosecond parts separately
        val millis = valueNs / 1_000_000L - originNs / 1_000_000L
        // Both operators truncate toward zero, so millis * 1_000_000 + remNanos is exact:
        // 2_500_000 - (-1_200_000) gives 3 ms + 700_000 ns.
        val remNanos = valueNs % 1_000_000L - originNs % 1_000_000L
        return DurationSupport.plus(
            DurationConversions.toDuration(millis, DurationUnit.MILLISECONDS),
            DurationConversions.toDuration(remNanos, DurationUnit.NANOSECONDS)
        )
    }
    return DurationConversions.toDuration(diff, DurationUnit.NANOSECONDS)
}

public fun checkSumOfInfinities(longNs: Long, duration: Long, durationNs: Long): Long =
    if (DurationSupport.isInfinite(duration) && (longNs xor durationNs) < 0) throw IllegalArgumentException("Summing infinities of different signs")
    else longNs
