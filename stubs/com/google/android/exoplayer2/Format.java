// Stand-in for ExoPlayer 2.18's Format and its Builder with the obfuscated setters the callers use
// (aaO = setId, C9R = setSampleMimeType, GSK8 = setChannelCount, yzf = setSampleRate,
// sP0Bg = setLanguage).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmInitData;

public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final int channelCount;
    public final int sampleRate;
    public final String language;
    public final DrmInitData drmInitData;

    private Format(Builder b) {
        id = b.id;
        sampleMimeType = b.sampleMimeType;
        channelCount = b.channelCount;
        sampleRate = b.sampleRate;
        language = b.language;
        drmInitData = b.drmInitData;
    }

    public static final class Builder {
        private String id;
        private String sampleMimeType;
        private int channelCount = -1;
        private int sampleRate = -1;
        private String language;
        private DrmInitData drmInitData;

        public Builder aaO(String id) { this.id = id; return this; }

        public Builder C9R(String mimeType) { this.sampleMimeType = mimeType; return this; }

        public Builder GSK8(int channelCount) { this.channelCount = channelCount; return this; }

        public Builder yzf(int sampleRate) { this.sampleRate = sampleRate; return this; }

        public Builder sP0Bg(String language) { this.language = language; return this; }

        public Builder setDrmInitData(DrmInitData drmInitData) { this.drmInitData = drmInitData; return this; }

        public Format build() { return new Format(this); }
    }
}
