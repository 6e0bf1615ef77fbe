package com.quaronia.finevideo.module.splash

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ResourceUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.gyf.barlibrary.ImmersionBar
import com.heytap.msp.push.HeytapPushManager
import com.quaronia.ad.SubstituteAdUtils
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivitySplashBinding
import com.quaronia.finevideo.launch.LaunchHandler
import com.quaronia.finevideo.module.splash.vm.SplashVM
import com.quaronia.finevideo.ui.activity.MainActivity
import com.quaronia.finevideo.utils.FileUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CancelAdapt
import java.io.File
import java.util.concurrent.TimeUnit
import unnamed.SceneAdSdk
import unnamed.AdConfig3
import unnamed.AdError2
import unnamed.AdLoader2
import unnamed.AdRequest
import unnamed.AgreementManager
import unnamed.AppExit
import unnamed.ConfigStore
import unnamed.ExitConfig
import unnamed.CacheManager
import unnamed.LaunchCountdown
import unnamed.AppLogger
import unnamed.NetworkHelper
import unnamed.NotificationChannelHelper
import unnamed.PrivacyDialogCallback
import unnamed.AdListener2
import unnamed.SplashAdRecord
import unnamed.StartupHelper
import unnamed.StringUtils
import unnamed.StringDecoder
import unnamed.AnalyticsTracker

