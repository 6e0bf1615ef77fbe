package com.quaronia.finevideo.module.detail.face

import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import unnamed.RoundedCornersTransformation
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.common.ad.AdState
import com.quaronia.finevideo.databinding.FragmentFaceDetailBinding
import com.quaronia.finevideo.http.bean.PlayResponse
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper
import com.quaronia.finevideo.module.adloading.TemplateAdLoadingAnimationDialog
import com.quaronia.finevideo.module.detail.face.adapter.SelectedLocalFaceAdapter
import com.quaronia.finevideo.module.detail.face.remain.FaceDetailRemainDialog
import com.quaronia.finevideo.module.detail.face.vm.FaceDetailVM
import com.quaronia.finevideo.module.making.TemplateMakingActivity
import com.quaronia.finevideo.module.making.VipOrAdUnLockPageActivity
import com.quaronia.finevideo.module.newuser.NewUserCashActivityMgr
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.module.videoeffect.aiface.AIFacePreviewRemoveImgDialog
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.finevideo.utils.FileUtils
import io.reactivex.disposables.Disposable
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.UserVipManager
import unnamed.SceneAdSdk
import unnamed.AdError2
import unnamed.AdRequest
import unnamed.AdStateHolder
import unnamed.AdLoader2
import unnamed.AdConfig3
import unnamed.AnalyticsTracker
import unnamed.ChannelConfig
import unnamed.AppLogger
import unnamed.ClickFilter
import unnamed.LoadingTipViews
import unnamed.TipLogger
import unnamed.ImageLoader
import unnamed.LocalFace
import unnamed.PermissionRequester
import unnamed.ToastUtils2
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.SchedulerTransformer
import unnamed.AdListener2
import unnamed.StringUtils
import unnamed.StringDecoder
import unnamed.VideoSizeListener
import unnamed.AdFocusedUserRepository

