// Stand-in for ExoPlayer's trackselection.TrackSelectorResult (type only).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectorResult {
}
