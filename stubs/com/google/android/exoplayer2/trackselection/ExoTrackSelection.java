// Stand-in for ExoPlayer 2.18's ExoTrackSelection, type only.
package com.google.android.exoplayer2.trackselection;

public interface ExoTrackSelection {
}
