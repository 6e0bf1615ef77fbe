// Stand-in for ExoPlayer's Renderer (type only, as unnamed.PlaybackBufferPolicy names it).
package com.google.android.exoplayer2;

public interface Renderer {
}
