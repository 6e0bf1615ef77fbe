// Stand-in for ExoPlayer's Player: its constants, release() and the Player.Listener hooks the app uses.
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

    void release();

    interface Listener {
        default void onRenderedFirstFrame() {}

        default void onPlayerError(PlaybackException error) {}

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
    }
}
