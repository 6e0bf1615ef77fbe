// Stand-in for ExoPlayer's upstream.TransferListener (type only).
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
