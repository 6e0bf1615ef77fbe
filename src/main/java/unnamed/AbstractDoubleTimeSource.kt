package unnamed

import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime

@ExperimentalTime
@SinceKotlin("1.3")
public abstract class AbstractDoubleTimeSource(unit: DurationUnit) : TimeSource {
    protected val unit: DurationUnit = unit

    protected abstract fun read(): Double

    override fun markNow(): ValueTimeMark = DoubleTimeMark(read(), this, Duration.ZERO)

    private class DoubleTimeMark(
        private val startedAt: Double,
        private val timeSource: AbstractDoubleTimeSource,
        private val offset: Duration
    ) : ValueTimeMark {

        override fun elapsedNow(): Duration = (timeSource.read() - startedAt).toDuration(timeSource.unit).minus(offset)

        override operator fun plus(duration: Duration): ValueTimeMark =
            DoubleTimeMark(startedAt, timeSource, offset.plus(duration))
    }
}
