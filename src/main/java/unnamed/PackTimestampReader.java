/*
 * Peeks nine bytes of a pack header, checks its marker bits, assembles the 33-bit clock value and
 * scales it from 90 kHz ticks to microseconds.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

/** Reads the system clock reference (SCR) of an MPEG program-stream pack header, in microseconds. */
public final class PackTimestampReader {
    private PackTimestampReader() {}

    /** Expects the buffer at the byte after the pack start code; leaves its position unchanged. */
    public static long readTimestamp(ParsableByteArray buffer) {
        if (buffer.bytesLeft() < 9) return -9223372036854775807L;
        byte[] b = new byte[9];
        int position = buffer.getPosition();
        buffer.readBytes(b, 0, 9);
        buffer.setPosition(position);
        if ((b[0] & 0xC4) != 0x44 || (b[2] & 0x04) != 0x04 || (b[4] & 0x04) != 0x04
                || (b[5] & 0x01) != 0x01 || (b[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        // The 33 bits sit in runs of 3, 15 and 15 split by marker bits, and the low two bits of
        // byte 4 are skipped.
        long scr = ((b[0] & 0x38L) >> 3) << 30
                | (b[0] & 0x03L) << 28
                | (b[1] & 0xFFL) << 20
                | ((b[2] & 0xF8L) >> 3) << 15
                | (b[2] & 0x03L) << 13
                | (b[3] & 0xFFL) << 5
                | (b[4] & 0xF8L) >> 3;
        // Example: 90000 ticks gives 1000000 microseconds, and the largest 33-bit value times one
        // million still fits in a long.
        return scr * 1000000L / 90000L;
    }
}
