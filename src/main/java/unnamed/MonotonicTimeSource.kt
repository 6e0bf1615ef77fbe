/*
 * Monotonic time source that counts nanoseconds from System.nanoTime() relative to startNanos,
 * captured when the object initialises. Marks and durations go through TimeSourceBase.Units and
 * are combined with TimeArithmetic.
 */
package unnamed

import kotlin.SinceKotlin
import kotlin.time.ExperimentalTime

@SinceKotlin("1.3")
@ExperimentalTime
internal object MonotonicTimeSource : TimeSourceBase {
    @JvmField
    val startNanos: Long = System.nanoTime()

    override fun markNow(): TimeMarkValue = TimeSourceBase.Units.toMark(readElapsed())

    fun elapsedSince(timeMark: Long): Long {
        val readElapsed = elapsedNanos()
        return TimeArithmetic.difference(readElapsed, timeMark)
    }

    fun plusDuration(timeMark: Long, duration: Long): Long {
        val other = TimeArithmetic.plus(timeMark, duration)
        return TimeSourceBase.Units.toDuration(other)
    }

    /**
     * Subtracting startNanos makes readings start near zero from first use.
     */
    fun elapsedNanos(): Long = System.nanoTime() - startNanos
    fun readElapsed(): Long = TimeSourceBase.Units.toDuration(elapsedNanos())

    override fun toString(): String = "TimeSource(System.nanoTime())"
}
