package unnamed;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/**
 * Binary search seeker that looks for pack start codes and uses their timestamps to find seek
 * positions.
 */
public final class TsSeekMap extends BinarySearchSeeker {

    /**
     * Tolerance within which a found timestamp counts as the target.
     */
    public static final long SEEK_THRESHOLD_US = 100_000;
    /**
     * Maximum number of bytes read for one timestamp search.
     */
    public static final int BUFFER_SIZE = 20000;

    public static final int SECOND_DIVISOR = 1_000;

    public TsSeekMap(
            TimestampAdjuster timestampAdjuster, long outputPosition, long inputPosition) {
        super(
                new BinarySearchSeeker.DefaultSeekTimestampConverter(),
                new TsSeeker(timestampAdjuster),
                outputPosition,
                0L,
                outputPosition + 1,
                0L,
                inputPosition,
                188L,
                SECOND_DIVISOR);
    }


    public static final class TsSeeker implements TimestampSeeker {
        public final ParsableByteArray buffer;
        public final TimestampAdjuster timestampAdjuster;

        public TsSeeker(TimestampAdjuster timestampAdjuster) {
            this.timestampAdjuster = timestampAdjuster;
            this.buffer = new ParsableByteArray();
        }


        /**
         * Clears the buffer.
         */
        @Override
        public void reset() {
            // Swaps in an empty array, dropping all buffered data.
            buffer.resetData(Util.EMPTY_BYTE_ARRAY);
        }

        public static void skipPacketHeader(ParsableByteArray payload) {
            // Every early return jumps to the limit, using up the buffer so the caller's scan loop
            // ends.
            int startDataPosition = payload.limit();
            if (payload.bytesLeft() < 10) {
                // not enough for header
                payload.setPosition(startDataPosition);
                return;
            }
            // Skips 9 bytes; the low three bits of the next byte give the stuffing length, 0 to 7.
            payload.skipBytes(9);
            int packStuffingLength = payload.readUnsignedByte() & 0x07;
            if (payload.bytesLeft() < packStuffingLength) {
                // not enough for stuffing
                payload.setPosition(startDataPosition);
                return;
            }
            payload.skipBytes(packStuffingLength);

            if (payload.bytesLeft() < 4) {
                // not enough for pes start code
                payload.setPosition(startDataPosition);
                return;
            }
            // An optional system header is skipped whole, using its 16-bit length after the start
            // code.
            if (readIntAt(payload.getData(), payload.getPosition())
                    == 0x000001BB) {
                payload.skipBytes(4);
                int systemHeaderLength = payload.readUnsignedShort();
                if (payload.bytesLeft() < systemHeaderLength) {
                    // not enough for system header
                    payload.setPosition(startDataPosition);
                    return;
                }
                payload.skipBytes(systemHeaderLength);
            }

            int pesPacketLength;
            while (payload.bytesLeft() >= 4) {
                int startCode = readIntAt(payload.getData(), payload.getPosition());

                // startCode >>> 8 keeps the top three bytes, so 0x000001E0 gives 0x000001 and
                // counts as a start code.
                if (startCode == 0x000001BA
                        || startCode == 0x000001B9
                        || startCode >>> 8
                        != 0x000001) {
                    // next pack, end code or not a start code
                    break;
                }
                // Skip PES packet.
                payload.skipBytes(4);
                if (payload.bytesLeft() < 2) {
                    // not enough for PES packet length
                    payload.setPosition(startDataPosition);
                    return;
                }
                pesPacketLength = payload.readUnsignedShort();
                // Clamped to the limit, so a length that runs past the buffer stops at its end and
                // ends the loop.
                payload.setPosition(Math.min(payload.limit(), payload.getPosition() + pesPacketLength));
            }
        }

        /**
         * Searches the buffer for pack timestamps and compares them with the target timestamp.
         */
        public final TimestampSearchResult searchTimestamp(ParsableByteArray dataBuffer, long targetTimestampUs, long bytesPosition) {

            // Sentinel for "no timestamp yet"; readTimestamp returns the same value for a pack
            // without one.
            long lastScrWithOffset = -9223372036854775807L;
            // Offsets within dataBuffer; bytesPosition is added on return to give input positions.
            int lastSavedStartPosition = -1;
            int lastPacketEndPosition = -1;

            while (dataBuffer.bytesLeft() >= 4) {
                // Advance byte by byte until a pack start code is found
                if (readIntAt(dataBuffer.getData(), dataBuffer.getPosition())
                        != 0x000001BA) {
                    // Moves one byte at a time so a start code is found at any alignment.
                    dataBuffer.skipBytes(1);
                    continue;
                }

                dataBuffer.skipBytes(4);
                long scrTimestampUs = PackTimestampReader.readTimestamp(dataBuffer);

                if (scrTimestampUs != -9223372036854775807L) {
                    long availableTime = timestampAdjuster.adjustTimestamp(scrTimestampUs);
                    // Three outcomes: past the target, within SEEK_THRESHOLD_US below it, or
                    // further below. Example: target 5_000_000, a pack at 4_950_000 is a match,
                    // one at 4_800_000 is saved and the scan goes on.
                    if (availableTime > targetTimestampUs) {
                        if (lastScrWithOffset == -9223372036854775807L) {
                            // The first timestamp found is already past the target
                            return TimestampSearchResult.overestimatedResult(availableTime, bytesPosition);
                        }
                        // The previous pack is the last one before the target
                        return TimestampSearchResult.targetFoundResult(bytesPosition + lastSavedStartPosition);
                    } else if (availableTime + SEEK_THRESHOLD_US > targetTimestampUs) {
                        // Close enough to the target
                        return TimestampSearchResult.targetFoundResult(bytesPosition + dataBuffer.getPosition());
                    } else {
                        // Taken after the start code and timestamp read, not at the pack's first
                        // byte.
                        lastSavedStartPosition = dataBuffer.getPosition();
                        lastScrWithOffset = availableTime;
                    }
                }

                skipPacketHeader(dataBuffer);

                // Becomes the end offset given with an underestimate.
                lastPacketEndPosition = dataBuffer.getPosition();
            }

            // Only timestamps below the target were seen, so report the last one and where parsing
            // stopped.
            if (lastScrWithOffset != -9223372036854775807L) {
                return TimestampSearchResult.underestimatedResult(
                        lastScrWithOffset,
                        bytesPosition + lastPacketEndPosition);
            }

            // Timestamp not found
            return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
        }

        @Override
        public TimestampSearchResult seek(ExtractorInput input, long position) throws IOException {
            long startSeekPosition = input.getPosition();
            // Fill and parse a limited amount of data from the current position.
            int bytesToRead = (int) Math.min(BUFFER_SIZE, input.getLength() - startSeekPosition);
            buffer.reset(bytesToRead);
            // A peek does not move the input position, so startSeekPosition stays the base for the
            // offsets returned.
            input.peekFully(buffer.getData(), 0, bytesToRead);
            // The position argument is used as the target timestamp in microseconds.
            return searchTimestamp(buffer, position, startSeekPosition);
        }
    }


    public static int readIntAt(byte[] data, int startPosition) {
        return readBigEndianInt(data, startPosition);
    }

    /**
     * Big-endian: bytes 00 00 01 BA give 0x000001BA. The callers check for four readable bytes
     * first.
     */
    public static int readBigEndianInt(byte[] data, int index) {
        int result = 0;
        result |= (data[index] & 0xFF) << 24;
        result |= (data[index + 1] & 0xFF) << 16;
        result |= (data[index + 2] & 0xFF) << 8;
        result |= (data[index + 3] & 0xFF);
        return result;
    }

}
