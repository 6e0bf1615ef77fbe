// Stand-in for ExoPlayer's drm.DrmInitData (type only).
package com.google.android.exoplayer2.drm;

public final class DrmInitData {
}
