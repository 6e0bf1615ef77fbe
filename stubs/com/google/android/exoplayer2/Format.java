// Stand-in for ExoPlayer 2.18's Format and its Builder with the setters the callers use.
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
        // The language is kept exactly as given here, while ExoPlayer's Format runs it through
        // Util.normalizeLanguageCode when it is built.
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

        public Builder setId(String id) { this.id = id; return this; }

        public Builder setSampleMimeType(String mimeType) { this.sampleMimeType = mimeType; return this; }

        public Builder setChannelCount(int channelCount) { this.channelCount = channelCount; return this; }

        public Builder setSampleRate(int sampleRate) { this.sampleRate = sampleRate; return this; }

        public Builder setLanguage(String language) { this.language = language; return this; }

        public Builder setDrmInitData(DrmInitData drmInitData) { this.drmInitData = drmInitData; return this; }

        public Format build() { return new Format(this); }
    }
}