@SensorsDataIgnoreTrackAppViewScreen
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseVBActivity<ActivitySplashBinding, SplashVM>(), CancelAdapt {
    private val TAG = StringDecoder.decode("", "")

    var mTimeTaskDis: Disposable? = null
    private var mSplashAdLoader: AdLoader2? = null
    private var mSubstituteAdLoader: AdLoader2? = null
    private var mValueAnimator: ValueAnimator? = null
    private val mTimeoutMillis = 10 * 1000L
    private var mPreLoadingNiceAdLoader: AdLoader2? = null
    private var mPlayer: ExoPlayer? = null
    private var videoStop: Boolean = false
    private var playWhenCache: Boolean = false

    private val mPlayerListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            if (videoStop.not()) {
                AnalyticsTracker.trackSplashVideo(true)
                videoStop = true
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            if (videoStop.not()) {
                AnalyticsTracker.trackSplashVideo(false)
                videoStop = true
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            if (playWhenReady) {
                binding.groupVideo.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        with(CacheManager) {
            if (getBoolean(StringDecoder.decode("", ""), false).not()) {
                putBoolean(StringDecoder.decode("", ""), true)
            }
        }
        requestPermissions()
        prepareSplashVideo()
        if (intent.action == StringDecoder.decode("", "")) {
            AnalyticsTracker.trackActionLaunch(StringDecoder.decode(
                "",
                "",
            ))
        } else if (intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
            AnalyticsTracker.trackLaunchEvent(StringDecoder.decode(
                "",
                "",
            ))
        }
    }

    override fun initObservers() {
        // 监听LiveData
        viewModel.getLoginSuccessLiveData().observe(this) {
            if (ConfigStore.isSubstituteMode().not()) {
                preloadAd()
                viewModel.setup()
            }
        }
        viewModel.getBannerLoadedLiveData().observe(this) { loaded ->
            val countDown = LaunchCountdown.remaining()
            if (0 < countDown) {
                LaunchCountdown.decrement()
            } else {
                LaunchCountdown.reset()
                AnalyticsTracker.trackLaunchEvent(StringDecoder.decode(
                    "",
                    "",
                ))
                binding.flStartAdContainer.postDelayed({
                    checkLaunchCount(countDown)
                }, 500)
            }
        }
        viewModel.getPathLiveData().observe(this) {
            cancelProgressAnimation()
            if (viewModel.isFirstLaunch()) {
                mSplashAdLoader?.show(this)
            } else {
                viewModel.setBindAccountCancelEnabled(true)
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false)
            .transparentBar()
            .init()
    }

    // 延迟后再次检查计数，如果大于此前的值，则上报并记录标记。
    private fun checkLaunchCount(countdownToReview: Int) {
        if (LaunchCountdown.remaining() > countdownToReview) {
            AnalyticsTracker.trackLaunchEvent(StringDecoder.decode(
                "",
                "",
            ))
            CacheManager.putBoolean(StringDecoder.decode(
                "",
                "",
            ), true)
        }
    }

    private fun requestPermissions() {
        if (StringUtils.isNotEmpty(ConfigStore.getConfig()) && AgreementManager.getInstance().hasAgreed()) {
            // 已有配置且已同意协议，直接进入。
            proceedLaunch()
            return
        }
        AppLogger.log(
            Log.DEBUG,
            TAG,
            StringDecoder.decode(
                "",
                "",
            ),
            null,
        )
        StartupHelper.showPrivacyDialog(this, object : PrivacyDialogCallback {
            override fun onOptionClick(clickPosition: Int) {
                when (clickPosition) {
                    0 -> AnalyticsTracker.trackPrivacyOption()
                    1 -> AnalyticsTracker.trackPrivacyChoice(true)
                    2 -> AnalyticsTracker.trackPrivacyChoice(false)
                }
            }

            override fun onAgree() {
                AppLogger.log(
                    Log.DEBUG,
                    TAG,
                    StringDecoder.decode(
                        "",
                        "",
                    ),
                    null,
                )

                StartupHelper.updatePrivacyState(application, false)
                LaunchHandler.initAllSdks()
                fetchConfig()
            }
        })
    }

    private fun startVideoIfReady() {
        if (viewModel.isCachePresent()) {
            startVideoPlayback()
        } else {
            playWhenCache = true
        }
    }

    private fun fetchConfig() {
        AppLogger.log(
            Log.INFO,
            TAG,
            StringDecoder.decode(
                "",
                "",
            ),
            null,
        )
        StartupHelper.fetchRemoteConfig(1) { config ->
            var fetchRemoteConfig = false
            if (config != null && !config.data.isNullOrEmpty()) {
                AppLogger.i(
                    TAG,
                    StringDecoder.decode(
                        "",
                        "",
                    ) + config.data + StringDecoder.decode(
                        "",
                        "",
                    ) + NetworkHelper.isConnected(this) + StringDecoder.decode(
                        "",
                        "",
                    ) + config.tag
                )
                AppLogger.log(
                    Log.DEBUG,
                    TAG, StringDecoder.decode(
                        "",
                        "",
                    ) + config.tag,
                    null,
                )
                ConfigStore.setConfig(config.data ?: "")
                ConfigStore.save(config.data ?: "")
                ConfigStore.setConfigTag(config.tag)
                SceneAdSdk.initApplication(application, SceneAdSdk.isDebugMode(), ConfigStore.isFeatureEnabled())
                SceneAdSdk.reloadSettings()
                proceedLaunch()
                AnalyticsTracker.trackConfigFetch(StringDecoder.decode(
                    "",
                    "",
                ))
                fetchRemoteConfig = true
            }
            if (fetchRemoteConfig.not()) {
                val oldConfig = ConfigStore.getDefaultConfig(this)
                ConfigStore.setConfig(oldConfig)
                AppLogger.w(
                    TAG, StringDecoder.decode(
                        "",
                        "",
                    ) + config + StringDecoder.decode(
                        "",
                        "",
                    ) + ConfigStore.getConfig() + StringDecoder.decode(
                        "",
                        "",
                    ),
                )
                proceedLaunch()
                AnalyticsTracker.trackConfigFetch(StringDecoder.decode(
                    "",
                    "",
                ))
            }
        }
    }

    private fun cancelProgressAnimation() {
        mValueAnimator?.cancel()
        mValueAnimator = null
        binding.pbProgress.progress = 100 * 100
    }

    private fun preloadAd() {
        // 检测广告是否已经加载过，已加载则不再加载
        val hasLoadingUnionAd = CacheManager.getBoolean(
            StringDecoder.decode(
                "",
                "",
            ), false,
        )
        if (hasLoadingUnionAd) return
        AdLoader2(
            this,
            AdRequest(AdProductIdConst.commonVideoAdId),
            AdConfig3(),
            object : AdListener2 {
                override fun onAdLoaded() {
                    val ad = mPreLoadingNiceAdLoader?.currentAdInfo()
                    if (ad == null) {
                        return
                    }
                    try {
                        SensorsDataAPI.sharedInstance()
                            .profileSetOnce(StringDecoder.decode(
                                "",
                                "",
                            ), ad.ecpm())
                        CacheManager.putBoolean(StringDecoder.decode(
                            "",
                            "",
                        ), true)
                    } catch (ignore: Exception) {
                    }
                }
            },
        ).also { mPreLoadingNiceAdLoader = it }.load()
    }

    private fun startProgressAnimation() {
        mValueAnimator = ValueAnimator.ofInt(5 * 100, 100 * 100)
        mValueAnimator?.duration = mTimeoutMillis
        mValueAnimator?.interpolator = AccelerateDecelerateInterpolator()
        //使用ofInt()并且没有setEvaluator()，返回值为整型。
        mValueAnimator?.addUpdateListener { value: ValueAnimator ->
            binding.pbProgress.progress = value.animatedValue as Int
        }
        mValueAnimator?.start()
    }

    private fun createNotificationChannel() {
        // Android 8.0以下不创建通知渠道，直接返回
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // 仅在支持 Heytap 推送的设备上创建
        if (!HeytapPushManager.isSupportPush(this)) {
            return
        }
        val id = StringDecoder.decode("", "")
        val name =
            AppContext.getInstance().getString(R.string.app_name) + StringDecoder.decode("", "")
        NotificationChannelHelper(this).createChannel(id, name, 4)
    }

    private fun proceedLaunch() {
        Log.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode(
                "",
                "",
            ) + ConfigStore.getDefaultConfig(this),
        )
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode(
            "",
            "",
        ) + ConfigStore.getConfig())
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode(
            "",
            "",
        ) + ConfigStore.isFeatureEnabled())

        if (ConfigStore.isSubstituteMode()) {
            prepareSubstituteAd()
        } else {
            loadSplashAd()
            createNotificationChannel()
            viewModel.getAppWidgetBannerList()
            viewModel.handleLaunchIntent(intent)
            startVideoIfReady()
            if (SceneAdSdk.isLoggedInFlag()) {
                viewModel.setup()
            } else {
                viewModel.loginForGuest()
            }
        }
    }

    private fun loadSplashAd() {
        val shadowClickConfig = AdConfig3()
        shadowClickConfig.setContainer(binding.flStartAdContainer)
        AdLoader2(
            this@SplashActivity,
            AdRequest(AdProductIdConst.splashAdId),
            shadowClickConfig,
            adListener,
        ).also { mSplashAdLoader = it }.load()
        mSplashAdLoader?.activate()
        trackEvent(StringDecoder.decode(
            "",
            "",
        ))
        // 开启倒计时 10 秒
        scheduleTimeout(timeout = mTimeoutMillis, navigate = true)
    }


    // 准备闪屏视频播放, 检测是否有缓存, 如果没有则从 assets 复制
    private fun prepareSplashVideo() {
        if (viewModel.isCachePresent()) {
            return
        }
        // 把 assets 中的视频复制到本地目录
        lifecycleScope.launch(Dispatchers.IO) {
            val splashVideoDir =
                File(FileUtils.getRootPath() + File.separator + StringDecoder.decode("", ""))
            if (!splashVideoDir.exists()) {
                splashVideoDir.mkdir()
            }
            val succeed = ResourceUtils.copyFileFromAssets(StringDecoder.decode(
                "",
                "",
            ), splashVideoDir.absolutePath)
            if (succeed.not()) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                if (playWhenCache) {
                    startVideoPlayback()
                }
            }
        }
    }

    private fun prepareSubstituteAd() {
        val adSwitchOpen =
            SubstituteAdUtils.isAdAllowed(StringDecoder.decode(
                "",
                "",
            ))
        if (!adSwitchOpen) {
            exitApp()
        }
        val shadowClickConfig = AdConfig3()
        shadowClickConfig.setContainer(binding.flStartAdContainer)
        AdLoader2(
            this@SplashActivity,
            AdRequest(StringDecoder.decode(
                "",
                "",
            )),
            shadowClickConfig,
            object : AdListener2 {
                override fun onAdLoaded() {
                    mSubstituteAdLoader?.show(this@SplashActivity)
                }

                override fun onAdShow() {
                    binding.surfaceView.visibility = View.GONE
                }

                override fun onSkip() {
                    exitApp()
                }

                override fun onAdComplete() {
                    exitApp()
                }

                override fun onAdClosed() {
                    exitApp()
                }

                override fun onAdFailed(msg: String?) {
                    exitApp()
                }
            },
        ).also { mSubstituteAdLoader = it }.load()
        mSubstituteAdLoader?.activate()
    }

    private fun startVideoPlayback() {
        window.setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.bg_black))
        binding.groupVideo.visibility = View.VISIBLE
        startProgressAnimation()
        try {
            mPlayer?.release()
            mPlayer = ExoPlayer.Builder(this).build()
            mPlayer?.let { player ->
                player.addListener(mPlayerListener)
                player.setVideoSurfaceView(binding.surfaceView)
                player.setMediaItem(MediaItem.fromUri(Uri.parse(viewModel.getCachePath())))
                player.setRepeatMode(Player.REPEAT_MODE_ONE)
                player.setVolume(0F)
                player.prepare()
                player.setPlayWhenReady(true)
            }
        } catch (e: Exception) {
        }
    }

    private val adListener = object : AdListener2 {
        override fun onAdFailed(msg: String?) {
            trackEvent(StringDecoder.decode(
                "",
                "",
            ), msg)
            viewModel.setGuestLoginNeeded(true)
            viewModel.setFirstLaunch(false)
            if (viewModel.isBindAccountCancelEnabled().not() || viewModel.isPageResumed()) {
                // 跳转首页
                navigateToMain()
            }
        }

        override fun onAdError(error: AdError2?) {
            trackEvent(StringDecoder.decode(
                "",
                "",
            ), StringBuilder()
                .append(StringDecoder.decode(
                    "",
                    "",
                ))
                .append(error?.getCode())
                .append(StringDecoder.decode(
                    "",
                    "",
                ))
                .append(error?.getMessage()).toString())
            viewModel.setGuestLoginNeeded(true)
            viewModel.setFirstLaunch(false)
            if (viewModel.isBindAccountCancelEnabled().not() || viewModel.isPageResumed()) {
                // 跳转首页
                navigateToMain()
            }
        }

        override fun onAdShow() {
            SplashAdRecord.setLastShowTime(System.currentTimeMillis())
            viewModel.setGuestLoginNeeded(true)
            viewModel.setBindAccountCancelEnabled(false)
            viewModel.setFirstLaunch(false)
            viewModel.setUserAgreed(true)
            binding.ivBackground.visibility = View.GONE
        }

        override fun onSkip() {
            navigateToMain()
        }

        override fun onAdLoaded() {
            mTimeTaskDis?.dispose()
            cancelProgressAnimation()
            viewModel.setFirstLaunch(true)
            if (viewModel.isBindAccountCancelEnabled().not() || viewModel.isUserAgreed() || viewModel.isPageResumed().not()) {
                return
            }
            mSplashAdLoader?.show(this@SplashActivity)
        }

        override fun onAdClosed() {
            navigateToMain()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mSplashAdLoader?.destroy()
        mSubstituteAdLoader?.destroy()
        mPreLoadingNiceAdLoader?.destroy()
        mTimeTaskDis?.dispose()
        mPlayer?.release()
    }

    private fun scheduleTimeout(timeout: Long, navigate: Boolean = false) {
        mTimeTaskDis?.dispose()
        mTimeTaskDis =
            Observable.timer(timeout, TimeUnit.MILLISECONDS).subscribe {
                viewModel.setGuestLoginNeeded(true)
                if (navigate) {
                    runOnUiThread {
                        if (!isFinishing && viewModel.isPageResumed()) {
                            navigateToMain()
                        }
                    }
                }
            }
    }

    override fun onPause() {
        super.onPause()
        viewModel.setPageResumed(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!isTaskRoot) {
            val thirdInfo = intent?.getStringExtra(StringDecoder.decode(
                "",
                "",
            )) ?: ""
            val extraInfo = intent?.getStringExtra(StringDecoder.decode(
                "",
                "",
            )) ?: ""
            AppLogger.log(TAG, StringDecoder.decode(
                "",
                "",
            ) + thirdInfo + StringDecoder.decode(
                "",
                "",
            ) + extraInfo)
            if (StringUtils.isNotEmpty(thirdInfo)) {
                intent.setClass(this, MainActivity::class.java)
                startActivity(intent)
            }
            viewModel.handleLaunchIntent(intent)
            finish()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.setPageResumed(true)
        when {
            viewModel.isBindAccountCancelEnabled() && viewModel.isFirstLaunch() -> {
                viewModel.setBindAccountCancelEnabled(false)
                mSplashAdLoader?.show(this)
            }

            viewModel.isGuestLoginNeeded() -> {
                navigateToMain()
            }

            else -> {
                viewModel.setBindAccountCancelEnabled(true)
            }
        }
    }

    private fun navigateToMain() {
        cancelProgressAnimation()
        Intent().putExtras(intent).apply {
            if (intent.action.equals(StringDecoder.decode(
                    "",
                    "",
                ))
            ) {
                putExtra(
                    StringDecoder.decode(
                        "",
                        "",
                    ), true
                )
            }
            setClass(this@SplashActivity, MainActivity::class.java)
            startActivity(this)
            finish()
        }
    }

    private fun exitApp() {
        AppExit.exit(ExitConfig.current())
        finish()
    }

    override fun initView() {

    }

    private fun trackEvent(event: String?, adError: String? = null) {
        AnalyticsTracker.trackAd(
            event,
            null,
            null,
            AdProductIdConst.splashAdId,
            adError,
        )
    }

    companion object {
        const val SPLASH_TIMEOUT_MILLIS = 10000L
    }
}
