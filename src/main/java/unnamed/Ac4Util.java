package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.ParsableBitArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class Ac4Util {
    public static final int CHANNEL_COUNT_STEREO = 2;

    public static final int[] FRAME_SIZE_TABLE = new int[] {
            2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048
    };

    public static final int MAX_BITRATE_AC4 = 336 * 1000;

    public static final int SYNC_HEADER_SIZE = 7;

    public static final int SYNC_WORD_BASIC = 0xAC40;
    public static final int SYNC_WORD_WITH_CRC = 0xAC41;

    public static final int SHORT_BITS = 16;

    public static final class Ac4Format {
        public final int bitstreamVersion;
        public final int channelCount;
        public final int sampleRate;
        public final int presentationCount;
        public final int frameSize;

        private Ac4Format(int bitstreamVersion, int channelCount, int sampleRate,
                          int presentationCount, int frameSize) {
            this.bitstreamVersion = bitstreamVersion;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.presentationCount = presentationCount;
            this.frameSize = frameSize;
        }
    }

    public static int getFrameSize(ByteBuffer buffer) {
        byte[] sampleSize = new byte[16];  // Enough bytes to read the sample size.
        int position = buffer.position();
        buffer.get(sampleSize);
        ((Buffer) buffer).position(position);
        Ac4Format format = parseAc4Header(new ParsableBitArray(sampleSize));
        return format.frameSize;
    }

    public static Format createAudioFormat(ParsableByteArray data,
                                           String trackId, String language, @Nullable DrmInitData drmInitData) {
        data.skipBytes(1);

        int fsIndex = (data.readUnsignedByte() & 0x20) >> 5;
        int sampleRate = fsIndex == 1 ? 48000 : 44100;

        return new Format.Builder()
                .setId(trackId)
                .setSampleMimeType("audio/ac4")
                .setChannelCount(CHANNEL_COUNT_STEREO)
                .setSampleRate(sampleRate)
                .setDrmInitData(drmInitData)
                .setLanguage(language)
                .build();
    }

    public static void writeSyncHeader(int frameSize, ParsableByteArray data) {
        data.reset(SYNC_HEADER_SIZE);
        byte[] bytesArray = data.getData();
        bytesArray[0] = (byte) 0xAC;
        bytesArray[1] = 0x40;
        bytesArray[2] = (byte) 0xFF;
        bytesArray[3] = (byte) 0xFF;
        bytesArray[4] = (byte) ((frameSize >> 16) & 0xFF);
        bytesArray[5] = (byte) ((frameSize >> 8) & 0xFF);
        bytesArray[6] = (byte) (frameSize & 0xFF);
    }

    public static int getAc4FrameSize(byte[] data, int syncword) {
        if (data.length < 7) {
            return -1;
        }

        int frameSize = (data[2] & 0xFF) << 8 | (data[3] & 0xFF);
        int headerSize = 4;
        if (frameSize == 0xFFFF) {
            frameSize = (data[4] & 0xFF) << 16 | (data[5] & 0xFF) << 8 | (data[6] & 0xFF);
            headerSize = 7;
        }

        frameSize += headerSize;

        if (syncword == SYNC_WORD_WITH_CRC) {
            frameSize += 2;
        }

        return frameSize;
    }

    public static Ac4Format parseAc4Header(ParsableBitArray headerBits) {
        int syncWord = headerBits.readBits(16);
        int headerSize;

        int frameSize = headerBits.readBits(16);
        if (frameSize == 0xffff) {
            frameSize = headerBits.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }

        frameSize += headerSize;
        if (syncWord == SYNC_WORD_WITH_CRC) {
            frameSize += 2;
        }

        int version = headerBits.readBits(2);
        if (version == 3) {
            version += readVariableLength(headerBits, 2);
        }

        int shortProgramId = headerBits.readBits(10);

        if (headerBits.readBit()) {
            int bPFramesEnbl = headerBits.readBits(3);
            if (bPFramesEnbl > 0) {
                headerBits.skipBits(2);
            }
        }

        boolean flag = headerBits.readBit();

        int sampleRate = flag ? 48000 : 44100;

        int fsIndex = headerBits.readBits(4);

        if (sampleRate == 44100 && fsIndex == 13) {
            headerSize = FRAME_SIZE_TABLE[fsIndex];
        } else {
            // At 48 kHz the table value is raised by one for some remainders of shortProgramId % 5
            headerSize = 0;
            if (sampleRate == 48000 && fsIndex < FRAME_SIZE_TABLE.length) {
                headerSize = FRAME_SIZE_TABLE[fsIndex];
                switch (shortProgramId % 5) {
                    case 1:
                        if (fsIndex == 3 || fsIndex == 8) {
                            headerSize++;
                        }
                        break;
                    case 2:
                        if (fsIndex == 8 || fsIndex == 11) {
                            headerSize++;
                        }
                        break;
                    case 3:
                        if (fsIndex == 3 || fsIndex == 8) {
                            headerSize++;
                        }
                        break;
                    case 4:
                        if (fsIndex == 3 || fsIndex == 8 || fsIndex == 11) {
                            headerSize++;
                        }
                        break;
                }
            }
        }

        return new Ac4Format(version, CHANNEL_COUNT_STEREO,
                sampleRate, frameSize, headerSize);
    }

    public static int readVariableLength(ParsableBitArray data, int bits) {
        int value = 0;
        while (true) {
            value += data.readBits(bits);
            if (!data.readBit()) {
                break;
            }
            value += 1;
            value <<= bits;
        }

        return value;
    }
}
