// Stand-in for ExoPlayer 2.18's obfuscated ads event holder (source.ads.RKKFr) and its event-time
// type RKKFr_2: the time of an ad event.
package com.google.android.exoplayer2.source.ads;

public final class RKKFr {
    public static final class RKKFr_2 {
        public final long realtimeMs;

        public RKKFr_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
