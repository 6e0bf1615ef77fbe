package com.quaronia.finevideo.module.detail.baby

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ResourceUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityBabyPredictDetailBinding
import com.quaronia.finevideo.module.detail.baby.vm.BabyPredictDetailVM
import com.quaronia.finevideo.module.making.BabyPredictEditActivity
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.ClickFilter
import unnamed.StringDecoder
import unnamed.UserVipManager

class BabyPredictDetailActivity : BaseVBActivity<ActivityBabyPredictDetailBinding, BabyPredictDetailVM>(),
    View.OnClickListener {

    var pulseAnimator: AnimatorSet? = null

    /**
     * 播放器生命周期观察者
     */
    val playerLifecycleObserver by lazy {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    binding.vvBg.also {
                        it.seekTo(viewModel.position)
                        it.start()
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    binding.vvBg.also {
                        viewModel.position = it.currentPosition
                        it.pause()
                    }
                }

                Lifecycle.Event.ON_DESTROY -> {
                    binding.vvBg.also {
                        it.suspend()
                        it.setOnCompletionListener(null)
                    }
                }

                else -> {}
            }
        }
    }

    companion object {
        /**
         * 启动宝宝预测详情页面
         */
        fun start(context: Context, extra: String) {
            val intent = Intent().apply {
                putExtra(StringDecoder.decrypt("", ""), extra)
                setClass(context, BabyPredictDetailActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        UserVipManager.markFirstRunDone()
        initBackgroundVideo()
        // 启动脉冲动画
        startPulseAnimation()

        AnalyticsTracker.trackPageView(viewModel.content, "", AnalyticsTracker.pageName())
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.ivStartPredict.setOnClickListener(this)
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    fun startPulseAnimation() {
        val firstPulseAnimator = ObjectAnimator.ofFloat(
            binding.ivStartPredict,
            StringDecoder.decrypt("", ""),
            0.95f,
            1f
        )
        firstPulseAnimator.repeatMode = ValueAnimator.REVERSE
        firstPulseAnimator.repeatCount = ValueAnimator.INFINITE
        firstPulseAnimator.duration = 300
        val secondPulseAnimator = ObjectAnimator.ofFloat(
            binding.ivStartPredict,
            StringDecoder.decrypt("", ""),
            0.95f,
            1f
        )
        secondPulseAnimator.repeatMode = ValueAnimator.REVERSE
        secondPulseAnimator.repeatCount = ValueAnimator.INFINITE
        secondPulseAnimator.duration = 300
        pulseAnimator = AnimatorSet().apply {
            playTogether(firstPulseAnimator, secondPulseAnimator)
        }
        pulseAnimator?.start()
    }

    override fun onClick(v: View?) {
        if (ClickFilter.isFastClick()) return
        when (v?.id) {
            com.teltenex.texiao.R.id.iv_back -> {
                handleBackPressed()
                AnalyticsTracker.trackClick(
                    viewModel.content,
                    StringDecoder.decrypt("", ""),
                    null, "",
                    AnalyticsTracker.pageName()
                )
            }

            R.id.iv_start_predict -> {
                val extra = intent.getStringExtra(StringDecoder.decrypt("", ""))
                BabyPredictEditActivity.start(
                    this@BabyPredictDetailActivity,
                    extra ?: ""
                )
                AnalyticsTracker.trackClick(
                    viewModel.content,
                    StringDecoder.decrypt("", ""),
                    null, "",
                    AnalyticsTracker.pageName()
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pulseAnimator?.cancel()
    }

    /**
     * 初始化背景
     */
    fun initBackgroundVideo() {
        lifecycleScope.launch {
            //是否拷贝assets成功
            val isSuc = File(
                (FileUtils.getVideoCacheDir() + File.separator + StringDecoder.decrypt(
                    "",
                    ""
                ))
            ).exists() || withContext(
                Dispatchers.IO
            ) {
                ResourceUtils.copyFileFromAssets(
                    StringDecoder.decrypt("", ""),
                    FileUtils.getVideoCacheDir()
                )
            }
            if (!isSuc) return@launch
            withContext(Dispatchers.Main) {
                binding.vvBg.apply {
                    // 设置播放路径
                    lifecycle.addObserver(playerLifecycleObserver)
                    setVideoPath(
                        FileUtils.getVideoCacheDir() + File.separator + StringDecoder.decrypt(
                            "",
                            ""
                        )
                    )
                    start()
                    setOnCompletionListener {
                        start()
                    }
                }
            }
        }
    }

}
