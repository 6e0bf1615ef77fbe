/*
 * Fixed SeekMap that always reports itself as seekable and answers with constants. The only
 * exceptions are getPosition, which echoes its period argument, and getSource, which returns the
 * data source given at construction. Every method ignores its time argument.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

public final class PlaceholderSeekMap implements SeekMap {

    public final DataSource dataSource;

    public PlaceholderSeekMap(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public long getPosition(long timeUs, long period) {
        return period;
    }

    @Override
    public long getDivisor(long timeUs) {
        return 1L;
    }

    @Override
    public DataSource getSource(long timeUs) {
        return dataSource;
    }

    @Override
    public long getStartOffset(long timeUs) {
        return 0L;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getBase() {
        return 0L;
    }

    @Override
    public long getUnset(long timeUs, long period) {
        // Returns the same fixed negative constant for any input.
        return -9223372036854775807L;
    }

    @Override
    public long getEndOffset(long timeUs, long period) {
        return 0L;
    }

    @Override
    public long getMinimum(long timeUs, long period) {
        return 0L;
    }

    @Override
    public long getMaximum(long timeUs, long period) {
        // With a minimum of 0 and a maximum of 1, the range is exactly one unit at any time.
        return 1L;
    }
}
