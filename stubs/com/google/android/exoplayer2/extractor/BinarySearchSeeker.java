// Stand-in for ExoPlayer's extractor.BinarySearchSeeker: holds the seek parameters and offers the
// nested types its subclasses use (TimestampSeeker, TimestampSearchResult, converter).
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

/**
 * This class only stores the search parameters. It has no setSeekTargetUs or handlePendingSeek, so
 * no binary search ever runs. ExoPlayer's seeker drives the search through those calls, reading
 * the input until it finds the target.
 */
public abstract class BinarySearchSeeker {

    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }

    public static final class DefaultSeekTimestampConverter implements SeekTimestampConverter {
        @Override
        public long timeUsToTargetTime(long timeUs) {
            return timeUs;
        }
    }

    public interface TimestampSeeker {
        TimestampSearchResult seek(ExtractorInput input, long targetTimestamp) throws IOException;

        default void onSeekFinished() {}

        void reset();
    }

    public static final class TimestampSearchResult {
        public static final int TYPE_TARGET_TIMESTAMP_FOUND = 0;
        public static final int TYPE_POSITION_OVERESTIMATED = -1;
        public static final int TYPE_POSITION_UNDERESTIMATED = -2;
        public static final int TYPE_NO_TIMESTAMP = -3;
        public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT =
                new TimestampSearchResult(TYPE_NO_TIMESTAMP, -9223372036854775807L, -1);

        public final int type;
        public final long timestampToUpdate;
        public final long bytePositionToUpdate;

        private TimestampSearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
            this.type = type;
            this.timestampToUpdate = timestampToUpdate;
            this.bytePositionToUpdate = bytePositionToUpdate;
        }

        public static TimestampSearchResult overestimatedResult(long newCeilingTimestamp, long newCeilingBytePosition) {
            return new TimestampSearchResult(TYPE_POSITION_OVERESTIMATED, newCeilingTimestamp, newCeilingBytePosition);
        }

        public static TimestampSearchResult underestimatedResult(long newFloorTimestamp, long newCeilingBytePosition) {
            return new TimestampSearchResult(TYPE_POSITION_UNDERESTIMATED, newFloorTimestamp, newCeilingBytePosition);
        }

        public static TimestampSearchResult targetFoundResult(long resultBytePosition) {
            return new TimestampSearchResult(TYPE_TARGET_TIMESTAMP_FOUND, -9223372036854775807L, resultBytePosition);
        }
    }

    protected final SeekTimestampConverter timestampConverter;
    protected final TimestampSeeker timestampSeeker;
    protected final long durationUs;
    protected final long floorTimePosition;
    protected final long ceilingTimePosition;
    protected final long floorBytePosition;
    protected final long ceilingBytePosition;
    protected final long approxBytesPerFrame;
    protected final int minimumSearchRange;

    protected BinarySearchSeeker(SeekTimestampConverter timestampConverter, TimestampSeeker timestampSeeker,
                                 long durationUs, long floorTimePosition, long ceilingTimePosition,
                                 long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame,
                                 int minimumSearchRange) {
        this.timestampConverter = timestampConverter;
        this.timestampSeeker = timestampSeeker;
        this.durationUs = durationUs;
        this.floorTimePosition = floorTimePosition;
        this.ceilingTimePosition = ceilingTimePosition;
        this.floorBytePosition = floorBytePosition;
        this.ceilingBytePosition = ceilingBytePosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
        this.minimumSearchRange = minimumSearchRange;
    }

    public final boolean isSeekable() {
        return true;
    }

    public final long getDurationUs() {
        return durationUs;
    }
}
