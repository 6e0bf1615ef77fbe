package com.quaronia.finevideo.module.camera

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.fragment.app.Fragment

import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityFaceCameraBinding
import com.quaronia.finevideo.module.camera.dialog.NoFaceDetectedDialog
import com.quaronia.finevideo.module.camera.vm.FaceCameraVM
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Mode

import java.io.File

import unnamed.AnalyticsTracker
import com.otaliastudios.cameraview.CameraListener
import unnamed.StringDecoder
import unnamed.StringUtils

class FaceCameraActivity : BaseVBActivity<ActivityFaceCameraBinding, FaceCameraVM>(),
    View.OnClickListener {
    private var loadingAnimator: Animator? = null
    private val cacheFileName = StringDecoder.decode("", "")

    companion object {
        private val EXTRA_AUTO_START = StringDecoder.decode("", "")

        fun start(fragment: Fragment, autoStart: Boolean = true) {
            val intent = Intent().apply {
                putExtra(StringDecoder.decode("", ""), autoStart)
            }
            fragment.activity?.let {
                intent.setClass(it, FaceCameraActivity::class.java)
                it.startActivityForResult(intent, 1042)
            }
        }
    }

    override fun handleBackPressed() {
        if (binding.clPreview.visibility == View.VISIBLE) {
            super.handleBackPressed()
        } else {
            binding.clPreview.visibility = View.VISIBLE
            binding.clConfirm.visibility = View.GONE
        }
        AnalyticsTracker.trackInfo?.let {
            AnalyticsTracker.trackEffectEvent(
                StringDecoder.decode("", ""),
                it,
                null
            )
        }
    }

    override fun initData() {
        viewModel.saveRecord = intent.getBooleanExtra(EXTRA_AUTO_START, true)
        startLoadingAnimation()
        AnalyticsTracker.trackInfo?.let {
            AnalyticsTracker.trackEffectEvent(
                StringDecoder.decode("", ""),
                it,
                null
            )
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(this)
        binding.ivShoot.setOnClickListener(this)
        binding.ivOverturn.setOnClickListener(this)
        binding.ivChange.setOnClickListener(this)
        binding.ivConfirm.setOnClickListener(this)
        binding.pvPreview.setLifecycleOwner(this)
        binding.pvPreview.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                val imageFile = File(this@FaceCameraActivity.cacheDir, cacheFileName)
                // 保存到文件
                result.toFile(imageFile) { file ->
                    file?.let { viewModel.compressFile(it) }
                }
            }
        })
        viewModel.faceValidResult.observe(this) {
            if (it) {
                binding.ivImagePreview.setImageBitmap(BitmapFactory.decodeFile(viewModel.imagePath))
                binding.clConfirm.visibility = View.VISIBLE
                binding.clPreview.visibility = View.GONE
            } else {
                binding.clPreview.visibility = View.VISIBLE
                binding.clConfirm.visibility = View.GONE
            }
        }
        viewModel.checkResult.observe(this) { result ->
            if (result.isSuccess) {
                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.trackEffectEvent(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        it,
                        null
                    )
                }
                loadingAnimator?.cancel()
                binding.ivLoading.setImageResource(R.mipmap.ic_face_camera_done)
                binding.ivLoading.rotation = 0f
                binding.tvLoading.text = StringDecoder.decode("", "")
                binding.ivLoading.postDelayed({
                    viewModel.imagePath?.let { imagePath ->
                        showLoading(false)
                        val imageFile = File(imagePath)
                        finishWithFile(
                            LocalFile(
                                imageFile.absolutePath,
                                imageFile.length(),
                                imageFile.lastModified()
                            )
                        )
                    }
                }, 1000L)
            } else if (StringUtils.isNotEmpty(result.message)) {
                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.trackEffectEvent(
                        StringDecoder.decode(
                            "",
                            ""
                        ),
                        it,
                        result.message
                    )
                }
                showLoading(false)
                NoFaceDetectedDialog(this) {
                    binding.clPreview.visibility = View.VISIBLE
                    binding.clConfirm.visibility = View.GONE
                    AnalyticsTracker.trackInfo?.let {
                        AnalyticsTracker.trackEffectEvent(
                            StringDecoder.decode(
                                "",
                                ""
                            ),
                            it,
                            null
                        )
                    }
                }.showPopupWindow()
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.white).statusBarDarkFont(false)
            .transparentStatusBar().keyboardEnable(true).init()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.teltenex.texiao.R.id.iv_back -> {
                handleBackPressed()
            }
            R.id.iv_shoot -> {
                if (binding.pvPreview.mode == Mode.VIDEO || binding.pvPreview.isTakingPicture) {
                    return
                }
                binding.pvPreview.takePicture()
                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.trackEffectEvent(
                        StringDecoder.decode("", ""),
                        it,
                        null
                    )
                }
            }
            R.id.iv_overturn -> {
                if (viewModel.isReady) {
                    binding.pvPreview.facing = Facing.BACK
                } else {
                    binding.pvPreview.facing = Facing.FRONT
                }
                viewModel.isReady = !viewModel.isReady
            }
            R.id.iv_change -> {
                binding.clPreview.visibility = View.VISIBLE
                binding.clConfirm.visibility = View.GONE
                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.trackEffectEvent(
                        StringDecoder.decode("", ""),
                        it,
                        null
                    )
                }
            }
            com.teltenex.texiao.R.id.iv_confirm -> {
                showLoading(true)
                viewModel.checkAIFaceValid()
                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.trackEffectEvent(
                        StringDecoder.decode("", ""),
                        it,
                        null
                    )
                }
            }
        }
    }

    private fun finishWithFile(file: LocalFile) {
        val intent = Intent().apply {
            putExtra(StringDecoder.decode("", ""), file)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun startLoadingAnimation() {
        val animator = ObjectAnimator.ofFloat(
            binding.ivLoading,
            StringDecoder.decode("", ""),
            0f,
            360f
        )
        animator.duration = 1000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.interpolator = LinearInterpolator()
        loadingAnimator = animator
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.clLoading.visibility = View.VISIBLE
            loadingAnimator?.start()
        } else if(!isLoading) {
            loadingAnimator?.cancel()
            binding.clLoading.visibility = View.GONE
        }
    }
}
