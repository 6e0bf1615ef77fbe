/*
 * Declares lookups keyed by a time value, some also by a period, plus whether seeking is possible
 * and a base value; the interface holds no behavior of its own.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

/** The seek table PlaceholderSeekMap implements: offsets, bounds and the source for a time. */
public interface SeekMap {
    long getPosition(long timeUs, long period);

    long getDivisor(long timeUs);

    DataSource getSource(long timeUs);

    long getStartOffset(long timeUs);

    boolean isSeekable();

    long getBase();

    long getUnset(long timeUs, long period);

    long getEndOffset(long timeUs, long period);

    long getMinimum(long timeUs, long period);

    long getMaximum(long timeUs, long period);
}
