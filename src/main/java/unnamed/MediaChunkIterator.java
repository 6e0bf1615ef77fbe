package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.NoSuchElementException;

/**
 * An iterator for sequences of media chunks.
 *
 * <p>The iterator provides access to chunk start time and end time.
 */
public interface MediaChunkIterator {

  /** An empty {@link MediaChunkIterator}. */
  MediaChunkIterator EMPTY =
      new MediaChunkIterator() {
        @Override
        public boolean isEnded() {
          return true;
        }

        @Override
        public boolean next() {
          return false;
        }

        @Override
        public void reset() {}

        @Override
        public DataSpec getDataSpec() {
          throw new NoSuchElementException();
        }

        @Override
        public long getChunkStartTimeUs() {
          throw new NoSuchElementException();
        }

        @Override
        public long getChunkEndTimeUs() {
          throw new NoSuchElementException();
        }
      };

  /** Returns whether the iterator has reached its end. */
  boolean isEnded();

  /**
   * Advances the iterator to the next chunk, if available.
   *
   * @return Whether the iterator now points to the next chunk.
   */
  boolean next();

  /**
   * Returns the {@link DataSpec} for the current chunk.
   *
   * @throws java.util.NoSuchElementException If the iterator has ended.
   */
  DataSpec getDataSpec();

  /**
   * Gets the start time of the current chunk.
   *
   * @throws java.util.NoSuchElementException If the iterator has ended.
   */
  long getChunkStartTimeUs();

  /**
   * Gets the end time of the current chunk.
   *
   * @throws java.util.NoSuchElementException If the iterator has ended.
   */
  long getChunkEndTimeUs();

  /**
   * Resets the iterator to start iterating from the beginning of the sequence of media chunks.
   */
  void reset();

}
