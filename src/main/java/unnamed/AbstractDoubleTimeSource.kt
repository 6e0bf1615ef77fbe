package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.TimeMark
import kotlin.time.TimeSource
import kotlin.time.toDuration
import kotlin.time.ExperimentalTime

@ExperimentalTime
@SinceKotlin("1.3")
public abstract class AbstractDoubleTimeSource(unit: DurationUnit) : TimeSource {
    protected val unit: DurationUnit = unit

    protected abstract fun read(): Double

    override fun markNow(): TimeMark = DoubleTimeMark(read(), this, Duration.ZERO)

    private class DoubleTimeMark(
        private val startedAt: Double,
        private val timeSource: AbstractDoubleTimeSource,
        private val offset: Duration
    ) : TimeMark {

        override fun elapsedNow(): Duration = (timeSource.read() - startedAt).toDuration(timeSource.unit).minus(offset)

        override operator fun plus(duration: Duration): TimeMark =
            DoubleTimeMark(startedAt, timeSource, offset.plus(duration))
    }
}
