// Stand-in for ExoPlayer's util.Clock: elapsed realtime, DEFAULT reads the system clock.
package com.google.android.exoplayer2.util;

import android.os.SystemClock;

public interface Clock {
    Clock DEFAULT = SystemClock::elapsedRealtime;

    long elapsedRealtime();
}
