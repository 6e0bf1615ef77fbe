package com.quaronia.finevideo.module.photosing.detail.page

import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import unnamed.RoundedCornersTransformation
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.lifecycle.lifecycleScope

import com.aliyun.vodplayer.media.AliyunPlayAuth
import com.aliyun.vodplayer.media.IAliyunVodPlayer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.common.ad.AdState
import com.quaronia.finevideo.databinding.FragmentPhotoSingDetailBinding
import com.quaronia.finevideo.http.bean.PlayResponse
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper
import com.quaronia.finevideo.module.adloading.TemplateAdLoadingAnimationDialog
import com.quaronia.finevideo.module.camera.FaceCameraActivity
import com.quaronia.finevideo.module.detail.face.FaceDetailAddPortraitDialog
import com.quaronia.finevideo.module.detail.face.FaceDetailUploadPhotoDialog
import com.quaronia.finevideo.module.making.VipOrAdUnLockPageActivity
import com.quaronia.finevideo.module.newuser.NewUserCashActivityMgr
import com.quaronia.finevideo.module.photosing.detail.vm.PhotoSingDetailVM
import com.quaronia.finevideo.module.photosing.making.page.PhotoSingMakingActivity
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.finevideo.utils.FileUtils

import io.reactivex.disposables.Disposable

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdConfig3
import unnamed.AdError2
import unnamed.AdFocusedUserRepository
import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.AdRequest
import unnamed.AdStateHolder
import unnamed.AdFeatureSwitch
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ChannelConfig
import unnamed.ClickFilter
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.ImageLoader
import unnamed.LoadingTipViews
import unnamed.LocalFace
import unnamed.PermissionRequester
import unnamed.SchedulerTransformer
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TipLogger
import unnamed.ToastUtils2
import unnamed.UserVipManager

/**
 * 模版详情页
 */
