package unnamed

import kotlin.jvm.JvmInline

@JvmInline
internal value class SegmentOrClosed<S : CountedSegment<S>>(val value: Any?) {
    val isClosed: Boolean get() = value === CLOSED

    @Suppress("UNCHECKED_CAST")
    val segment: S
        get() {
            if (value === CLOSED) error("Does not contain segment")
            return value as S
        }
}
