package com.quaronia.finevideo.module.making

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityBabyPredictEditBinding
import com.quaronia.finevideo.module.babypredict.BabyPredictVipOrAdUnLockPageActivity
import com.quaronia.finevideo.module.completed.BabyPredictCompletedActivity
import com.quaronia.finevideo.module.making.vm.BabyPredictEditVM
import com.quaronia.finevideo.module.user.vip.ui.VipSubscribePlanDialog
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.LoginActivity
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import com.quaronia.finevideo.ui.widget.BabyPredictToast
import com.quaronia.finevideo.ui.widget.dialog.BabyPredictLoadingDialog
import com.quaronia.finevideo.utils.FileUtils

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import unnamed.AnalyticsTracker
import unnamed.ClickFilter
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.ToastUtils2
import unnamed.UserVipManager
import unnamed.PermissionRequester
import unnamed.intDpToPx

class BabyPredictEditActivity : BaseVBActivity<ActivityBabyPredictEditBinding, BabyPredictEditVM>(),
    View.OnClickListener {

    private var animatorSet: AnimatorSet? = null

    private val mBabyPredictToast: BabyPredictToast by lazy { BabyPredictToast(this) }
    private val mLoadingDialog: BabyPredictLoadingDialog by lazy { BabyPredictLoadingDialog(this) }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    override fun initData() {
        val babyId = intent.getStringExtra(StringDecoder.decode("", "")).orEmpty()
        viewModel.requestBabyList(babyId)
        AnalyticsTracker.trackInfo = VideoEffectTrackInfo.createDefault()

        AnalyticsTracker.trackPage(viewModel.title, "", AnalyticsTracker.trackInfo)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.flFather.setOnClickListener(this)
        binding.flMother.setOnClickListener(this)
        binding.flGirl.setOnClickListener(this)
        binding.flBoy.setOnClickListener(this)
        binding.ivStartPredict.setOnClickListener(this)

        viewModel.apply {
            loadingState.observe(this@BabyPredictEditActivity){ isLoading ->
                handleLoading(isLoading)
            }

            errorMessageState.observe(this@BabyPredictEditActivity){ error ->
                showErrorMessage(error)
            }

            urlState.observe(this@BabyPredictEditActivity) {
                navigateToCompleted(it)
            }
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading && !mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        } else if (!isLoading && mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }

    private fun showErrorMessage(error: String) {
        viewModel.loading = true
        ToastUtils2.showToast(error, app = AppContext.getContext())
    }

    private fun navigateToCompleted(url:String){
        val jsonInfo = viewModel.buildInfoJson(url)
        BabyPredictCompletedActivity.start(this@BabyPredictEditActivity, jsonInfo)
    }

    fun selectMaterial(){
        lifecycleScope.launch {
            val hasPermission = checkPermission()
            if (!hasPermission) return@launch
            viewModel.setImageSource(StringDecoder.decode("", ""))
            SelectMaterialActivity.start(this@BabyPredictEditActivity, 10)
        }

    }

    suspend fun checkPermission() = suspendCoroutine<Boolean> { continuation ->
        PermissionRequester.request(
            this,
            listOf(StringDecoder.decode("", "")),
            StringDecoder.decode(
                "",
                ""
            ),
            { continuation.resume(true) },
            { continuation.resume(false) },
            true
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1031 -> {
                if (resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }
            1028 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null || !data.hasExtra(StringDecoder.decode("", ""))) {

                        return
                    }
                    val localFile = data.getSerializableExtra(StringDecoder.decode("", "")) as LocalFile
                    if (StringUtils.isNotEmpty(localFile.path) && FileUtils.isFileExists(localFile.path) && viewModel.isValidGender(localFile.gender)) {
                        if (viewModel.enabled) {
                            viewModel.selectLocalFile(localFile)
                            ImageLoader.loadRoundedWithPlaceholder(
                                context = this@BabyPredictEditActivity,
                                url = localFile.path,
                                view = binding.ivFather,
                                error = R.color.color_F6F5F7,
                                radius = 8.intDpToPx(this@BabyPredictEditActivity),
                                margin = 0,
                                type = RoundedCornersTransformation.CornerType.LEFT
                            )
                            binding.flFather.setBackgroundColor(Color.TRANSPARENT)
                            binding.ivFatherAdd.visibility = View.GONE
                            startPredictAnimation()

                        } else if (!viewModel.enabled) {
                            viewModel.selectSecondaryFile(localFile)
                            ImageLoader.loadRoundedWithPlaceholder(
                                context = this@BabyPredictEditActivity,
                                url = localFile.path,
                                view = binding.ivMother,
                                error = R.color.color_F6F5F7,
                                radius = 8.intDpToPx(this@BabyPredictEditActivity),
                                margin = 0,
                                type = RoundedCornersTransformation.CornerType.RIGHT
                            )
                            binding.flMother.setBackgroundColor(Color.TRANSPARENT)
                            binding.ivMotherAdd.visibility = View.GONE
                            startPredictAnimation()
                        }
                    } else {
                        mBabyPredictToast.show(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                    }
                }
            }
            1041 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val unlocked = data?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false
                    val purchased = data?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false
                    if (unlocked || purchased) {
                        viewModel.requestImageFaceFusion()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (ClickFilter.isFastClick()) return
        when (v?.id) {
            com.teltenex.texiao.R.id.iv_back -> {
                handleBackPressed()
                AnalyticsTracker.track(viewModel.title, StringDecoder.decode("", ""), null, id = "", trackInfo = AnalyticsTracker.trackInfo)
            }
            R.id.fl_father -> {
                viewModel.enabled = true
                selectMaterial()
                AnalyticsTracker.track(viewModel.title, StringDecoder.decode("", ""), null, id = "", trackInfo = AnalyticsTracker.trackInfo)
            }
            R.id.fl_mother -> {
                viewModel.enabled = false
                selectMaterial()
                AnalyticsTracker.track(viewModel.title, StringDecoder.decode("", ""), null, id = "", trackInfo = AnalyticsTracker.trackInfo)
            }
            R.id.fl_girl -> {
                binding.flGirl.setBackgroundResource(R.drawable.bg_baby_predict_girl_selected)
                binding.tvGirl.setTextColor(Color.WHITE)
                binding.tvGirl.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_baby_predict_girl_selected,
                    0, 0, 0
                )
                binding.flBoy.setBackgroundColor(Color.TRANSPARENT)
                binding.tvBoy.setTextColor(ContextCompat.getColor(this, R.color.color_boy_unselect))
                binding.tvBoy.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_baby_predict_boy_unselect,
                    0, 0, 0
                )
                viewModel.primaryMode = true
                AnalyticsTracker.track(viewModel.title, StringDecoder.decode("", ""), null, id = "", trackInfo = AnalyticsTracker.trackInfo)
            }
            R.id.fl_boy -> {
                binding.flBoy.setBackgroundResource(R.drawable.bg_baby_predict_boy_selected)
                binding.tvBoy.setTextColor(Color.WHITE)
                binding.tvBoy.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_baby_predict_boy_selected,
                    0, 0, 0
                )
                binding.flGirl.setBackgroundColor(Color.TRANSPARENT)
                binding.tvGirl.setTextColor(ContextCompat.getColor(this, R.color.color_girl_unselect))
                binding.tvGirl.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_baby_predict_girl_unselect,
                    0, 0, 0
                )
                viewModel.primaryMode = false
                AnalyticsTracker.track(viewModel.title, StringDecoder.decode("", ""), null, id = "", trackInfo = AnalyticsTracker.trackInfo)
            }

            R.id.iv_start_predict -> {
                if (viewModel.hasLocalFile()) {
                    if (UserVipManager.hasValidVip() || viewModel.loading){
                        viewModel.requestImageFaceFusion()
                    }else{
                        BabyPredictVipOrAdUnLockPageActivity.start(this@BabyPredictEditActivity)
                    }

                } else {
                    mBabyPredictToast.show(StringDecoder.decode("", ""))
                }
                AnalyticsTracker.track(viewModel.title, StringDecoder.decode("", ""), null, id = "", trackInfo = AnalyticsTracker.trackInfo)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel()
    }

    fun showSubscribeVipDialog() {
        VipSubscribePlanDialog.create(
            2,
            AnalyticsTracker.trackInfo,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            {
                if (it.isVipPurchased()) {
                    AnalyticsTracker.trackInfo?.let { safeInfo->
                        AnalyticsTracker.trackEvent(StringDecoder.decode("", ""), safeInfo)
                    }
                    if (UserVipManager.needsPhoneBinding(true)) {
                        LoginActivity.startFromActivity(this@BabyPredictEditActivity)
                    }
                } else if (it.isTryout()) {
                    viewModel.requestImageFaceFusion()
                    AnalyticsTracker.trackInfo?.let { safeInfo->
                        AnalyticsTracker.trackEvent(StringDecoder.decode("", ""), safeInfo)
                    }
                }
            }
        ).show(
            supportFragmentManager,
            StringDecoder.decode("", "")
        )
    }


    fun startPredictAnimation() {
        if (animatorSet?.isStarted == true) {
            return
        }
        val scaleXAnim = ObjectAnimator.ofFloat(binding.ivStartPredict, StringDecoder.decode("", ""), 0.95f, 1.0f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 300
        }
        val scaleYAnim = ObjectAnimator.ofFloat(binding.ivStartPredict, StringDecoder.decode("", ""), 0.95f, 1.0f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 300
        }
        animatorSet = AnimatorSet().apply {
            playTogether(scaleXAnim, scaleYAnim)
            start()
        }
    }

    companion object {
        fun start(context: Context, s: String) {
            val intent =
                Intent().putExtra(StringDecoder.decode("", ""), s)
            intent.setClass(context, BabyPredictEditActivity::class.java)
            context.startActivity(intent)
        }
    }
}
