// Stand-in for ExoPlayer's source.ads.AdPlaybackState (type only).
package com.google.android.exoplayer2.source.ads;

public final class AdPlaybackState {
}
