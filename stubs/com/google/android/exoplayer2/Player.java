// Stand-in for ExoPlayer's Player constants and its obfuscated Player.Listener
// (CAg = onRenderedFirstFrame, qkwD = onPlayerError, vgz = onPlayWhenReadyChanged).
package com.google.android.exoplayer2;

public interface Player {
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;

    interface Listener {
        default void CAg() {}

        default void qkwD(PlaybackException error) {}

        default void vgz(boolean playWhenReady, int reason) {}
    }
}
