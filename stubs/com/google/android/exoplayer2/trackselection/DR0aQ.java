// Stand-in for ExoPlayer 2.18's obfuscated ExoTrackSelection (trackselection.DR0aQ), type only.
package com.google.android.exoplayer2.trackselection;

public interface DR0aQ {
}
