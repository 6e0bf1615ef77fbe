// Stand-in for ExoPlayer 2.18's ExoPlayer and its Builder (ExoPlayer is not served on Maven
// Central). A plain engine: it records the media item, surface, volume,
// repeat mode and play-when-ready state and calls the listeners as a real player would; it
// decodes nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayer implements Player {

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public ExoPlayer build() {
            return new ExoPlayer(context);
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

    ExoPlayer(Context context) {
        this.context = context;
    }

    public void addListener(Player.Listener listener) {
        listeners.addIfAbsent(listener);
    }

    public void setVideoSurfaceView(SurfaceView view) {
        surfaceView = view;
    }

    public void setMediaItem(MediaItem item) {
        mediaItem = item;
    }

    public void setRepeatMode(int mode) {
        repeatMode = mode;
    }

    public void setVolume(float value) {
        // The value is stored as given, while ExoPlayer clamps volume to 0..1.
        volume = value;
    }

    /** Checks the media item can be opened, then reports ready (or the error). */
    public void prepare() {
        if (released) return;
        // These state changes raise no onPlaybackStateChanged, and STATE_ENDED is never reached,
        // so repeatMode is only stored. ExoPlayer reports each change and repeats at the end.
        playbackState = Player.STATE_BUFFERING;
        handler.post(() -> {
            if (released) return;
            PlaybackException error = checkSource();
            if (error != null) {
                playbackState = Player.STATE_IDLE;
                for (Player.Listener l : listeners) l.onPlayerError(error);
                return;
            }
            playbackState = Player.STATE_READY;
            // This fires as soon as the source checks out, not after a decoded frame is rendered
            // as in ExoPlayer.
            if (playWhenReady && surfaceView != null) {
                for (Player.Listener l : listeners) l.onRenderedFirstFrame();
            }
        });
    }

    public void setPlayWhenReady(boolean value) {
        if (playWhenReady == value) return;
        playWhenReady = value;
        for (Player.Listener l : listeners) l.onPlayWhenReadyChanged(value, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
        if (value && playbackState == Player.STATE_READY && surfaceView != null) {
            for (Player.Listener l : listeners) l.onRenderedFirstFrame();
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
            // Other schemes, http included, count as ready without being opened. ExoPlayer would
            // load them and report a failure through onPlayerError.
            return null;
        } catch (Exception e) {
            return new PlaybackException(e.getMessage(), e, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND);
        }
    }
}
