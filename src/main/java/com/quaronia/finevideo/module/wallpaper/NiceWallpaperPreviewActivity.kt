package com.quaronia.finevideo.module.wallpaper

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.blankj.utilcode.util.TimeUtils
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityNiceWallpaperPreviewBinding
import com.quaronia.finevideo.ui.activity.VipActivity

import java.io.IOException

import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ImageLoader
import unnamed.PermissionCallback2
import unnamed.PermissionHelper
import unnamed.StringDecoder
import unnamed.ToastUtils2
import unnamed.UserVipManager
import unnamed.VersionUtils
import unnamed.ViewUtils2

class NiceWallpaperPreviewActivity :
    BaseVBActivity<ActivityNiceWallpaperPreviewBinding, NiceWallpaperPreviewVM>() {

    private val mediaPlayer by lazy { MediaPlayer() }
    private var prepared = false
    private var path = ""

    private val playerLifecycleObserver by lazy {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (!prepared) return@LifecycleEventObserver
                    if (!mediaPlayer.isPlaying) {
                        mediaPlayer.start()
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    if (!prepared) return@LifecycleEventObserver
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.pause()
                    }
                }

                Lifecycle.Event.ON_DESTROY -> {
                    mediaPlayer.release()
                }

                else -> {}
            }
        }
    }

    override fun handleBackPressed() {
        super.handleBackPressed()
        AnalyticsTracker.trackEventDetail(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            null,
            null,
            AnalyticsTracker.trackInfo
        )
    }

    override fun initData() {}

    override fun initImmersionBar() {}

    override fun initView() {
        AnalyticsTracker.trackEventWithInfo(
            StringDecoder.decode("", ""),
            "",
            AnalyticsTracker.trackInfo
        )
        path = intent.getStringExtra(EXTRA_PATH) ?: ""
        binding.ivBack.setOnClickListener { onBackClick() }
        ViewUtils2.applyFont(
            binding.tvClock.context,
            binding.tvClock,
            false,
            StringDecoder.decode("", "")
        )
        binding.tvClock.text =
            TimeUtils.getNowString(TimeUtils.getSafeDateFormat(StringDecoder.decode("", "")))
        val chineseWeek = TimeUtils.getChineseWeek(System.currentTimeMillis())
        binding.tvDate.text =
            TimeUtils.getNowString(
                TimeUtils.getSafeDateFormat(
                    StringDecoder.decode("", "") + chineseWeek
                )
            )
        binding.clBtnBottom.setOnClickListener { onBottomButtonClick() }
        try {
            setupPlayback()
        } catch (e: Exception) {
            e.printStackTrace()
            binding.root.post { showLoadError() }
        }
    }

    // Images are shown directly; videos play muted and looping on the texture view
    @Throws(IOException::class)
    private fun setupPlayback() {
        if (viewModel.isVideo(path).not()) {
            binding.viewFullTexture.visibility = View.GONE
            ImageLoader.loadImagePlain(this, path, binding.ivPreview)
            return
        }

        with(mediaPlayer) {
            isLooping = true
            setVolume(0F, 0F)
            lifecycle.addObserver(playerLifecycleObserver)
            setDataSource(path)
            setOnVideoSizeChangedListener(::onVideoSizeChanged)
            binding.viewFullTexture.surfaceTextureListener =
                object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        with(mediaPlayer) {
                            setSurface(Surface(surface))
                            prepareAsync()
                            setOnPreparedListener {
                                prepared = true
                                start()
                            }
                        }
                    }

                    override fun onSurfaceTextureSizeChanged(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                    }

                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        return true
                    }

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
                }
        }
    }

    private fun onVideoSizeChanged(
        player: MediaPlayer,
        width: Int,
        height: Int
    ) {
        binding.viewFullTexture.post {
            updateTextureSize(width, height)
        }
    }

    private fun updateTextureSize(width: Int, height: Int) {
        binding.viewFullTexture.setVideoSize(width, height)
    }

    override fun onResume() {
        super.onResume()
        val unlockButtonText = StringDecoder.decode("", "")
        if (UserVipManager.hasValidVip()) {
            if (binding.tvBtnBottom.text != unlockButtonText) {
                binding.tvBtnBottom.text = unlockButtonText
            }
        }
    }

    private fun showLoadError() {
        ToastUtils2.showToast(StringDecoder.decode("", ""), this)
    }

    private fun onBackClick() {
        AnalyticsTracker.trackEventDetail(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            null,
            null,
            AnalyticsTracker.trackInfo
        )
        finish()
    }

    private fun onBottomButtonClick() {
        if (UserVipManager.hasValidVip() || viewModel.isUnlocked) {
            PermissionHelper.setWallpaper(
                path,
                true,
                this@NiceWallpaperPreviewActivity,
                object : PermissionCallback2 {
                    override fun onResult(allGranted: Boolean) {
                        finishWithResult(allGranted)
                    }
                }
            )
        } else {
            VipActivity.startExitWithTryTimes(
                this@NiceWallpaperPreviewActivity,
                path,
                REQUEST_CODE_VIP,
                intent.getBooleanExtra(EXTRA_LOCKED, false).not()
            )
            AnalyticsTracker.trackEventDetail(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                null,
                null,
                AnalyticsTracker.trackInfo
            )
        }
    }

    private fun finishWithResult(locked: Boolean) {
        if (locked) {
            ToastUtils2.showToast(
                StringDecoder.decode("", ""),
                this@NiceWallpaperPreviewActivity
            )
            AnalyticsTracker.trackSimpleEvent(StringDecoder.decode("", ""))
            val data = Intent().putExtra(
                StringDecoder.decode("", ""),
                viewModel.isUnlocked
            )
            setResult(RESULT_OK, data)
            finish()
        } else {
            ToastUtils2.showToast(
                StringDecoder.decode("", ""),
                this@NiceWallpaperPreviewActivity
            )
        }
    }

    companion object {

        @JvmField
        val EXTRA_PATH = StringDecoder.decode("", "")

        @JvmField
        val EXTRA_LOCKED = StringDecoder.decode("", "")
        const val REQUEST_CODE_VIP = 1004

        fun start3(
            activity: Activity,
            path: String,
            locked: Boolean = false
        ) {
            val intent = Intent(activity, NiceWallpaperPreviewActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), path)
                putExtra(StringDecoder.decode("", ""), locked)
            }
            activity.startActivityForResult(intent, 1003)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PermissionHelper.REQUEST_CODE_LIVE_WALLPAPER -> {
                finishWithResult(
                    if (VersionUtils.needsScopedStorage()) {
                        PermissionHelper.isLiveWallpaperActive(this@NiceWallpaperPreviewActivity) || PermissionHelper.isStaticWallpaperActive(this@NiceWallpaperPreviewActivity)
                    } else {
                        resultCode == RESULT_OK
                    }
                )
            }

            REQUEST_CODE_VIP -> {
                if (resultCode == RESULT_OK) {
                    viewModel.isUnlocked =
                        data?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false
                    if (viewModel.isUnlocked) {
                        binding.clBtnBottom.performClick()
                    }
                }
            }
        }
        AppLogger.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") +
                    requestCode +
                    StringDecoder.decode("", "") +
                    resultCode
        )
    }
}
