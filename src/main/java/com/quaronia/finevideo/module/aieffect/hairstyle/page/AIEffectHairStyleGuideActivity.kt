package com.quaronia.finevideo.module.aieffect.hairstyle.page

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityAiEffectHairStyleGuideBinding
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.module.aieffect.hairstyle.AIEffectHairStyleGuideGalleryAdapter
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.PermissionRequester
import unnamed.PreviewNavigator
import unnamed.StringDecoder
import unnamed.UserVipManager

class AIEffectHairStyleGuideActivity : BaseVBActivity<ActivityAiEffectHairStyleGuideBinding, ViewModel>() {

    val trackInfo =
        AIEffectTrackInfo(
            0,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )

    override fun initData() {
        UserVipManager.markFirstRunDone()
        AnalyticsTracker.trackEvent(
            StringDecoder.decode("", ""+""),
            VideoEffectTrackInfo.toTrackParams(trackInfo),
            null
        )
    }

    override fun initView() {

        initStatusBar()

        initGallery()

        binding.ivBtnBack.setOnClickListener {
            AnalyticsTracker.trackEvent(
                StringDecoder.decode("", ""),
                VideoEffectTrackInfo.toTrackParams(trackInfo),
                null
            )
            finish()
        }

        binding.ivBtnBottom.setOnClickListener {
            trackBottomButtonClick()

            lifecycleScope.launch {
                if (checkPermission()) {
                    // 进入素材选择页
                    SelectMaterialActivity.start(this@AIEffectHairStyleGuideActivity, 7)
                }
            }
        }

        startBreathAnimation()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    private suspend fun checkPermission(): Boolean {
        return suspendCoroutine { continuation ->
            PermissionRequester.request(
                this,
                listOf(StringDecoder.decode("", "")),
                StringDecoder.decode(
                    "",
                    ""
                ),
                { continuation.resume(true) },
                {
                    continuation.resume(false)
                },
                true
            )
        }
    }


    private fun initGallery() {
        resources?.run {
            val line0ImageIds = getIntArray(R.array.aiEffectHairStyleGuideGalleryLine0)
            val ta0 = obtainTypedArray(R.array.aiEffectHairStyleGuideGalleryLine0)
            val ids0 = ArrayList<Int>()
            for (i in line0ImageIds.indices) {
                ids0.add(ta0.getResourceId(i, 0))
            }
            ta0.recycle()

            var rv = binding.rvGalleryLine0
            rv.adapter = AIEffectHairStyleGuideGalleryAdapter(ids0)
            rv.setScrollSpeed(2, 0)
            rv.startAutoPoll()

            val line1ImageIds = getIntArray(R.array.aiEffectHairStyleGuideGalleryLine1)
            val ta1 = obtainTypedArray(R.array.aiEffectHairStyleGuideGalleryLine1)
            val ids1 = ArrayList<Int>()
            for (i in line1ImageIds.indices) {
                ids1.add(ta1.getResourceId(i, 0))
            }
            ta1.recycle()

            rv = binding.rvGalleryLine1
            rv.adapter = AIEffectHairStyleGuideGalleryAdapter(ids1)
            rv.setScrollSpeed(-2, 0)
            rv.startAutoPoll()
        }
    }


    private val mAnimatorSet: AnimatorSet by lazy {
        AnimatorSet()
    }

    /**
     * 启动按钮的呼吸动画
     */
    private fun startBreathAnimation() {
        val animatorSx = ObjectAnimator.ofFloat(
            binding.ivBtnBottom,
            StringDecoder.decode("", ""),
            0.95f,
            1.0f
        )
        animatorSx.repeatMode = ObjectAnimator.REVERSE
        animatorSx.repeatCount = ObjectAnimator.INFINITE
        animatorSx.duration = 300L

        val animatorSy = ObjectAnimator.ofFloat(
            binding.ivBtnBottom,
            StringDecoder.decode("", ""),
            0.95f,
            1.0f
        )
        animatorSy.repeatMode = ObjectAnimator.REVERSE
        animatorSy.repeatCount = ObjectAnimator.INFINITE
        animatorSy.duration = 300L

        mAnimatorSet.playTogether(animatorSx, animatorSy)
        mAnimatorSet.start()
    }

    private fun trackBottomButtonClick() {
        AnalyticsTracker.trackEvent(
            StringDecoder.decode("", ""),
            VideoEffectTrackInfo.toTrackParams(trackInfo),
            null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1028 && resultCode == Activity.RESULT_OK) {
            data?.run {
                if (hasExtra(StringDecoder.decode("", ""))) {
                    val localFile =
                        getSerializableExtra(StringDecoder.decode("", "")) as LocalFile

                    PreviewNavigator.startWithExtras(
                        this@AIEffectHairStyleGuideActivity,
                        localFile,
                        AIEffectTrackInfo(
                            0,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        ),
                        "",
                        ""
                    )
                    finish()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mAnimatorSet.cancel()
    }

    companion object {
        fun start2(activity: Activity) {
            Intent().run {
                setClass(activity, AIEffectHairStyleGuideActivity::class.java)
                activity.startActivity(this)
            }
        }
    }

}
