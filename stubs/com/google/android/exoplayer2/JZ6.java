// Stand-in for ExoPlayer 2.18's obfuscated ExoPlayer (JZ6) and its Builder (JZ6.DR0aQ): the
// obfuscated build is not served. A plain engine: it records the media item, surface, volume,
// repeat mode and play-when-ready state and calls the listeners as a real player would; it
// decodes nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import java.util.concurrent.CopyOnWriteArrayList;

public class JZ6 implements Bwi {

    /** Builder: ExoPlayer.Builder(context).build(). */
    public static final class DR0aQ {
        private final Context context;

        public DR0aQ(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public JZ6 CzS() {
            return new JZ6(context);
        }
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private MediaItem mediaItem;
    private SurfaceView surfaceView;
    private int repeatMode = Player.REPEAT_MODE_OFF;
    private float volume = 1f;
    private boolean playWhenReady;
    private int playbackState = Player.STATE_IDLE;
    private boolean released;

    JZ6(Context context) {
        this.context = context;
    }

    /** addListener */
    public void b0(Player.Listener listener) {
        listeners.addIfAbsent(listener);
    }

    /** setVideoSurfaceView */
    public void xZU(SurfaceView view) {
        surfaceView = view;
    }

    /** setMediaItem */
    public void H(MediaItem item) {
        mediaItem = item;
    }

    /** setRepeatMode */
    public void n0(int mode) {
        repeatMode = mode;
    }

    /** setVolume */
    public void JZ6(float value) {
        volume = value;
    }

    /** prepare: checks the media item can be opened, then reports ready (or the error). */
    public void RD5q() {
        if (released) return;
        playbackState = Player.STATE_BUFFERING;
        handler.post(() -> {
            if (released) return;
            PlaybackException error = checkSource();
            if (error != null) {
                playbackState = Player.STATE_IDLE;
                for (Player.Listener l : listeners) l.qkwD(error);
                return;
            }
            playbackState = Player.STATE_READY;
            if (playWhenReady && surfaceView != null) {
                for (Player.Listener l : listeners) l.CAg();
            }
        });
    }

    /** setPlayWhenReady */
    public void sY3Sw(boolean value) {
        if (playWhenReady == value) return;
        playWhenReady = value;
        for (Player.Listener l : listeners) l.vgz(value, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        if (value && playbackState == Player.STATE_READY && surfaceView != null) {
            for (Player.Listener l : listeners) l.CAg();
        }
    }

    public void release() {
        released = true;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
        playbackState = Player.STATE_IDLE;
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public float getVolume() {
        return volume;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    private PlaybackException checkSource() {
        if (mediaItem == null || mediaItem.uri == null) {
            return new PlaybackException("No media item", null, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND);
        }
        try {
            String scheme = mediaItem.uri.getScheme();
            if (scheme == null || "file".equals(scheme)) {
                java.io.File f = new java.io.File(mediaItem.uri.getPath());
                if (!f.isFile()) {
                    return new PlaybackException("File not found: " + f, null, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND);
                }
            } else if ("content".equals(scheme) || "android.resource".equals(scheme)) {
                context.getContentResolver().openInputStream(mediaItem.uri).close();
            }
            return null;
        } catch (Exception e) {
            return new PlaybackException(e.getMessage(), e, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND);
        }
    }
}
