/*
 * Wraps a platform VideoView that fills the frame and does all setup in its prepared callback.
 * Once the media is ready, that callback keeps the MediaPlayer, loops it, applies the mute volume,
 * reports the video size, hooks first-frame reporting, and starts playback when autoPlay and
 * canPlay both hold. setVideoPath clears the prepared flag, so volume changes wait for the next
 * preparation. release stops playback and drops the player. start, play and resume all simply
 * start the VideoView.
 */
package com.quaronia.finevideo.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import unnamed.VideoSizeListener;

/**
 * The template video view of the detail and preview pages (cvv_video, view_player): plays a local
 * path or a VOD play auth, loops, can be muted and held back (setCanPlay) while a page is hidden.
 */
public class CustomVideoView extends FrameLayout {
  public interface OnFirstFrameStartListener {
    void onFirstFrameStart();
  }

  private final VideoView videoView;
  private MediaPlayer mediaPlayer;
  /**
   * Turning it off pauses now and keeps the next preparation from auto-starting; explicit start
   * calls do not check it.
   */
  private boolean canPlay = true;
  private boolean autoPlay;
  private boolean muteMode;
  /**
   * True only between the prepared callback and the next setVideoPath or release; applyVolume acts
   * only while it holds.
   */
  private boolean prepared;
  private AliyunPlayAuth playAuth;
  private IAliyunVodPlayer.VideoScalingMode scalingMode;
  private VideoSizeListener videoSizeListener;
  private OnFirstFrameStartListener firstFrameListener;
  private boolean cacheEnabled;
  private String cacheDir;
  private int cacheMaxDuration;
  private long cacheMaxSize;

  public CustomVideoView(Context context) {
    this(context, null);
  }

  public CustomVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    videoView = new VideoView(context);
    addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    videoView.setOnPreparedListener(mp -> {
      mediaPlayer = mp;
      prepared = true;
      mp.setLooping(true);
      applyVolume();
      if (videoSizeListener != null) {
        videoSizeListener.onVideoSizeChanged(mp.getVideoWidth(), mp.getVideoHeight());
      }
      // Only the rendering-start event is reported. Returning false marks the info as not handled
      // here.
      mp.setOnInfoListener((player, what, extra) -> {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && firstFrameListener != null) {
          firstFrameListener.onFirstFrameStart();
        }
        return false;
      });
      // Mute and autoplay settings made before preparation take effect here. With canPlay false
      // the video waits for an explicit start.
      if (autoPlay && canPlay) {
        videoView.start();
      }
    });
  }

  public void setCanPlay(boolean canPlay) {
    this.canPlay = canPlay;
    if (!canPlay) {
      pause();
    }
  }

  public void setMuteMode(boolean mute) {
    muteMode = mute;
    applyVolume();
  }

  public void setAutoPlay(boolean autoPlay) {
    this.autoPlay = autoPlay;
  }

  public void setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode mode) {
    scalingMode = mode;
  }

  public void setMVideoSizeListener(VideoSizeListener listener) {
    videoSizeListener = listener;
  }

  public void setOnFirstFrameStartListener(OnFirstFrameStartListener listener) {
    firstFrameListener = listener;
  }

  /** Keeps the playing-cache settings: enabled, folder, longest video (s) and largest size (MB). */
  public void prepare(boolean enableCache, String dir, int maxDuration, long maxSizeMb) {
    cacheEnabled = enableCache;
    cacheDir = dir;
    cacheMaxDuration = maxDuration;
    cacheMaxSize = maxSizeMb;
  }

  /**
   * Only stores the cache settings through prepare; it does not begin playback.
   */
  public void start(boolean enableCache, String dir, int maxDuration, long maxSizeMb) {
    prepare(enableCache, dir, maxDuration, maxSizeMb);
  }

  /** A VOD source: played once the VOD player resolves it to an address. */
  public void setPlayAuth(AliyunPlayAuth auth) {
    playAuth = auth;
  }

  public void setVideoPath(String path) {
    // Cleared before switching source, so applyVolume leaves the old player alone until the new
    // one is prepared.
    prepared = false;
    videoView.setVideoPath(path);
  }

  public void setDataSource(String path) {
    setVideoPath(path);
  }

  public void start() {
    videoView.start();
  }

  public void play() {
    start();
  }

  public void resume() {
    start();
  }

  public void pause() {
    // Does nothing while the video is preparing or stopped.
    if (videoView.isPlaying()) {
      videoView.pause();
    }
  }

  public boolean isPlaying() {
    return videoView.isPlaying();
  }

  public void release() {
    videoView.stopPlayback();
    mediaPlayer = null;
    prepared = false;
  }

  private void applyVolume() {
    if (mediaPlayer != null && prepared) {
      // Mute sets both channels to 0, otherwise both get full volume 1.
      float volume = muteMode ? 0f : 1f;
      mediaPlayer.setVolume(volume, volume);
    }
  }
}
