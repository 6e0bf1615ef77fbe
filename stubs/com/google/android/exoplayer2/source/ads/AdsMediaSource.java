// Stand-in for ExoPlayer's source.ads.AdsMediaSource: only its AdLoadException.
package com.google.android.exoplayer2.source.ads;

import java.io.IOException;

public final class AdsMediaSource {
    public static final class AdLoadException extends IOException {
        /**
         * ExoPlayer's AdLoadException also carries an error type and is built only through its
         * static factories. Here any cause is wrapped and no type is kept.
         */
        public AdLoadException(Exception cause) {
            super(cause);
        }
    }
}
