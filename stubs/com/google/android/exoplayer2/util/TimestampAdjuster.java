// Stand-in for ExoPlayer's util.TimestampAdjuster: shifts 90 kHz stream timestamps so the first
// one maps to firstSampleTimestampUs, and returns microseconds.
package com.google.android.exoplayer2.util;

public final class TimestampAdjuster {
    private final long firstSampleTimestampUs;
    private long offsetUs = Long.MIN_VALUE;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public synchronized long adjustTimestamp(long timeUs) {
        if (timeUs == -9223372036854775807L) return timeUs;
        // The first timestamp seen always fixes the offset. ExoPlayer also accepts a
        // firstSampleTimestampUs value that means no offset at all.
        if (offsetUs == Long.MIN_VALUE) offsetUs = firstSampleTimestampUs - timeUs;
        return timeUs + offsetUs;
    }
}
