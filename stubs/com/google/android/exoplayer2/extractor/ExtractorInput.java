// Stand-in for ExoPlayer's extractor.ExtractorInput: the members unnamed.TsSeekMap reads.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

public interface ExtractorInput {
    long getPosition();

    long getLength();

    void peekFully(byte[] target, int offset, int length) throws IOException;
}
