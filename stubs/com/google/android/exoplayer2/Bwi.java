// Stand-in for ExoPlayer 2.18's obfuscated Player type (Bwi), as held by unnamed.PlayerHolder.
package com.google.android.exoplayer2;

public interface Bwi {
    void release();
}
