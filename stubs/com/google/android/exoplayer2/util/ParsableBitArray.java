// Stand-in for ExoPlayer's util.ParsableBitArray: readBit, readBits and skipBits.
package com.google.android.exoplayer2.util;

public final class ParsableBitArray {
    public byte[] data;
    private int byteOffset;
    private int bitOffset;

    public ParsableBitArray(byte[] data) {
        this.data = data;
    }

    public boolean readBit() {
        boolean set = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBit();
        return set;
    }

    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBits(int numBits) {
        // There is no range check here, while ExoPlayer's ParsableBitArray asserts that the new
        // offset stays inside the data.
        int total = byteOffset * 8 + bitOffset + numBits;
        byteOffset = total / 8;
        bitOffset = total % 8;
    }

    private void skipBit() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
    }
}