class FaceDetailFragment : BaseVBFragment<FragmentFaceDetailBinding, FaceDetailVM>(), View.OnClickListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener,
    BaseQuickAdapter.OnItemChildClickListener {

    companion object {
        @JvmField
        val logTag = StringDecoder.decode("", "")

        fun newInstance(categoryName: String?, templateId: String): FaceDetailFragment {
            return FaceDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("", ""), templateId)
                    putString(StringDecoder.decode("", ""), categoryName)
                }
            }
        }
    }

    private var eventSubscription: Disposable? = null
    private var adController: AdLoader2? = null
    private var addPortraitDialog: FaceDetailAddPortraitDialog? = null
    private var uploadPhotoDialog: FaceDetailUploadPhotoDialog? = null
    private var adLoadingDialog: TemplateAdLoadingAnimationDialog? = null

    // Set while waiting for an ad to finish loading, so it is shown as soon as it arrives
    private var adLoaded = false

    // Set when the video was paused in onPause, so it is resumed in onResume
    private var videoPausedOnPause = false
    private val mSelectedAdapter by lazy {
        SelectedLocalFaceAdapter()
    }
    private var adStateHolder: AdStateHolder = AdStateHolder()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFaceDetailBinding {
        return FragmentFaceDetailBinding.inflate(inflater)
    }

    override fun onResume() {
        super.onResume()
        viewModel.setAutoPlay(true)
        if (videoPausedOnPause) {
            videoPausedOnPause = false
            binding.cvvVideo.resume()
            binding.cvvVideo.setCanPlay(true)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.setAutoPlay(false)
        viewModel.detail?.let {
            if (binding.cvvVideo.isPlaying) {
                binding.cvvVideo.pause()
                videoPausedOnPause = true
            }
            binding.cvvVideo.setCanPlay(false)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            flymeOSStatusBarFontColor(R.color.white)
            statusBarDarkFont(false, 0.2f)
            transparentStatusBar()
            keyboardEnable(true)
            init()
        }
    }

    override fun onFirstUserVisible(savedInstanceState: Bundle?) {
        UserVipManager.markFirstRunDone()
        viewModel.faceId = arguments?.getString(StringDecoder.decode("", ""))
        viewModel.setCategoryName(arguments?.getString(StringDecoder.decode("", "")))
        viewModel.loadDetail()
        viewModel.addPreviewNum()

        mSelectedAdapter.setOnItemClickListener(this)
        mSelectedAdapter.setOnItemLongClickListener(this)
        mSelectedAdapter.setOnItemChildClickListener(this)
        binding.rvSelectedMaterial.adapter = mSelectedAdapter

        binding.ivBack.setOnClickListener(this)
        binding.ivCollect.setOnClickListener(this)
        binding.flBtnMake.setOnClickListener(this)
        binding.llFaceListManage.setOnClickListener(this)
        binding.ivBtnMake.setOnClickListener(this)

        eventSubscription = AppEventBus.getDefault()
            .toObservable(EventMessage::class.java)
            .compose(SchedulerTransformer())
            .subscribe { eu -> handleEvent(eu) }

        viewModel.detailLive.observe(this) { response -> onVideoDetailChanged(response) }
        viewModel.playAuthLive.observe(this) { response -> onPlayAuthReceived(response) }
        viewModel.collectChangedLive.observe(this) { b -> onCollectStateChanged(b) }
        viewModel.localFacesLive.observe(this) { list -> onFaceListChanged(list) }
        viewModel.showAdLive.observe(this) { b -> onReadyForDualFace(b) }
        viewModel.urlsLive.observe(this) { list -> onExampleFacesChanged(list) }
        viewModel.adPromptLive.observe(this) { showRemainDialog() }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        if (viewModel.detail == null) {
            viewModel.faceId = arguments?.getString(StringDecoder.decode("", ""))
            viewModel.setCategoryName(arguments?.getString(StringDecoder.decode("", "")))
            viewModel.loadDetail()
            return
        }
        if (viewModel.isLockedFor(viewModel.detail!!.lockType)) {
            loadAd()
        }
        updateMakeGuideTip()
    }

    override fun onBackPressed(): Boolean {
        return viewModel.tryShowAdPrompt()
    }

    private fun handleEvent(eu: EventMessage<*>) {
        if (eu.code == 20001 && viewModel.detail != null) {
            binding.cvvVideo.pause()
            binding.cvvVideo.setCanPlay(false)
        } else if (eu.code == 20002 && eu.data != null && eu.data is String && eu.data == viewModel.faceId) {
            binding.cvvVideo.resume()
            binding.cvvVideo.setCanPlay(true)
        }
    }

    private fun onVideoDetailChanged(response: VideoDetailResponse?) {
        if (response == null) {
            return
        }
        bindVideoDetail()
    }

    private fun onPlayAuthReceived(response: PlayResponse) {
        val builder = AliyunPlayAuth.AliyunPlayAuthBuilder()
        builder.setVid(viewModel.detail?.videoId!!)
        builder.setPlayAuth(response.playAuth)
        binding.cvvVideo.setAutoPlay(viewModel.getAutoPlay())
        binding.cvvVideo.setPlayAuth(builder.build())

        AnalyticsTracker.trackInfo?.let {
            AnalyticsTracker.track(
                StringDecoder.decode("", ""),
                it
            )
        }
    }

    private fun onCollectStateChanged(success: Boolean) {
        if (!success) {
            return
        }
        binding.ivCollect.setImageResource(
            when {
                viewModel.getCollected() -> R.mipmap.ic_face_detail_collected
                else -> R.mipmap.ic_face_detail_uncollect
            }
        )
        if (viewModel.getCollected()) {
            ToastUtils2.show(StringDecoder.decode("", ""), requireContext())
            viewModel.trackVideoEffect(StringDecoder.decode("", ""))
        } else {
            ToastUtils2.show(StringDecoder.decode("", ""), requireContext())
        }
        AppEventBus.getDefault().post(EventMessage<Any>(10017))
    }

    private fun onFaceListChanged(list: List<LocalFace>) {
        val listItems = mutableListOf<LocalFace>()
        if (list.isEmpty()) {
            viewModel.setLocalFace(null)
            binding.nsvSelectedFaceContainer.visibility = View.INVISIBLE
            binding.llFaceListManage.visibility = View.GONE
            mSelectedAdapter.toggleEditMode(true)
            return
        }
        // Leading placeholder item serves as the add-photo entry
        listItems.add(LocalFace(-1L, "", 0L))
        listItems.addAll(list)
        mSelectedAdapter.setNewData(listItems)
        viewModel.setLocalFace(list[0])
        binding.nsvSelectedFaceContainer.visibility = View.VISIBLE
        binding.llFaceListManage.visibility = View.VISIBLE
        if (uploadPhotoDialog != null) {
            addPortraitDialog?.dismiss()
            uploadPhotoDialog?.dismiss()
            addPortraitDialog = null
            uploadPhotoDialog = null
            handleLockType()
        }
    }

    private fun onExampleFacesChanged(list: List<String>) {
        if (list.size < 2) {
            return
        }
        ImageLoader.loadCircleBorder(requireContext(), list[0], binding.ivDualFaceExample0, 2f, Color.parseColor(StringDecoder.decode("", "")))
        ImageLoader.loadCircleBorder(requireContext(), list[1], binding.ivDualFaceExample1, 2f, Color.parseColor(StringDecoder.decode("", "")))
    }

    private fun onReadyForDualFace(ready: Boolean) {
        showDualFaceLayout()
    }

    private fun showDualFaceLayout() {
        binding.rvSelectedMaterial.visibility = View.GONE
        binding.llFaceListManage.visibility = View.GONE
        binding.clDualFaceContainer.visibility = View.VISIBLE
        binding.ivDualFaceUser0.setOnClickListener { selectMaterial(1032) }
        binding.ivDualFaceUser1.setOnClickListener { selectMaterial(1033) }
    }

    private fun showRemainDialog() {
        FaceDetailRemainDialog(requireActivity()) {
            requireActivity().finish()
        }.showPopupWindow()
    }

    internal fun showAddPortraitDialog() {
        viewModel.trackVideoEffect(StringDecoder.decode("", ""))
        addPortraitDialog = FaceDetailAddPortraitDialog(requireContext(), object : FaceDetailAddPortraitDialog.Listener {
            override fun onAddClick() {
                viewModel.trackVideoEffect(StringDecoder.decode("", ""))
                showUploadPhotoDialog(true)
            }

            override fun onCloseClick() {
                viewModel.trackVideoEffect(StringDecoder.decode("", ""))
                addPortraitDialog = null
            }

        })
        addPortraitDialog?.showPopupWindow()
    }

    private fun showUploadPhotoDialog(isFirstUpload: Boolean = false) {
        viewModel.trackVideoEffect(StringDecoder.decode("", ""))
        uploadPhotoDialog = FaceDetailUploadPhotoDialog(requireContext(), object : FaceDetailUploadPhotoDialog.UploadPhotoListener {
            override fun onSelectFromAlbum() {
                viewModel.trackVideoEffect(StringDecoder.decode("", ""))
                selectMaterial()
            }

            override fun onClose() {
                viewModel.trackVideoEffect(StringDecoder.decode("", ""))
                uploadPhotoDialog = null
            }

            override fun onTakePhoto() {
                lifecycleScope.launch {
                    if (!checkCameraPermission()) {
                        return@launch
                    }
                }
            }

        }, isFirstUpload)
        uploadPhotoDialog?.showPopupWindow()
    }

    private fun bindVideoDetail() {
        val detail = viewModel.detail ?: return
        AnalyticsTracker.trackInfo =
            VideoEffectTrackInfo(
                detail.templateLockType,
                if (detail.templateType == 1) StringDecoder.decode(
                    "",
                    ""
                ) else
                    StringDecoder.decode("", ""),
                viewModel.getCategoryName() ?: "",
                detail.name,
                "${viewModel.getCategoryName()}-${detail.name}",
                detail.id,
                viewModel.getPlayWayFlowAdId()
            )
        
        AnalyticsTracker.trackInfo?.let {
            AnalyticsTracker.track(
                StringDecoder.decode("", ""),
                it
            )
        }
        if (StringUtils.isNotBlank(detail.userAvatarUrl)) {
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
        binding.tvNickname.text = if (StringUtils.isNotBlank(detail.userNickname))
            detail.userNickname else getString(R.string.app_name)
        binding.ivCollect.setImageResource(
            when {
                viewModel.getCollected() -> R.mipmap.ic_face_detail_collected
                else -> R.mipmap.ic_face_detail_uncollect
            }
        )
        ImageLoader.loadImageByExtension(requireContext(), 0, detail.coverUrl, detail.coverGifUrl, binding.ivCover)
        loadCoverSize()
        if (viewModel.isCompatibleTemplate()) {
            binding.cvvVideo.apply {
                setMuteMode(false)
                setMVideoSizeListener(object : VideoSizeListener {
                    override fun onVideoSizeChanged(width: Int, height: Int) {
                        viewModel.setSizePair(width to height)
                    }
                })
                start(true, FileUtils.getVideoCacheDir(), 3600, 50L)
                setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                setOnFirstFrameStartListener {
                    binding.ivCover.visibility = View.GONE
                }
            }
            viewModel.loadPlayAuth()
        } else {
            val isFromTab = requireActivity() is FaceDetailActivity
        }
        binding.ivCollect.visibility = View.VISIBLE
        binding.llUserInfo.visibility = View.VISIBLE
        binding.ivIconAd.visibility = if (detail.lockType == 1) View.VISIBLE else View.GONE
        if (viewModel.isLockedFor(detail.lockType) || detail.lockType == 1) {
            loadAd()
        }
        updateMakeGuideTip()

        var flowBtnBgResId = R.mipmap.anim_bg_fragment_face_detail_btn_make_text_same
        val lockType = detail.lockType
        if (lockType == 1 || lockType == 2) {
            binding.tvBtnMake.text = StringDecoder.decode("", "")
            flowBtnBgResId = R.mipmap.anim_bg_fragment_face_detail_btn_make_text_free
        }
        val transformation = RoundedCornersTransformation(requireContext(), 0f)
        Glide.with(requireContext())
            .load(flowBtnBgResId)
            .transition(DrawableTransitionOptions.withCrossFade(300))
            .placeholder(R.mipmap.img_placeholder)
            .transform(transformation)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(transformation))
            .into(binding.ivBtnMake)
    }

    private fun loadCoverSize() {
        viewModel.detail?.apply {
            val url = if (StringUtils.isBlank(coverGifUrl)) coverUrl else coverGifUrl
            Glide.with(requireContext())
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        viewModel.setSizePair(resource.width to resource.height)
                    }
                })
        }
    }

    private fun handleAdClosed() {
        val rewarded = adController?.getResult()?.isRewarded() == true
        if (!rewarded && adStateHolder.skipped) {
            AppLogger.d(
                logTag,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            val text = getString(R.string.ad_has_not_watch_finished_cannot_use)
            ToastUtils2.show(text, requireContext())
            loadAd()
        } else {
            gotoMakingPage()
        }
    }

    internal suspend fun checkCameraPermission(): Boolean = suspendCoroutine { continuation ->
        PermissionRequester.request(
            requireActivity(),
            listOf(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            ),
            StringDecoder.decode(
                "",
                ""
            ),
            { continuation.resume(true) },
            { continuation.resume(false) },
            true
        )
    }

    private suspend fun checkPermission(): Boolean = suspendCoroutine { continuation ->
        PermissionRequester.request(
            requireActivity(),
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

    private fun handleLockType() {
        if (!SceneAdSdk.isAdFree() && !viewModel.isFreeForUser() && !viewModel.isUnlocked() && !UserVipManager.hasValidVip()) {
            when (viewModel.detail?.lockType) {
                0 -> gotoMakingPage()
                4 -> {
                    if (viewModel.detail == null) {
                        ToastUtils2.show(
                            StringDecoder.decode("", ""),
                            requireContext()
                        )
                        return
                    }
                    if (viewModel.canUnlockByAd()) {
                        showAd()
                    } else {
                        VipActivity.startWithVideoDetail(requireActivity(), viewModel.detail!!, 1039, "", "")
                    }
                }
                2 -> {
                    if (viewModel.detail == null) {
                        ToastUtils2.show(
                            StringDecoder.decode("", ""),
                            requireContext()
                        )
                        return
                    }
                    if (viewModel.canUnlockByAd()) {
                        showAd()
                    } else {
                        VipOrAdUnLockPageActivity.startForVideo(
                            requireActivity(),
                            viewModel.detail!!,
                            AnalyticsTracker.trackInfo
                        )
                    }
                }
                1 -> showAd()
            }
            return
        }
        gotoMakingPage()
    }

    private fun loadAd() {
        adController?.destroy()
        adStateHolder.setState(AdState.PREPARING)
        val generator = AdConfig3()
        adController = AdLoader2(
            context,
            AdRequest(AdProductIdConst.commonVideoAdId),
            generator,
            object : AdListener2 {
                override fun onAdShowed() {
                    adStateHolder.setState(AdState.SHOWED)
                    setAdShowCenterTipView()
                    setAdHeaderRewardTipView()
                    checkShowInteractiveAd()
                }

                override fun onAdReward() {
                    adStateHolder.setState(AdState.VIDEO_FINISHED)
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                }

                override fun onAdError() {
                    ToastUtils.showShort(StringDecoder.decode("", ""))
                    adStateHolder.setState(AdState.SHOW_FAILED)
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                }

                override fun onAdClosed() {
                    adStateHolder.setState(AdState.CLOSED)
                    handleAdClosed()
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                }

                override fun onAdFailed(msg: String?) {
                    adStateHolder.setState(AdState.LOAD_FAILED)
                    dismissAdLoadingDialog(false)
                    AppLogger.d(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    if (!ChannelConfig.isUserActivate()) {
                        ToastUtils.showShort(StringDecoder.decode("", ""))
                    }
                }

                override fun onAdLoaded() {
                    adStateHolder.setState(AdState.LOADED)
                    if (!adLoaded) {
                        return
                    }
                    adLoaded = false
                    dismissAdLoadingDialog(true)
                    adController?.show(requireActivity())
                }

                override fun onAdShowFinished() {
                    adStateHolder.setState(AdState.VIDEO_FINISHED)
                    setAdShowCenterTipView(true)
                    setAdHeaderRewardTipView(true)
                }

                override fun onAdDismissed(reason: AdError2?) {
                    dismissAdLoadingDialog(false)
                }

                override fun onAdSkipped() {
                    setAdHeaderRewardTipView(true)
                }

                override fun onSkippedVideo() {
                    adStateHolder.setSkippedVideo(true)
                }
            })
        adStateHolder.setState(AdState.LOADING)
        adController?.load()
        AppLogger.d(logTag, StringDecoder.decode("", ""))
    }

    private fun checkShowInteractiveAd() {
        if (!UserVipManager.isInteractiveAdEnabled()) {
            return
        }
        val topActivity = ActivityUtils.getTopActivity()
        val adPosition = StringDecoder.decode("", "")
        val helper = NiceTempAdHelper(topActivity, adPosition)
        AppLogger.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + topActivity
        )
        helper.showAd { true }
    }

    private fun showAd() {
        adController?.onResume()
        if (adStateHolder.getState() == AdState.LOADED) {
            showAdLoadingDialog(true) {
                adController?.show(context as Activity)
            }
            return
        }
        adLoaded = true
        showAdLoadingDialog()
        val str: String = if (adStateHolder.getState() == AdState.LOADING) {
            requireContext().getString(R.string.loading_plz_wait)
        } else {
            val text = requireContext().getString(R.string.ad_load_failed_reloading_plz_wait)
            loadAd()
            text
        }
        ToastUtils2.show(str, requireContext())
    }

    private fun showAdLoadingDialog(autoDismiss: Boolean = false, dismissListener: () -> Unit = {}) {
        dismissAdLoadingDialog(false)
        adLoadingDialog = TemplateAdLoadingAnimationDialog(requireContext(), autoDismiss, dismissListener)
        adLoadingDialog?.showPopupWindow()
    }

    private fun dismissAdLoadingDialog(autoDismiss: Boolean) {
        adLoadingDialog?.dismissAndNotify(autoDismiss)
        adLoadingDialog = null
    }

    private fun setAdHeaderRewardTipView(isAdClosed: Boolean = false) {
        if (!UserVipManager.isAdEnabled()) {
            return
        }
        lifecycleScope.launch {
            val tag = this@FaceDetailFragment.javaClass.simpleName +
                StringDecoder.decode("", "")
            if (isAdClosed) {
                TipLogger.dismiss(tag)
            } else {
                TipLogger.showTip(tag)
            }
        }
    }

    private fun setAdShowCenterTipView(isAdClosed: Boolean = false) {
        val tipTxt = StringDecoder.decode("", "")
        lifecycleScope.launch {
            val tag = this@FaceDetailFragment.javaClass.simpleName +
                StringDecoder.decode("", "")
            if (isAdClosed) {
                TipLogger.dismiss(tag)
            } else {
                val layoutParams = LoadingTipViews.createOverlayLayoutParams(requireContext())
                val inflater = LayoutInflater.from(ActivityUtils.getTopActivity())
                val contentView = LoadingTipViews.inflateLoadingTip(inflater, tipTxt)
                TipLogger.show(tag, contentView, layoutParams)
                // The tip stays on screen for five seconds
                delay(5000)
                TipLogger.dismiss(tag)
            }
        }
    }

    private fun updateMakeGuideTip() {
        val shouldShowGuide = NewUserCashActivityMgr.readCachedConfig()?.materialCashStatus == 0
        val exceedFreeTimes = AdFocusedUserRepository.getCachedWheelConfig()?.freeUseMaterial ?: 0
        binding.apply {
            if (shouldShowGuide) {
                tvMakeGuideTip.text = StringDecoder.decode("", "")
                tvMakeGuideTip.visibility = View.VISIBLE
            } else if (exceedFreeTimes > 0) {
                tvMakeGuideTip.text = String.format(StringDecoder.decode("", ""), exceedFreeTimes)
                tvMakeGuideTip.visibility = View.VISIBLE
            } else {
                tvMakeGuideTip.visibility = View.GONE
            }
            val scaleXAnimator0 = ObjectAnimator.ofFloat(tvMakeGuideTip, StringDecoder.decode("", ""), 1f, 1.05f).apply {
                duration = 300
                interpolator = LinearInterpolator()
            }
            val scaleYAnimator0 = ObjectAnimator.ofFloat(tvMakeGuideTip, StringDecoder.decode("", ""), 1f, 1.05f).apply {
                duration = 300
                interpolator = LinearInterpolator()
            }
            val rotateAnimator = ObjectAnimator.ofFloat(tvMakeGuideTip, StringDecoder.decode("", ""), 0f, -5f, 5f, 0f).apply {
                repeatCount = 2
                duration = 300
                interpolator = LinearInterpolator()
                repeatMode = ValueAnimator.RESTART
            }

            val scaleXAnimator1 = ObjectAnimator.ofFloat(tvMakeGuideTip, StringDecoder.decode("", ""), 1.05f, 1f).apply {
                duration = 300
                interpolator = LinearInterpolator()
            }
            val scaleYAnimator1 = ObjectAnimator.ofFloat(tvMakeGuideTip, StringDecoder.decode("", ""), 1.05f, 1f).apply {
                duration = 300
                interpolator = LinearInterpolator()
            }

            AnimatorSet().apply {
                playSequentially(scaleXAnimator0, rotateAnimator, scaleXAnimator1)
                playTogether(scaleXAnimator0, scaleYAnimator0)
                playTogether(scaleXAnimator1, scaleYAnimator1)
                start()
            }
        }
    }

    private fun selectMaterial(requestCode: Int = 1028) {
        lifecycleScope.launch {
            val ok = checkPermission()
            if (!ok) {
                return@launch
            }
            viewModel.trackVideoEffect(StringDecoder.decode("", ""))
            SelectMaterialActivity.start(
                requireActivity(),
                10,
                requestCode,
                requestCode == 1028
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!isViewAvailable()) {
            return
        }
        when (requestCode) {
            1028 -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                mSelectedAdapter.setSelectedPosition(1)
            }

            1032 -> {
                if (data == null || !data.hasExtra(StringDecoder.decode("", ""))) {
                    return
                }
                val localFile = data.getSerializableExtra(StringDecoder.decode("", "")) as LocalFile
                if (StringUtils.isBlank(localFile.path)) {
                    return
                }
                binding.ivDualFaceReplaceIcon0.visibility = View.VISIBLE
                if (binding.lavDualFaceUser0.visibility == View.VISIBLE) {
                    binding.lavDualFaceUser0.cancelAnimation()
                    binding.lavDualFaceUser0.visibility = View.GONE
                }
                ImageLoader.loadCircleBorder(requireContext(), localFile.path, binding.ivDualFaceUser0, 2f, Color.parseColor(StringDecoder.decode("", "")))
                viewModel.localPaths = localFile.path to viewModel.localPaths.second
            }

            1033 -> {
                if (data == null || !data.hasExtra(StringDecoder.decode("", ""))) {
                    return
                }
                val localFile = data.getSerializableExtra(StringDecoder.decode("", "")) as LocalFile
                if (StringUtils.isBlank(localFile.path)) {
                    return
                }
                binding.ivDualFaceReplaceIcon1.visibility = View.VISIBLE
                if (binding.lavDualFaceUser1.visibility == View.VISIBLE) {
                    binding.lavDualFaceUser1.cancelAnimation()
                    binding.lavDualFaceUser1.visibility = View.GONE
                }
                ImageLoader.loadCircleBorder(requireContext(), localFile.path, binding.ivDualFaceUser1, 2f, Color.parseColor(StringDecoder.decode("", "")))
                viewModel.localPaths = viewModel.localPaths.first to localFile.path
            }

            1039 -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                gotoMakingPage()
            }

            1040 -> {
                data?.apply {
                    if (getBooleanExtra(StringDecoder.decode("", ""), false)) {
                        requireActivity().finish()
                    }
                }
                viewModel.setExportLimited(resultCode != Activity.RESULT_OK)
            }

            1041 -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                val watchAd = data?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false
                val watchAt = data?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false

                if (!watchAd && !watchAt) {
                    return
                }

                if (watchAd) {
                    AnalyticsTracker.trackInfo?.videoAdLockType = (
                        StringDecoder.decode("", "")
                    )
                }
                val trackEvent = if (watchAd) {
                    StringDecoder.decode("", "")
                } else {
                    StringDecoder.decode("", "")
                }
                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.track(trackEvent, it, null)
                }
                if (viewModel.hasLocalFile()) {
                    gotoMakingPage()
                } else {
                    viewModel.setExportLimited(true)
                    showAddPortraitDialog()
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, pos: Int) {
        // Position 0 is the add-photo entry
        if (pos == 0) {
            showUploadPhotoDialog()
            AnalyticsTracker.trackInfo?.let {
                AnalyticsTracker.track(
                    StringDecoder.decode("", ""),
                    it,
                    null
                )
            }
        } else {
            mSelectedAdapter.setSelectedPosition(pos)
            viewModel.setLocalFace(mSelectedAdapter.getSelectedItem())
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, itemView: View?, pos: Int) {
        itemView?.apply {
            when (id) {
                R.id.iv_remove -> {
                    adapter?.getItem(pos)?.let {
                        if (it is LocalFace) {
                            viewModel.deleteLocalFace(it)
                        }
                    }
                }
            }
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, pos: Int): Boolean {
        AIFacePreviewRemoveImgDialog(requireContext()) {
            removeFaceClicked(adapter, pos)
        }.showPopupWindow()
        return true
    }

    private fun removeFaceClicked(adapter: BaseQuickAdapter<*, *>?, pos: Int) {
        adapter?.getItem(pos)?.let {
            if (it is LocalFace) {
                viewModel.deleteLocalFace(it)
            }
        }
    }

    override fun onClick(v: View?) {
        if (viewModel.detail == null || ClickFilter.isFastClick()) {
            return
        }
        when (v?.id) {
            com.teltenex.texiao.R.id.iv_back -> {
                viewModel.trackVideoEffect(StringDecoder.decode("", ""))
                if (!viewModel.tryShowAdPrompt()) {
                    requireActivity().finish()
                }
            }
            R.id.iv_collect -> {
                viewModel.toggleCollect()
                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.track(StringDecoder.decode("", ""), it, null)
                }
            }
            binding.flBtnMake.id, binding.ivBtnMake.id -> {
                viewModel.setMakeClicked(true)
                viewModel.recordMakeClick()
                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.track(
                        StringDecoder.decode("", ""),
                        it,
                        null
                    )
                }
                if (viewModel.hasLocalFile()) {
                    handleLockType()
                    return
                }
                if (viewModel.isFaceTemplate()) {
                    ToastUtils2.show(
                        StringDecoder.decode(
                            "",
                            ""
                        ), requireContext()
                    )
                    return
                }
                when {
                    UserVipManager.hasValidVip() -> {
                        showAddPortraitDialog()
                    }
                    viewModel.isPaidLocked() -> {
                        VipOrAdUnLockPageActivity.startForVideo(
                            requireActivity(),
                            viewModel.detail!!,
                            AnalyticsTracker.trackInfo,
                            true
                        )
                    }
                    else -> {
                        showAddPortraitDialog()
                    }
                }
                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.track(
                        StringDecoder.decode(
                            "",
                            ""
                        ), it, null
                    )
                }
            }
            binding.llFaceListManage.id -> {
                mSelectedAdapter.toggleEditMode()
            }
        }
    }

    internal fun gotoMakingPage() {
        lifecycleScope.launch {
            val id = viewModel.buildMakingInfoJson()
            if (StringUtils.isNotBlank(id)) {
                TemplateMakingActivity.startMakingWithFlags(
                    requireActivity(),
                    id,
                    viewModel.isCompatibleTemplate(),
                    viewModel.isMemberChecked(),
                    !viewModel.isMemberChecked() && viewModel.isUnlocked()
                )
            } else {
                ToastUtils2.show(
                    StringDecoder.decode(
                        "",
                        ""
                    ), requireContext()
                )
            }
            viewModel.setExportLimited(false)
            AnalyticsTracker.trackInfo?.let {
                AnalyticsTracker.track(
                    StringDecoder.decode("", ""),
                    it,
                    null
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventSubscription?.dispose()
        binding.cvvVideo.release()
    }
}
