// Stand-in for ExoPlayer's upstream.Allocator (type only).
package com.google.android.exoplayer2.upstream;

public interface Allocator {
}