class PhotoSingDetailFragment : BaseVBFragment<FragmentPhotoSingDetailBinding, PhotoSingDetailVM>(),
    View.OnClickListener {

    companion object {
        private val TAG = StringDecoder.decrypt("", "")
        fun newInstance(
            categoryName: String?,
            templateId: String,
        ): PhotoSingDetailFragment {
            val args = Bundle()
            args.putString(StringDecoder.decrypt("", ""), templateId)
            args.putString(StringDecoder.decrypt("", ""), categoryName)
            val fragment = PhotoSingDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var disposable: Disposable? = null
    private var loader: AdLoader2? = null
    private var addPortraitDialog: FaceDetailAddPortraitDialog? = null
    private var uploadPhotoDialog: FaceDetailUploadPhotoDialog? = null  //选择照片弹框
    private var adLoadingDialog: TemplateAdLoadingAnimationDialog? = null
    private var resumeShowAd = false
    private var pausedInOnPause = false
    private val adStateHolder = AdStateHolder()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentPhotoSingDetailBinding.inflate(inflater)

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        UserVipManager.markFirstRunDone()
        viewModel.materialId = arguments?.getString(StringDecoder.decrypt("", ""))
        viewModel.statusText = arguments?.getString(StringDecoder.decrypt("", ""))
        viewModel.loadVideoDetail()
        viewModel.addPreviewNumAgain()
        binding.ivBack.setOnClickListener(this)
        binding.ivCollect.setOnClickListener(this)
        binding.flBtnMake.setOnClickListener(this)
        binding.ivBtnMake.setOnClickListener(this)  //生成
        disposable = AppEventBus.getDefault()
            .toObservable(EventMessage::class.java)
            .compose(SchedulerTransformer())
            .subscribe { handlePlayerEvent(it) }
        viewModel.getDetailLiveData().observe(this, ::onDetailChanged)
        viewModel.getPlayLiveData().observe(this, ::startPlayback)
        viewModel.getCollectLiveData().observe(this, ::onCollectChanged)
    }

    override fun onFirstUserVisible(savedInstanceState: Bundle?) {
        super.onFirstUserVisible(savedInstanceState)
        val data = viewModel.detailResponse
        if (data == null) {
            viewModel.materialId =
                arguments?.getString(StringDecoder.decrypt("", ""))
            viewModel.statusText =
                arguments?.getString(StringDecoder.decrypt("", ""))
            viewModel.loadVideoDetail()
        } else {
            if (viewModel.isLockTypeLocked(data.lockType)) {
                loadAd()
            }
            showMakeGuideTip()
        }
    }

    private fun onDetailChanged(detail: VideoDetailResponse?) {
        if (detail != null) {
            bindVideoDetail()
        }
    }

    private fun startPlayback(response: PlayResponse) {
        val builder = AliyunPlayAuth.AliyunPlayAuthBuilder()
        builder.setVid(viewModel.detailResponse?.videoId!!)
        builder.setPlayAuth(response.playAuth)
        binding.cvvVideo.setAutoPlay(viewModel.autoPlay)
        binding.cvvVideo.setPlayAuth(builder.build())
        AnalyticsTracker.trackInfo?.let {
            AnalyticsTracker.track(
                StringDecoder.decrypt(
                    "",
                    ""
                ), it
            )
        }
    }

    private fun onCollectChanged(isCollected: Boolean) {
        if (isCollected) {
            binding.ivCollect.setImageResource(if (viewModel.collected) R.mipmap.ic_face_detail_collected else R.mipmap.ic_face_detail_uncollect)
            if (viewModel.collected) {
                ToastUtils2.show(
                    StringDecoder.decrypt(
                        "",
                        ""
                    ), requireContext()
                )
                viewModel.trackEvent(
                    StringDecoder.decrypt(
                        "",
                        ""
                    )
                )
            } else {
                ToastUtils2.show(
                    StringDecoder.decrypt(
                        "",
                        ""
                    ), requireContext()
                )
            }
            AppEventBus.getDefault().post(EventMessage<Any>(10017))
        }
    }

    private fun handlePlayerEvent(eu: EventMessage<*>) {
        if (eu.code == 20001) {
            if (viewModel.detailResponse == null) {
                return
            }
            binding.cvvVideo.pause()
            binding.cvvVideo.setCanPlay(false)
        } else if (eu.code == 20002) {
            val value = eu.data
            if (value is String) {
                if (value == viewModel.materialId) {
                    binding.cvvVideo.start()
                    binding.cvvVideo.setCanPlay(true)
                }
            }
        }
    }

    private fun onFirstFrameStart() {
        binding.ivCover.visibility = View.GONE
    }

    /**
     * 绑定视频信息，播放信息并播放视频
     */
    private fun bindVideoDetail() {
        AppLogger.log(
            StringDecoder.decrypt("", ""),
            StringDecoder.decrypt(
                "",
                ""
            ) + viewModel.materialId
        )
        val detail = viewModel.detailResponse
        if (detail != null) {
            val templateLockType = detail.templateLockType
            val categoryName = if (detail.templateType == 1) {
                StringDecoder.decrypt("", "")
            } else {
                StringDecoder.decrypt("", "")
            }
            val tabName = viewModel.statusText ?: ""
            val title = detail.name
            val titleTxt = viewModel.statusText + "-" + detail.name
            val videoId = detail.id
            val lockLabel = viewModel.getLockMessage()
            AnalyticsTracker.trackInfo = VideoEffectTrackInfo(
                templateLockType,
                categoryName,
                tabName,
                title,
                titleTxt,
                videoId,
                lockLabel
            )
            AnalyticsTracker.trackInfo?.let {
                AnalyticsTracker.track(
                    StringDecoder.decrypt(
                        "",
                        ""
                    ), it
                )
            }
            if (StringUtils.isNotEmpty(detail.userAvatarUrl)) {
                ImageLoader.loadCircleImage(
                    requireContext(),
                    detail.userAvatarUrl,
                    binding.ivAvatar,
                    R.mipmap.ic_mine_default_avatar,
                    R.mipmap.ic_mine_default_avatar
                )
            } else {
                ImageLoader.loadLauncherIcon(requireContext(), binding.ivAvatar)
            }
            binding.tvNickname.text =
                if (StringUtils.isNotEmpty(detail.userNickname)) detail.userNickname else getString(R.string.app_name)
            val collectRes =
                if (viewModel.collected) R.mipmap.ic_face_detail_collected else R.mipmap.ic_face_detail_uncollect
            binding.ivCollect.setImageResource(collectRes)
            ImageLoader.loadImageByExtension(
                requireContext(),
                0,
                detail.coverUrl,
                detail.coverGifUrl,
                binding.ivCover
            )
            if (viewModel.isSupportedTemplate()) {
                binding.cvvVideo.apply {
                    setMuteMode(false)
                    prepare(
                        true,
                        FileUtils.getVideoCacheDir(),
                        3600,
                        50
                    )
                    setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING) // 支持在播放界面裁剪
                    setOnFirstFrameStartListener { this@PhotoSingDetailFragment.onFirstFrameStart() }
                }
                viewModel.loadPlayAuth()
            }
            binding.ivCollect.visibility = View.VISIBLE
            binding.llUserInfo.visibility = View.VISIBLE
            binding.ivIconAd.visibility =
                if (detail.lockType == 1) View.VISIBLE else View.GONE
            if (viewModel.isLockTypeLocked(detail.lockType) || detail.lockType == 1) {
                loadAd()
            }
            showMakeGuideTip()

            var makeBtnBgRes =
                R.mipmap.anim_bg_fragment_face_detail_btn_make_text_same
            when (detail.lockType) {
                0 -> {
                }

                1, 2 -> {
                    binding.tvBtnMake.text =
                        StringDecoder.decrypt("", "")
                    makeBtnBgRes =
                        R.mipmap.anim_bg_fragment_face_detail_btn_make_text_free
                }
            }
            val transformation = RoundedCornersTransformation(requireContext(), 0f)
            Glide.with(requireContext())
                .load(makeBtnBgRes)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .placeholder(R.mipmap.img_placeholder)
                .transform(transformation)
                .transform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(transformation)
                )
                .into(binding.ivBtnMake)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!isViewAvailable()) {
            return
        }
        when (requestCode) {
            1039 -> {
                if (resultCode == Activity.RESULT_OK) {
                    gotoMakingPage()
                }
            }

            1040 -> {
                if (data?.getBooleanExtra(
                        StringDecoder.decrypt("", ""),
                        false
                    ) == true
                ) {
                    requireActivity().finish()
                }
                viewModel.needsUnlock = resultCode != Activity.RESULT_OK
            }

            1041 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val isRewardedFromAd = data?.getBooleanExtra(
                        StringDecoder.decrypt("", ""),
                        false
                    ) ?: false
                    val isVipUnlock = data?.getBooleanExtra(
                        StringDecoder.decrypt("", ""),
                        false
                    ) ?: false
                    if (isRewardedFromAd || isVipUnlock) {
                        if (isRewardedFromAd) {
                            AnalyticsTracker.trackInfo?.let {
                                it.videoAdLockType = StringDecoder.decrypt(
                                    "",
                                    ""
                                )
                            }
                        }
                        val tagEvent = if (isRewardedFromAd) StringDecoder.decrypt(
                            "",
                            ""
                        ) else StringDecoder.decrypt(
                            "",
                            ""
                        )
                        AnalyticsTracker.trackInfo?.let {
                            AnalyticsTracker.track(
                                tagEvent, it, null
                            )
                        }
                        if (viewModel.hasCurrentFile()) {
                            gotoMakingPage()
                        } else {
                            viewModel.needsUnlock = true
                            showAddPortraitDialog()
                        }
                    }
                }
            }

            1042 -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                val localFile = data?.getSerializableExtra(
                    StringDecoder.decrypt("", "")
                ) ?: return
                val face = LocalFace(filePath = (localFile as LocalFile).path, createTime = System.currentTimeMillis())
                viewModel.currentMaterial = face
                if (uploadPhotoDialog != null) {
                    addPortraitDialog?.dismiss()
                    uploadPhotoDialog?.dismiss()
                    addPortraitDialog = null
                    uploadPhotoDialog = null
                }
                gotoMakingPage()
            }

            1028 -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                val localFile = data?.getSerializableExtra(
                    StringDecoder.decrypt("", "")
                ) ?: return
                val face = LocalFace(filePath = (localFile as LocalFile).path, createTime = System.currentTimeMillis())
                viewModel.currentMaterial = face
                if (uploadPhotoDialog != null) {
                    addPortraitDialog?.dismiss()
                    uploadPhotoDialog?.dismiss()
                    addPortraitDialog = null
                    uploadPhotoDialog = null
                }
                gotoMakingPage()
            }
        }
    }

    override fun onClick(v: View?) {
        if (viewModel.detailResponse != null && !ClickFilter.isFastClick()) {
            if (v?.id == com.teltenex.texiao.R.id.iv_back) {
                viewModel.trackEvent(
                    StringDecoder.decrypt(
                        "",
                        ""
                    )
                )
                requireActivity().finish()
            } else if (v?.id == R.id.iv_collect) {
                viewModel.toggleCollect()
                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.track(
                        StringDecoder.decrypt(
                            "",
                            ""
                        ), it, null
                    )
                }
            } else if (v?.id == binding.flBtnMake.id || v?.id == binding.ivBtnMake.id) { //生成按钮
                viewModel.pendingPlay = true
                viewModel.addPreviewNum()
                AnalyticsTracker.trackInfo?.let { it ->
                    AnalyticsTracker.track(
                        StringDecoder.decrypt(
                            "",
                            ""
                        ), it, null
                    )
                }
                handleLockType()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
        binding.cvvVideo.release()
    }

    override fun onPause() {
        super.onPause()
        viewModel.autoPlay = false
        if (viewModel.detailResponse == null) {
            return
        }
        if (binding.cvvVideo.isPlaying) {
            binding.cvvVideo.pause()
            pausedInOnPause = true
        }
        binding.cvvVideo.setCanPlay(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.autoPlay = true
        if (pausedInOnPause) {
            pausedInOnPause = false
            binding.cvvVideo.start()
            binding.cvvVideo.setCanPlay(true)
        }
    }

    private fun loadAd() {
        loader?.destroy()
        adStateHolder.state = AdState.PREPARING

        val config = AdConfig3()
        loader = AdLoader2(context, AdRequest(AdProductIdConst.commonVideoAdId), config, object : AdListener2 {
            override fun onAdLoaded() {
                adStateHolder.state = AdState.LOADED
                if (!resumeShowAd) {
                    return
                }
                resumeShowAd = false
                dismissAdLoadingDialog(true)
                loader?.show(
                    requireActivity(),
                )
            }

            override fun onAdFailed(errorCode: String?) {
                adStateHolder.state = AdState.LOAD_FAILED
                dismissAdLoadingDialog(false)
                AppLogger.log(StringDecoder.decrypt("", ""), StringDecoder.decrypt("", ""))
                if (!ChannelConfig.isUserActivate()) {
                    ToastUtils.showShort(StringDecoder.decrypt("", ""))
                }
            }

            override fun onAdError(error: AdError2?) = dismissAdLoadingDialog(false)

            override fun onAdShowed() {
                adStateHolder.state = AdState.SHOWED
                showAdCenterTip(false)
                showInteractiveAd()
            }

            override fun onAdShowFailed() {
                ToastUtils.showShort(StringDecoder.decrypt("", ""))
                adStateHolder.state = AdState.SHOW_FAILED
                showAdCenterTip(true)
            }

            override fun onAdClosed() {
                adStateHolder.state = AdState.CLOSED
                continueAfterAd()
                showAdCenterTip(true)
            }

            override fun onSkippedVideo() = adStateHolder.setSkippedVideo(true)
            override fun onVideoCompleted() {
                adStateHolder.state = AdState.VIDEO_FINISHED
                showAdCenterTip(true)
            }

            override fun onVideoFinished() {
                adStateHolder.state = AdState.VIDEO_FINISHED
                showAdCenterTip(true)
            }
        })
        adStateHolder.state = AdState.LOADING
        loader?.load()
        AppLogger.log(TAG, StringDecoder.decrypt("", ""))
    }
    private fun continueAfterAd() {
        val adShowed = loader?.getResult()?.isCompleted ?: false
        if (!adShowed && adStateHolder.isUnfinished()) {
            AppLogger.log(
                TAG, StringDecoder.decrypt(
                    "",
                    ""
                )
            )
            ToastUtils2.show(getString(R.string.ad_has_not_watch_finished_cannot_use), requireContext())
            loadAd()
        } else {
            viewModel.needsUnlock = true
            gotoMakingPage()
        }
    }

    private fun showAdCenterTip(isAdClosed: Boolean) {
        val tipTxt = StringDecoder.decrypt(
            "",
            ""
        )
        lifecycleScope.launch {
            val tag =
                this@PhotoSingDetailFragment::class.java.simpleName + StringDecoder.decrypt("", "")
            if (isAdClosed) {
                TipLogger.dismiss(tag)
            } else {
                val params = LoadingTipViews.createOverlayLayoutParams(requireContext())
                val logView = LoadingTipViews.inflateLoadingTip(
                    LayoutInflater.from(ActivityUtils.getTopActivity()),
                    tipTxt
                )
                TipLogger.show(tag, logView, params)
                delay(5_000L)
                TipLogger.dismiss(tag)
            }
        }
    }

    private fun showMakeGuideTip() {
        val makeTipTv = binding.tvMakeGuideTip
        val hasFreeMakeCash =
            NewUserCashActivityMgr.readCachedConfig()?.materialCashStatus == 0
        val freeUseMaterialCount =
            AdFocusedUserRepository.wheelConfig?.freeUseMaterial ?: 0
        if (hasFreeMakeCash) {
            makeTipTv.text =
                StringDecoder.decrypt("", "")
            makeTipTv.visibility = View.VISIBLE
        } else if (freeUseMaterialCount > 0) {
            makeTipTv.text =
                String.format(StringDecoder.decrypt(
                    "",
                    ""
                ), freeUseMaterialCount)
            makeTipTv.visibility = View.VISIBLE
        } else {
            makeTipTv.visibility = View.GONE
        }
        val animSet = AnimatorSet()
        val scaleXAnim =
            ObjectAnimator.ofFloat(makeTipTv, StringDecoder.decrypt("", ""), 1f, 1.05f).apply {
                duration = 300
                interpolator = LinearInterpolator()
            }
        val scaleYAnim =
            ObjectAnimator.ofFloat(makeTipTv, StringDecoder.decrypt("", ""), 1f, 1.05f).apply {
                duration = 300
                interpolator = LinearInterpolator()
            }
        val shakeAnim =
            ObjectAnimator.ofFloat(makeTipTv, StringDecoder.decrypt("", ""), 0f, -5f, 5f, 0f).apply {
                repeatCount = 2
                duration = 300
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.RESTART
            }
        val scaleXAnim2 =
            ObjectAnimator.ofFloat(makeTipTv, StringDecoder.decrypt("", ""), 1.05f, 1f).apply {
                duration = 300
                interpolator = LinearInterpolator()
            }

        val scaleYAnim2 =
            ObjectAnimator.ofFloat(makeTipTv, StringDecoder.decrypt("", ""), 1.05f, 1f).apply {
                duration = 300
                interpolator = LinearInterpolator()
            }
        animSet.playSequentially(scaleXAnim, shakeAnim, scaleXAnim2)
        animSet.playTogether(scaleXAnim, scaleYAnim)
        animSet.playTogether(scaleXAnim2, scaleYAnim2)
        animSet.start()
    }

    /**
     * 检查是否满足生成的条件
     */
    private fun handleLockType() {
        if (UserVipManager.hasValidVip() || viewModel.needsUnlock || AdFeatureSwitch.isDisabled()) {
            //已经是VIP用户，或者已经看过广告，开始生成
            gotoMakingPage()
            return
        }
        when (viewModel.detailResponse?.lockType) {
            0 -> { //不需要解锁的
                gotoMakingPage()
            }

            1 -> { //这个是广告解锁类型
                showAd()
            }

            4 -> {
                if (viewModel.detailResponse == null) {
                    ToastUtils2.show(
                        StringDecoder.decrypt(
                            "",
                            ""
                        ),
                        requireContext()
                    )
                    return
                }
                if (viewModel.tryUnlock()) {
                    showAd()
                } else {
                    VipActivity.startWithVideoDetail(
                        requireActivity(),
                        viewModel.detailResponse!!,
                        1039,
                        "",
                        ""
                    )
                }
            }

            2 -> {
                if (viewModel.detailResponse == null) {
                    ToastUtils2.show(
                        StringDecoder.decrypt(
                            "",
                            ""
                        ),
                        requireContext()
                    )
                    return
                }
                if (viewModel.tryUnlock()) {
                    showAd()
                } else {
                    VipOrAdUnLockPageActivity.startForVideo(
                        requireActivity(),
                        viewModel.detailResponse!!,
                        AnalyticsTracker.trackInfo,
                        true
                    )
                }
            }

            else -> {
            }
        }
    }

    fun gotoMakingPage() {
        //检查是否有输入图片或视频
        if (!viewModel.hasCurrentFile()) {
            showAddPortraitDialog()
            return
        }
        lifecycleScope.launch {
            val info = viewModel.buildInfoJson()
            if (StringUtils.isNotEmpty(info)) {
                PhotoSingMakingActivity.start(
                    requireActivity(),
                    info,
                    viewModel.isSupportedTemplate(),
                    viewModel.unlocked,
                    !viewModel.unlocked && viewModel.needsUnlock
                )
            } else {
                ToastUtils2.show(
                    StringDecoder.decrypt(
                        "",
                        ""
                    ),
                    requireContext()
                )
            }
            viewModel.clearCurrentMaterial()
            viewModel.needsUnlock = false
            AnalyticsTracker.trackInfo?.let {
                AnalyticsTracker.track(
                    StringDecoder.decrypt(
                        "",
                        ""
                    ), it, null
                )
            }
        }
    }

    private fun showAd() {
        loader?.cancel()
        val currentAdStatus = adStateHolder.state
        if (currentAdStatus == AdState.LOADED || currentAdStatus == AdState.CLOSED) {
            showAdLoadingDialog(true) {
                loader?.show(
                    getContext() as Activity,
                )
            }
            return
        }
        resumeShowAd = true
        showAdLoadingDialog()
        val loadingMessage =
            if (adStateHolder.state == AdState.LOADING) requireContext().getString(R.string.loading_plz_wait) else requireContext().getString(
                R.string.ad_load_failed_reloading_plz_wait
            ).apply { loadAd() }
        ToastUtils2.show(loadingMessage, requireContext())
    }

    private fun showAdLoadingDialog(isAdLoaded: Boolean = false, onSuccess: () -> Unit = {}) {
        dismissAdLoadingDialog(false)
        adLoadingDialog = TemplateAdLoadingAnimationDialog(
            requireContext(),
            isAdLoaded,
            onSuccess
        ).apply {
            showPopupWindow()
        }
    }

    private fun dismissAdLoadingDialog(isAdLoaded: Boolean) {
        adLoadingDialog?.dismissAndNotify(isAdLoaded)
        adLoadingDialog = null
    }

    private fun showAddPortraitDialog() {
        viewModel.trackEvent(
            StringDecoder.decrypt(
                "",
                ""
            )
        )
        addPortraitDialog =
            FaceDetailAddPortraitDialog(
                requireContext(),
                object : FaceDetailAddPortraitDialog.Listener {
                    override fun onAddClick() {
                        viewModel.trackEvent(
                            StringDecoder.decrypt(
                                "",
                                ""
                            )
                        )
                        showUploadPhotoDialog(true)
                    }

                    override fun onCloseClick() {
                        viewModel.trackEvent(
                            StringDecoder.decrypt(
                                "",
                                ""
                            )
                        )
                        addPortraitDialog = null
                    }
                }).apply {
                showPopupWindow()
            }
    }

    private fun showUploadPhotoDialog(doubleCallback: Boolean = false) {
        viewModel.trackEvent(
            StringDecoder.decrypt(
                "",
                ""
            )
        )
        uploadPhotoDialog =
            FaceDetailUploadPhotoDialog(
                requireContext(),
                object : FaceDetailUploadPhotoDialog.UploadPhotoListener {
                    override fun onTakePhoto() {
                        lifecycleScope.launch {
                            if (!checkCameraPermission()) {
                                return@launch
                            }
                            viewModel.trackEvent(
                                StringDecoder.decrypt(
                                    "",
                                    ""
                                )
                            )
                            FaceCameraActivity.start(this@PhotoSingDetailFragment, false)
                        }
                    }

                    override fun onSelectFromAlbum() {
                        viewModel.trackEvent(
                            StringDecoder.decrypt(
                                "",
                                ""
                            )
                        )
                        showSelectMaterial()
                    }

                    override fun onClose() {
                        viewModel.trackEvent(
                            StringDecoder.decrypt(
                                "",
                                ""
                            )
                        )
                        uploadPhotoDialog = null
                    }

                },
                doubleCallback
            ).apply {
                showPopupWindow()
            }
    }

    private fun showSelectMaterial(requestCode: Int = 1028) {
        lifecycleScope.launch {
            if (!checkPermission()) {
                return@launch
            }
            viewModel.trackEvent(
                StringDecoder.decrypt(
                    "",
                    ""
                )
            )
            SelectMaterialActivity.start(
                requireActivity(),
                14,
                requestCode,
                false
            )
        }
    }

    private suspend fun checkCameraPermission(): Boolean {
        return suspendCoroutine { c ->
            PermissionRequester.request(
                requireActivity(),
                listOf(
                    StringDecoder.decrypt(
                        "",
                        ""
                    ),
                    StringDecoder.decrypt(
                        "",
                        ""
                    )
                ),
                StringDecoder.decrypt(
                    "",
                    ""
                ),
                {
                    c.resume(true)
                },
                {
                    c.resume(false)
                },
                true
            )
        }
    }

    private suspend fun checkPermission(): Boolean {
        return suspendCoroutine { c ->
            PermissionRequester.request(
                requireActivity(),
                listOf(
                    StringDecoder.decrypt(
                        "",
                        ""
                    )
                ),
                StringDecoder.decrypt(
                    "",
                    ""
                ),
                {
                    c.resume(true)
                },
                {
                    c.resume(false)
                },
                true
            )
        }
    }

    /**
     * 展示插屏广告
     */
    private fun showInteractiveAd() {
        if (!UserVipManager.isAdEnabled()) return
        val activity = ActivityUtils.getTopActivity()
        val positionName = StringDecoder.decrypt("", "")
        val adAction = NiceTempAdHelper(activity, positionName)
        AppLogger.log(
            StringDecoder.decrypt("", ""),
            StringDecoder.decrypt(
                "",
                ""
            ) + activity
        )
        adAction.showAd {
            true
        }
    }

}
