/*
 * Keeps one LiveWallpaperEngine per wallpaper instance, such as the home screen and a preview. App
 * code reaches all of them by starting this service with an action extra. Each engine owns a
 * MediaPlayer that is built when its surface appears and released when the surface or engine goes
 * away. Source and mute flag are read from PermissionHelper at play time, so callers store new
 * values there before calling the companion methods.
 */
package com.quaronia.wallpaper

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder

import unnamed.AppLogger
import unnamed.PermissionHelper

/**
 * Video wallpaper: loops the mp4 stored in PermissionHelper.wallpaperSource on the wallpaper
 * surface, muted as PermissionHelper.isMuted says.
 */
class NiceLiveWallpaperService : WallpaperService() {
    /**
     * Holds the newest engine, or after that engine dies, the last remaining one. onStartCommand
     * uses engines, not this field.
     */
    private var engine: LiveWallpaperEngine? = null
    private val engines = mutableListOf<LiveWallpaperEngine>()

    companion object {
        private const val TAG = "NiceLiveWallpaperService"
        private const val EXTRA_ACTION = "action"
        private const val ACTION_MUTE = 1
        private const val ACTION_SOURCE = 2

        /** The running wallpaper takes the stored mute flag. */
        fun updateMute(context: Context) {
            send(context, ACTION_MUTE)
        }

        /** The running wallpaper plays the stored source again, with the stored mute flag. */
        fun applyMute(context: Context) {
            send(context, ACTION_SOURCE)
        }

        private fun send(context: Context, action: Int) {
            context.startService(
                Intent(context, NiceLiveWallpaperService::class.java).putExtra(EXTRA_ACTION, action)
            )
        }
    }

    override fun onCreateEngine(): Engine {
        engine = LiveWallpaperEngine()
        engines.add(engine!!)
        return engine as Engine
    }

    /**
     * Every engine receives the action. An intent without the extra reads as 0 and does nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        engines.forEach { e ->
            when (intent?.getIntExtra(EXTRA_ACTION, 0)) {
                ACTION_MUTE -> e.applyVolume()
                ACTION_SOURCE -> e.play()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private inner class LiveWallpaperEngine : Engine() {
        private var surfaceHolder: SurfaceHolder? = null
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder?) {
            super.onSurfaceCreated(holder)
            // The holder must be stored before play, which returns early without a surface.
            surfaceHolder = holder
            play()
            AppLogger.logInfo(TAG, "onSurfaceCreated, preview = $isPreview")
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            // The player is released before the surface goes, since it renders into that surface.
            release()
            surfaceHolder = null
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            // A player may exist but not be prepared yet. start then throws IllegalStateException,
            // which is caught below.
            val p = player ?: return
            try {
                if (visible) p.start() else p.pause()
            } catch (e: IllegalStateException) {
                AppLogger.logError(TAG, "onVisibilityChanged, e = $e")
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            release()
            engines.remove(this)
            // Keeps engine pointing at a live engine when the current one is destroyed, or null
            // when none remain.
            if (engine === this) engine = engines.lastOrNull()
        }

        fun play() {
            // Any earlier player is released first, so calling play again restarts from the stored
            // source.
            release()
            val source = PermissionHelper.wallpaperSource
            val surface = surfaceHolder?.surface ?: return
            // With no source stored, the wallpaper shows no video until play runs again.
            if (source.isEmpty()) {
                return
            }
            val p = MediaPlayer()
            player = p
            try {
                p.setSurface(surface)
                p.setDataSource(source)
                p.isLooping = true
                // Volume and start wait for preparation. An engine that is not visible stays
                // paused until onVisibilityChanged starts it.
                p.setOnPreparedListener {
                    applyVolume()
                    if (isVisible) it.start()
                }
                p.prepareAsync()
            } catch (e: Exception) {
                AppLogger.logError(TAG, "play $source, e = $e")
                // A bad source or surface leaves player null, so later visibility changes do
                // nothing.
                release()
            }
        }

        fun applyVolume() {
            // Only full or no volume; for example, muted gives setVolume(0, 0).
            val volume = if (PermissionHelper.isMuted) 0f else 1f
            player?.setVolume(volume, volume)
        }

        private fun release() {
            player?.release()
            player = null
        }
    }
}
