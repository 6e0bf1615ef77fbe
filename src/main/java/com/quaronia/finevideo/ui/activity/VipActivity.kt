package com.quaronia.finevideo.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.common.ad.AdState
import com.quaronia.finevideo.databinding.ActivityVipBinding
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.http.bean.VipSubscribeEvaluationItem
import com.quaronia.finevideo.http.service.UpdateApkService
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper
import com.quaronia.finevideo.module.adloading.TemplateAdLoadingAnimationDialog
import com.quaronia.finevideo.module.user.vip.ui.FullPageVipSubscribePlanListAdapter
import com.quaronia.finevideo.module.user.vip.ui.PaymentComplianceTipsDialog
import com.quaronia.finevideo.module.user.vip.ui.SimpleSubscribeRuleDialog
import com.quaronia.finevideo.module.vip.evaluation.VipSubscribeEvaluationAdapter
import com.quaronia.finevideo.module.vip.evaluation.VipSubscribeEvaluationDividerItemDecoration
import com.quaronia.finevideo.module.vip.privilege.VipRightsAndInterestsGalleryAdapter
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.mvp.model.bean.RecentVipRecordResponse
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanItem
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanResponse
import com.quaronia.finevideo.ui.widget.dialog.BuyVipCancelDialog
import com.quaronia.finevideo.ui.widget.dialog.BuyVipSuccessDialog
import com.quaronia.finevideo.ui.widget.dialog.ExitVipWithTryTimesDialog
import com.quaronia.finevideo.ui.widget.dialog.NewVersionDialog
import com.quaronia.finevideo.utils.FileUtils
import com.quaronia.finevideo.vm.VipVM
import com.yao.guang.base.services.function.FunctionInnerBuy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdConfig3
import unnamed.AdError2
import unnamed.AdFeatureSwitch
import unnamed.TipLogger
import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.AdRequest
import unnamed.AdStateHolder
import unnamed.AnalyticsTracker
import unnamed.AppEventBus
import unnamed.AppLogger
import unnamed.ChannelConfig
import unnamed.ConfigStore
import unnamed.ClickFilter
import unnamed.EventMessage
import unnamed.ExitVipWithTryTimesListener
import unnamed.ImageLoader

import unnamed.CacheManager
import unnamed.SceneAdSdk
import unnamed.ServiceUtils
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TextFileUtils
import unnamed.ToastUtils2
import unnamed.TryVipListener
import unnamed.UserVipManager
import unnamed.intDpToPx

class VipActivity : BaseVBActivity<ActivityVipBinding, VipVM>(),
    BuyVipCancelDialog.Callback, NewVersionDialog.Callback {
    private var animatorSet: AnimatorSet? = null
    private var newVersionDialog: NewVersionDialog? = null
    private var intervalDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null
    var adLoader: AdLoader2? = null
    private var tryoutAdLoaded = false
    var interactiveAdShown = false
    var slideAnimator: ObjectAnimator? = null
    var fadeAnimator: ObjectAnimator? = null
    private var adLoadingDialog: TemplateAdLoadingAnimationDialog? = null
    private var adStateHolder = AdStateHolder()

    companion object {
        @JvmField
        val sourceKey: String = StringDecoder.decode("", "")
        @JvmField
        val extraUnusedKeyC: String = StringDecoder.decode("", "")
        @JvmField
        val extraVideoDetailKey: String = StringDecoder.decode("", "")
        @JvmField
        val extraTrialTipKey: String = StringDecoder.decode("", "")
        @JvmField
        val extraUnusedKeyT: String = StringDecoder.decode("", "")
        @JvmField
        val extraUnusedKeyU: String = StringDecoder.decode("", "")

        fun startWithVideoDetail(
            activity: Activity, videoDetail: VideoDetailResponse,
            requestCode: Int, source: String, sourceChain: String
        ) {
            Intent().apply {
                putExtra(StringDecoder.decode("", ""), true)
                putExtra(StringDecoder.decode("", ""), videoDetail)
                putExtra(StringDecoder.decode("", ""), source)
                putExtra(StringDecoder.decode("", ""), sourceChain)
                putExtra(StringDecoder.decode("", ""), true)
                setClass(activity, VipActivity::class.java)
                activity.startActivityForResult(this, requestCode)
            }
        }

        fun startWithParams(
            activity: Activity, coins: String?, requestCode: Int, chainName: String? = null,
            entryType: Int = -1, gift: String? = null, sysVipInfo: String = "", sysPromoInfo: String? = null,
            source: String? = null
        ) {
            Intent(activity, VipActivity::class.java).apply {
                coins?.let { putExtra(StringDecoder.decode("", ""), it) }
                source?.let { putExtra(sourceKey, it) }
                chainName?.let { putExtra(StringDecoder.decode("", ""), it) }
                gift?.let { putExtra(StringDecoder.decode("", ""), it) }
                if (entryType >= 0) {
                    putExtra(StringDecoder.decode("", ""), entryType)
                }
                putExtra(StringDecoder.decode("", ""), sysVipInfo)
                putExtra(StringDecoder.decode("", ""), sysPromoInfo)
                activity.startActivityForResult(this, requestCode)
            }
        }

        fun startExitWithTryTimes(activity: Activity, dialogTipContent: String, requestCode: Int, isAd: Boolean) {
            val intent = Intent().apply {
                putExtra(StringDecoder.decode("", ""), true)
                putExtra(StringDecoder.decode("", ""), dialogTipContent)
                putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                putExtra(
                    StringDecoder.decode(
                        "",
                        ""
                    ), StringDecoder.decode("", "")
                )
                putExtra(StringDecoder.decode("", ""), isAd)
                putExtra(StringDecoder.decode("", ""), 104)
                setClass(activity, VipActivity::class.java)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        fun startWithPlan(activity: Activity, chainName: String, chainVal: String, requestCode: Int, originPlan: Int) {
            Intent().apply {
                putExtra(StringDecoder.decode("", ""), chainName)
                putExtra(StringDecoder.decode("", ""), chainVal)
                putExtra(StringDecoder.decode("", ""), true)
                putExtra(StringDecoder.decode("", ""), originPlan)
                setClass(activity, VipActivity::class.java)
                activity.startActivityForResult(this, requestCode)
            }
        }
    }

    val mBuyVipCancelDialog: BuyVipCancelDialog by lazy {
        BuyVipCancelDialog(this, this, viewModel.getPageSource())
    }

    val evaluationAdapter: VipSubscribeEvaluationAdapter by lazy {
        VipSubscribeEvaluationAdapter()
    }

    val playerLifecycleObserver: LifecycleEventObserver by lazy {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    val vvBg = binding.vvBg
                    vvBg.suspend()
                    vvBg.setOnCompletionListener(null)
                }
                Lifecycle.Event.ON_RESUME -> {
                    val vvBg = binding.vvBg
                    vvBg.seekTo(viewModel.getVideoPosition())
                    vvBg.start()
                }
                Lifecycle.Event.ON_PAUSE -> {
                    val vvBg = binding.vvBg
                    viewModel.setVideoPosition(vvBg.currentPosition)
                    vvBg.pause()
                }
                else -> {}
            }
        }
    }

    val paymentAgreementClickSpan: ClickableSpan by lazy {
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.getSelectedPlan()?.let {
                    SimpleSubscribeRuleDialog.show(this@VipActivity, it.agreementDto)
                }
            }
        }
    }

    val autoRenewalAgreementClickSpan: ClickableSpan by lazy {
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.getSelectedPlan()?.let {
                    SimpleSubscribeRuleDialog.show(this@VipActivity, it.agreementDto)
                }
            }
        }
    }

    val planListAdapter: FullPageVipSubscribePlanListAdapter by lazy {
        FullPageVipSubscribePlanListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                if (item != null) {
                    viewModel.setSelectedPosition(position)
                    updateSelectedPlan(position, item)
                }
            }
        }
    }

    private val tryoutListener = object : TryVipListener {
        override fun onContinue() {
            binding.vvBg.apply {
                viewModel.setSource(StringDecoder.decode("", ""))
                seekTo(viewModel.getVideoPosition())
                start()
            }
        }

        override fun onClose() {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        override fun onPurchase() {
            binding.ivPurchaseNow.performClick()
        }
    }

    private val mExitVipWithTryTimesListener = object : ExitVipWithTryTimesListener {
        override fun onContinue() {
            binding.vvBg.apply {
                viewModel.setSource(StringDecoder.decode("", ""))
                seekTo(viewModel.getVideoPosition())
                start()
            }
        }

        override fun onClose() {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        override fun onWatchAd() {
            if (adStateHolder.getState() == AdState.LOADED) {
                showAdLoadingDialog(true) {
                    adLoader?.show(this@VipActivity)
                }
            } else {
                tryoutAdLoaded = true
                showAdLoadingDialog()
                if (adStateHolder.getState() != AdState.LOADING) loadTryoutAd()
            }
        }

        override fun onPurchase() {
            binding.ivPurchaseNow.performClick()
        }
    }

    override fun installUpdate() {
        if (ServiceUtils.isServiceClassRunning(UpdateApkService::class.java)) {
            ToastUtils2.showText(StringDecoder.decode("", ""), this)
            return
        }
        if (StringUtils.isNotEmpty(viewModel.getUpdateConfig()?.downUrl)
            && StringUtils.isNotEmpty(viewModel.getUpdateConfig()?.versionName)
        ) {
            val isForceUpdate = viewModel.getUpdateConfig()?.forceUpdate == 1
            val apkPathName = FileUtils.getApkPath(viewModel.getUpdateConfig()?.versionName!!)
            val apkFile = File(apkPathName)
            if (!TextUtils.isEmpty(viewModel.getUpdateConfig()?.apkMd5) && apkFile.exists()) {
                val fMd5 = TextFileUtils.md5File(apkFile)!!.replace("\n", "")
                if (viewModel.getUpdateConfig()?.apkMd5 == fMd5) {
                    FileUtils.installApk(this, apkPathName)
                    if (!isForceUpdate) {
                        newVersionDialog?.dismiss()
                    }
                    return
                }
            }
            ToastUtils2.showText(StringDecoder.decode("", ""), this)
            val intentService = Intent(this, UpdateApkService::class.java)
            intentService.putExtra(
                StringDecoder.decode("", ""),
                viewModel.getUpdateConfig()?.downUrl
            )
            intentService.putExtra(
                StringDecoder.decode("", ""),
                viewModel.getUpdateConfig()?.apkMd5
            )
            intentService.putExtra(
                StringDecoder.decode("", ""),
                FileUtils.getApkPath(viewModel.getUpdateConfig()?.versionName!!)
            )
            startService(intentService)
            if (!isForceUpdate) {
                newVersionDialog?.dismiss()
            }
        } else {
            newVersionDialog?.dismiss()
        }
    }

    override fun onUpdateDialogDismiss(exitApp: Boolean) {
        if (exitApp) AppContext.instance.finishAllActivities()
        else newVersionDialog?.dismiss()
    }

    override fun onBuyVipCancelDialogResult(continuePurchase: Boolean) {
        if (continuePurchase) {
            viewModel.setSource(StringDecoder.decode("", ""))
            binding.ivPurchaseNow.performClick()
        } else {
            viewModel.setSource(sourceKey)
        }
    }

    override fun onDialogDismiss() {}

    override fun initView() {
        initVIPSubscribePlanList()
        viewModel.requestPlanList()
        viewModel.requestRecentVipRecords()
        viewModel.requestEvaluations()
        startFeatureIntroRotation()
        initBackgroundVideo()
        setupGallery()
        checkOutOfTrialModeView()
        refreshVipInfo()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.transparent)
            .statusBarDarkFont(false).transparentStatusBar()
            .keyboardEnable(true).init()
    }

    override fun initListener() {
        viewModel.parseIntent(intent)
        binding.ivCloseBtn.setOnClickListener {
            AnalyticsTracker.trackPageClick(
                sourceKey,
                StringDecoder.decode("", ""),
                viewModel.getPageSource()
            )
            exitAppFlow()
        }
        binding.ivPurchaseNow.setOnClickListener {
            if (ClickFilter.isFastClick()) return@setOnClickListener
            viewModel.trackPurchaseClick()
            val item = viewModel.getSelectedPlan()
            if (item != null) {
                if (item.commodityProperty == StringDecoder.decode("", "")) {
                    if (binding.cbPaymentAgreement.isChecked) {
                        attemptPurchase()
                    } else {
                        PaymentComplianceTipsDialog.showPaymentComplianceDialog(this) { attemptPurchase() }
                    }
                } else {
                    attemptPurchase()
                }
            }
        }
        binding.ivAutoRenewalTips.setOnClickListener {
            AnalyticsTracker.trackEvent(
                StringDecoder.decode("", "")
            )
            viewModel.getSelectedPlan()?.let {
                SimpleSubscribeRuleDialog.show(this, it.agreementDto)
            }
        }
        viewModel.getPlanLiveData().observe(this) { response ->
            setupSubscribePlans(response)
        }
        viewModel.getRecentVipLiveData().observe(this) { response ->
            if (response != null && response.lamps.isNotEmpty()) {
                showRecentVipRecords(response.lamps)
            }
        }
        viewModel.getUpdateConfigLiveData().observe(this) { config ->
            showNewVersionDialog(config)
        }
        viewModel.getEvaluationLiveData().observe(this) { list ->
            setupEvaluations(list)
        }
    }

    fun showRecentVipRecords(list: List<RecentVipRecordResponse.LampsBean>) {
        if (list.isEmpty()) {
            binding.clRecentVipRecord.visibility = View.GONE
            return
        }
        binding.clRecentVipRecord.post { startVipRecordAnimator(list) }
    }

    fun setupSubscribePlans(response: VIPSubscribePlanResponse) {
        if (response.isEmpty()) {
            planListAdapter.setNewData(ArrayList())
            return
        }
        planListAdapter.setNewData(response)
        val item = response[viewModel.getDefaultSelectedIndex()]
        updateSelectedPlan(viewModel.getDefaultSelectedIndex(), item)
        binding.rvSubscribePlan.post { checkPlanListVisibility() }
    }

    fun setupEvaluations(list: List<VipSubscribeEvaluationItem>) {
        with(binding.rvEvaluation) {
            val dividerHeight = 1.intDpToPx(context)
            val dividerColor = Color.parseColor(StringDecoder.decode("", ""))
            addItemDecoration(VipSubscribeEvaluationDividerItemDecoration(dividerHeight, dividerColor))
            layoutManager = LinearLayoutManager(this@VipActivity, RecyclerView.VERTICAL, false)
            evaluationAdapter.bindToRecyclerView(this)
            adapter = evaluationAdapter
            evaluationAdapter.setNewData(list)
        }
    }

    fun updateAgreementText(item: VIPSubscribePlanItem) {
        val isAutoProperty = item.commodityProperty ==
                StringDecoder.decode("", "")
        updateAgreementCheckbox()
        if (isAutoProperty) {
            binding.clAutoRenewalTips.visibility = View.VISIBLE
            binding.tvAutoRenewalTips.text = item.complianceCopywrite
        } else {
            binding.clAutoRenewalTips.visibility = View.GONE
        }
        val readAgreedStr =
            StringDecoder.decode("", "")
        val paymentAgreementStr = "《" + getString(R.string.app_name) +
                StringDecoder.decode("", "")
        val autoRenewalAgreementStr = StringDecoder.decode(
            "",
            ""
        )
        val agreement = SpannableStringBuilder()
        if (isAutoProperty) {
            agreement.append(readAgreedStr)
            agreement.append(paymentAgreementStr)
            agreement.append(autoRenewalAgreementStr)
        } else {
            agreement.append(
                StringDecoder.decode(
                    "",
                    ""
                ) + paymentAgreementStr
            )
        }
        if (agreement.contains(paymentAgreementStr)) {
            agreement.setSpan(
                paymentAgreementClickSpan,
                agreement.indexOf(paymentAgreementStr),
                agreement.indexOf(paymentAgreementStr) + paymentAgreementStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            agreement.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))),
                agreement.indexOf(paymentAgreementStr),
                agreement.indexOf(paymentAgreementStr) + paymentAgreementStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            agreement.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))),
                0,
                agreement.indexOf(paymentAgreementStr),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (agreement.contains(autoRenewalAgreementStr)) {
            agreement.setSpan(
                autoRenewalAgreementClickSpan,
                agreement.indexOf(autoRenewalAgreementStr),
                agreement.indexOf(autoRenewalAgreementStr) + autoRenewalAgreementStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        with(binding.cbPaymentAgreement) {
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            text = agreement
        }
    }

    fun showAdLoadingDialog(isShowAd: Boolean = false, onShow: () -> Unit = {}) {
        dismissAdLoading(false)
        val dialog = TemplateAdLoadingAnimationDialog(this, isShowAd, onShow)
        adLoadingDialog = dialog
        dialog.showPopupWindow()
    }

    fun showBuyVipSuccessDialog() {
        if (isDestroyed || isFinishing) return
        setResult(Activity.RESULT_OK)
        viewModel.refreshUserInfo(true)
        BuyVipSuccessDialog(this, false, object : BuyVipSuccessDialog.Callback {
            override fun onConfirm() {
                if (UserVipManager.needLoginAfterPay(true)) LoginActivity.startFromActivity(this@VipActivity)
                else finish()
                AppEventBus.getDefault().post(EventMessage<Any>(10002))
            }
        }).showPopupWindow()
    }

    fun showNewVersionDialog(config: CheckVersionResponse.Config) {
        val dialog = NewVersionDialog(this, config, StringDecoder.decode("", ""), this)
        newVersionDialog = dialog
        dialog.showPopupWindow()
    }

    fun startPurchase() {
        viewModel.getSelectedPlan()?.let { item ->
            if (viewModel.getPayChannelCode() == 2) {
                viewModel.updateOrder(
                    item.unitPrice,
                    StringDecoder.decode("", ""),
                    item.commodityName,
                    item.commodityId
                )
                if (!AppUtils.isAppInstalled(StringDecoder.decode("", ""))) {
                    ToastUtils2.showText(StringDecoder.decode("", ""), this)
                    viewModel.setPayFlag(false, StringDecoder.decode("", ""))
                } else {
                    val buyParams = FunctionInnerBuy.OkWP().apply {
                        kaP(item.commodityId)
                        KOJ3(1)
                    }
                    SceneAdSdk.getInnerBuyService()?.Q1z5S(this, 2, buyParams, {
                        showBuyVipSuccessDialog()
                    }, { failure ->
                        if (!isDestroyed && !isFinishing) {
                            mBuyVipCancelDialog.showWithPrice(item.unitPrice)
                        }
                        viewModel.setPayFlag(false, failure.errorMessage())
                        AppLogger.log(
                            6,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + failure.errorMessage(),
                            null
                        )
                    })
                }
            } else {
                viewModel.updateOrder(
                    item.unitPrice,
                    StringDecoder.decode("", ""),
                    item.commodityName,
                    item.commodityId
                )
                val buyParams = FunctionInnerBuy.OkWP().apply {
                    kaP(item.commodityId)
                    KOJ3(1)
                }
                SceneAdSdk.getInnerBuyService()?.Q1z5S(this, 1, buyParams, {
                    showBuyVipSuccessDialog()
                }, { failure ->
                    if (!isDestroyed && !isFinishing) {
                        mBuyVipCancelDialog.showWithPrice(item.unitPrice)
                    }
                    viewModel.setPayFlag(false, failure.errorMessage())
                })
            }
        }
    }

    fun startVipRecordAnimator(recordList: List<RecentVipRecordResponse.LampsBean>) {
        fadeAnimator?.cancel()
        slideAnimator?.cancel()
        binding.clRecentVipRecord.visibility = View.VISIBLE
        val dataBean = recordList[Random().nextInt(recordList.size)]
        ImageLoader.loadBorderedImage(this, dataBean.userHeadUrl, binding.ivRecentVipRecordHead, true, false)
        val contentText = dataBean.userName.take(4) + "…" + dataBean.timeMinutes +
                StringDecoder.decode("", "")
        binding.tvRecentVipRecordContent.text = contentText
        val vipNameRightText = StringDecoder.decode("", "") + dataBean.vipPackage
        binding.tvRecentVipRecordRight.text = vipNameRightText
        val contentHeight = binding.clRecentVipRecord.measuredHeight
        fadeAnimator = ObjectAnimator.ofFloat(
            binding.clRecentVipRecord,
            StringDecoder.decode("", ""),
            0f,
            1f
        ).apply {
            duration = 750
        }
        slideAnimator = ObjectAnimator.ofFloat(
            binding.clRecentVipRecord,
            StringDecoder.decode("", ""),
            0f,
            contentHeight.toFloat()
        ).apply {
            duration = 750
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launchWhenResumed {
                        val waitTime = Random().nextInt(1000 * 20) + 1000 * 15
                        delay(waitTime.toLong())
                        startVipRecordAnimator(recordList)
                    }
                }
            })
        }
        AnimatorSet().apply {
            playTogether(fadeAnimator, slideAnimator)
            start()
        }
    }

    override fun handleBackPressed() {
        AnalyticsTracker.trackPageClick(
            sourceKey,
            StringDecoder.decode("", ""),
            viewModel.getPageSource()
        )
        exitAppFlow()
    }

    fun checkOutOfTrialModeView() {
        if (!viewModel.isFlagEnabled()) return
        lifecycleScope.launch {
            val isOutOfTrialEntry = viewModel.getEntryType() == 8
            val vipDrawableRes = if (UserVipManager.isTrialExhausted() && isOutOfTrialEntry) {
                R.mipmap.img_activity_vip_toast_out_of_trial
            } else {
                R.mipmap.img_activity_vip_toast_vip_only
            }
            with(binding.ivToastContainer) {
                setImageResource(vipDrawableRes)
                visibility = View.VISIBLE
                ObjectAnimator.ofFloat(
                    this,
                    StringDecoder.decode("", ""),
                    1f,
                    0f
                ).apply {
                    duration = 1000
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            visibility = View.GONE
                        }
                    })
                    startDelay = 1000
                    start()
                }
            }
        }
    }

    fun exitAppFlow() {
        if (viewModel.isPendingExit() && !UserVipManager.isVip) {
            binding.vvBg.apply {
                viewModel.setVideoPosition(currentPosition)
                pause()
            }
            if (viewModel.getEntryType() == 104) {
                ExitVipWithTryTimesDialog.showWithTip(
                    this,
                    intent.getStringExtra(extraTrialTipKey) ?: "",
                    mExitVipWithTryTimesListener
                )
            } else {
                if (viewModel.isPendingExit() && intent.hasExtra(extraVideoDetailKey)) {
                    val video = intent.getSerializableExtra(extraVideoDetailKey) as VideoDetailResponse
                    ExitVipWithTryTimesDialog.showWithVideo(this, video, mExitVipWithTryTimesListener)
                    loadTryoutAd()
                    return
                }
                super.handleBackPressed()
            }
            return
        }
        super.handleBackPressed()
    }

    fun checkShowInteractiveAd() {
        if (!UserVipManager.isInteractiveAdEnabled()) return
        val topActivity = ActivityUtils.getTopActivity()
        val helper = NiceTempAdHelper(topActivity, StringDecoder.decode("", ""))
        AppLogger.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + topActivity
        )
        helper.closedCallback = { }
        helper.loadAd(true)
    }

    fun refreshVipInfo() {
        if (viewModel.needRefresh()) {
            viewModel.refresh()
        }
    }

    fun dismissAdLoading(withAnimation: Boolean) {
        adLoadingDialog?.dismissAndNotify(withAnimation)
        adLoadingDialog = null
    }

    fun startFeatureIntroRotation() {
        if (viewModel.isFlagEnabled()) {
            binding.tvFeatureIntroSubtitle.visibility = View.GONE
            return
        }
        intervalDisposable?.dispose()
        intervalDisposable = Observable.interval(
            0L,
            3L,
            TimeUnit.SECONDS
        ).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (viewModel.getFeatureIntroIndex() != viewModel.getFeatureIntroList().lastIndex) {
                viewModel.setFeatureIntroIndex(viewModel.getFeatureIntroIndex() + 1)
            } else {
                viewModel.setFeatureIntroIndex(0)
            }
            binding.tvFeatureIntroSubtitle.text = viewModel.getFeatureIntroList()[viewModel.getFeatureIntroIndex()]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1026 && resultCode == Activity.RESULT_OK) {
            if (data != null
                && data.hasExtra(StringDecoder.decode("", ""))
                && data.getBooleanExtra(StringDecoder.decode("", ""), false)
            ) {
                finish()
                return
            }
            if (!ChannelConfig.isLoginRequired()) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel()
        if (pendingDisposable != null && pendingDisposable?.isDisposed != false) {
            pendingDisposable?.dispose()
            pendingDisposable = null
        }
        intervalDisposable?.run {
            if (!isDisposed) dispose()
            intervalDisposable = null
        }
        slideAnimator?.cancel()
        fadeAnimator?.cancel()
        adLoader?.destroy()
        adStateHolder.setState(AdState.DESTROYED)
    }

    fun checkPlanListVisibility() {
        if (CacheManager.getBoolean(StringDecoder.decode("", ""), false)) {
            return
        }
        val selectedPlanInfoTop = binding.clSelectedPlanInfo.top
        val rightsAndInterestsTop = binding.flRightsAndInterests.top
        val planInfoOffset = selectedPlanInfoTop - rightsAndInterestsTop
        val approximation = planInfoOffset < 50.intDpToPx(this)
        if (!approximation) {
            CacheManager.putBoolean(StringDecoder.decode("", ""), true)
            return
        }
        val animationView = LottieAnimationView(this).apply {
            id = View.generateViewId()
            adjustViewBounds = true
            setAnimation(StringDecoder.decode("", ""))
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        val list = binding.clVip
        val params = ConstraintLayout.LayoutParams(158.intDpToPx(this), 34.intDpToPx(this))
        params.setMargins(0, 0, 12.intDpToPx(this), 14.intDpToPx(this))
        list.addView(animationView, params)
        // Pin the hint above the selected plan info, aligned to the right edge
        ConstraintSet().apply {
            clone(list)
            connect(
                animationView.id,
                ConstraintSet.BOTTOM,
                binding.clSelectedPlanInfo.id,
                ConstraintSet.TOP
            )
            connect(animationView.id, ConstraintSet.RIGHT, list.id, ConstraintSet.RIGHT)
            applyTo(list)
        }
        binding.nsView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (CacheManager.getBoolean(StringDecoder.decode("", ""), false)) {
                return@OnScrollChangeListener
            }
            if (scrollY > oldScrollY) {
                animationView.visibility = View.GONE
                animationView.cancelAnimation()
                CacheManager.putBoolean(StringDecoder.decode("", ""), true)
            }
        })
    }

    fun initVIPSubscribePlanList() {
        with(binding.rvSubscribePlan) {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View,
                    parent: RecyclerView, state: RecyclerView.State
                ) {
                    val position = getChildAdapterPosition(view)
                    val childCount = adapter?.itemCount ?: 0
                    val gap = 8.intDpToPx(this@VipActivity)
                    when (position) {
                        0 -> {
                            outRect.left = 12.intDpToPx(this@VipActivity)
                        }
                        childCount - 1 -> {
                            outRect.left = gap
                            outRect.right = 12.intDpToPx(this@VipActivity)
                        }
                        else -> {
                            outRect.left = gap
                        }
                    }
                }
            })
            layoutManager = LinearLayoutManager(
                this@VipActivity, RecyclerView.HORIZONTAL, false
            )
            planListAdapter.bindToRecyclerView(this)
            adapter = planListAdapter
        }
    }

    fun loadTryoutAd() {
        adLoader?.destroy()
        viewModel.trackAdRequest(StringDecoder.decode("", ""))
        adStateHolder.setState(AdState.PREPARING)
        val adConfig = AdConfig3()
        adConfig.setPageName(sourceKey)
        adLoader = AdLoader2(this, AdRequest(AdProductIdConst.vipRetainDialogVideoAdId), adConfig,
            object : AdListener2 {
                override fun onAdShowed() {
                    AppLogger.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    adStateHolder.setState(AdState.SHOWED)
                    setAdHeaderRewardTipView()
                    checkShowInteractiveAd()
                }

                override fun onVideoPlaybackCompleted() {
                    AppLogger.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    adStateHolder.setState(AdState.VIDEO_FINISHED)
                    setAdHeaderRewardTipView(true)
                }

                override fun onAdShowFailed() {
                    AppLogger.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    ToastUtils.showShort(StringDecoder.decode("", ""))
                    adStateHolder.setState(AdState.SHOW_FAILED)
                    setAdHeaderRewardTipView(true)
                }

                override fun onAdClosed() {
                    AppLogger.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    setAdHeaderRewardTipView(true)
                    adStateHolder.setState(AdState.CLOSED)
                    viewModel.onTryoutAdClosed()
                    Intent().run {
                        putExtra(StringDecoder.decode("", ""), true)
                        setResult(Activity.RESULT_OK, this)
                    }
                    finish()
                }

                override fun onAdFailed(errorMsg: String?) {
                    viewModel.trackAdError(StringDecoder.decode("", ""), errorMsg)
                    AppLogger.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + errorMsg
                    )
                    adStateHolder.setState(AdState.LOAD_FAILED)
                    if (!ConfigStore.isSubstituteMode()) {
                        ToastUtils.showShort(StringDecoder.decode("", ""))
                    }
                    dismissAdLoading(false)
                }

                override fun onAdLoaded() {
                    AppLogger.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    adStateHolder.setState(AdState.LOADED)
                    if (!tryoutAdLoaded) return
                    tryoutAdLoaded = false
                    showAdLoadingDialog(true) {
                        adLoader?.show(this@VipActivity)
                    }
                }

                override fun onSkippedVideo() {
                    adStateHolder.setSkippedVideo(true)
                    AppLogger.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }

                override fun onAdError(error: AdError2?) {
                    viewModel.trackAdError(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + error?.getCode() +
                                StringDecoder.decode("", "") + error?.getMessage()
                    )
                }

                override fun onRewardFinish() {
                    setAdHeaderRewardTipView(true)
                }
            }
        )
        adStateHolder.setState(AdState.LOADING)
        adLoader?.load()
    }

    fun attemptPurchase() {
        SceneAdSdk.reportError(10965, StringDecoder.decode("", ""))
        if (viewModel.needAgreementCheck() && !binding.cbPaymentAgreement.isChecked) {
            ToastUtils.showShort(getString(R.string.please_read_and_agree_payment_agreement))
            return
        }
        if (ChannelConfig.isLoginRequired() && !UserVipManager.isLogin()) {
            ToastUtils2.showRes(R.string.please_login, this)
            LoginActivity.startFromActivity(this)
            return
        }
        startPurchase()
        viewModel.setPurchaseClicked(true)
    }

    fun updateSelectedPlan(
        position: Int,
        item: VIPSubscribePlanItem
    ) {
        planListAdapter.setSelectedPosition(position)
        viewModel.setSelectedPlan(item)
        updatePaymentChannels(item)
        updateAgreementText(item)
        updateSelectedPlanInfo(item)
    }

    fun setAdHeaderRewardTipView(isAdClosed: Boolean = false) {
        if (!AdFeatureSwitch.isEnabled()) return
        lifecycleScope.launch {
            val tipKey = this@VipActivity.javaClass.simpleName +
                    StringDecoder.decode("", "")
            if (isAdClosed) {
                TipLogger.dismiss(tipKey)
            } else {
                TipLogger.showTip(tipKey)
            }
        }
    }

    fun updateAgreementCheckbox() {
        val cbPaymentAgreement = binding.cbPaymentAgreement
        if (viewModel.needAgreementCheck()) {
            cbPaymentAgreement.setButtonDrawable(R.drawable.selector_vip_subscribe_plan_checkbox_full_page)
        } else {
            cbPaymentAgreement.setButtonDrawable(null)
        }
    }

    fun updatePaymentChannels(
        item: VIPSubscribePlanItem
    ) {
        val payChannels = item.payChannel
        with(binding) {
            clPaymentAlipay.visibility = View.GONE
            clPaymentWechat.visibility = View.GONE
            cbPaymentAlipay.isChecked = false
            cbPaymentWechat.isChecked = false
            if (payChannels.isEmpty()) return
            val defaultPayChannel = payChannels[0].channelCode
            viewModel.setPayChannelCode(defaultPayChannel)
            viewModel.setSinglePayChannel(payChannels.size == 1)
            if (viewModel.isSinglePayChannel() && payChannels[0].channelCode == 1) {
                llPaymentContainer.visibility = View.GONE
                clPaymentAlipay.visibility = View.VISIBLE
                clPaymentWechat.visibility = View.VISIBLE
            } else {
                llPaymentContainer.visibility = View.VISIBLE
                viewMultiPaymentGap.visibility =
                    if (!viewModel.isSinglePayChannel()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                payChannels.forEach {
                    when (it.channelCode) {
                        1 -> {
                            clPaymentWechat.visibility = View.VISIBLE
                            if (defaultPayChannel == 1) {
                                cbPaymentWechat.isChecked = true
                            }
                        }

                        2 -> {
                            clPaymentAlipay.visibility = View.VISIBLE
                            if (defaultPayChannel == 2) {
                                cbPaymentAlipay.isChecked = true
                            }
                        }
                    }
                }
            }
            cbPaymentAlipay.setOnClickListener {
                if (!viewModel.isSinglePayChannel() && viewModel.getPayChannelCode() != 2) {
                    cbPaymentWechat.isChecked = false
                    viewModel.setPayChannelCode(2)
                } else {
                    cbPaymentAlipay.isChecked = true
                }
            }
            clPaymentAlipay.setOnClickListener {
                cbPaymentAlipay.performClick()
            }
            cbPaymentWechat.setOnClickListener {
                if (!viewModel.isSinglePayChannel() && viewModel.getPayChannelCode() != 1) {
                    cbPaymentAlipay.isChecked = false
                    viewModel.setPayChannelCode(1)
                } else {
                    cbPaymentWechat.isChecked = true
                }
            }
            clPaymentWechat.setOnClickListener {
                cbPaymentWechat.performClick()
            }
        }
    }

    fun updateSelectedPlanInfo(item: VIPSubscribePlanItem) {
        with(binding) {
            tvSelectedPlanSymbolRmb.visibility = View.VISIBLE
            with(tvSelectedPlanTag) {
                if (item.complianceCopywrite.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = item.showTotalAmountStr
                }
            }
            tvSelectedPlanPrice.text = item.unitPrice.toString()
            tvSelectedPlanSuffix.text = String.format(StringDecoder.decode("", ""), item.commodityName)
        }
    }

    fun setupGallery() {
        val rightsRv = binding.rvRightsAndInterestsGallery
        rightsRv.adapter = VipRightsAndInterestsGalleryAdapter(VipRightsAndInterestsGalleryAdapter.getSampleItems())
        rightsRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View,
                parent: RecyclerView, state: RecyclerView.State
            ) {
                outRect.right = 8.intDpToPx(rightsRv.context)
            }
        })
        rightsRv.setAutoScrollDelta(1, 0)
        rightsRv.startAutoScroll()
    }

    fun initBackgroundVideo() {
        lifecycleScope.launch {
            var videoReady = File(viewModel.getBackgroundVideoPath()).exists()
            if (!videoReady) {
                withContext(Dispatchers.IO) {
                    videoReady = File(viewModel.getBackgroundVideoPath()).exists()
                }
            }
            if (!videoReady) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                with(binding.vvBg) {
                    setVideoPath(viewModel.getBackgroundVideoPath())
                    setOnCompletionListener { start() }
                    start()
                }
                lifecycle.addObserver(playerLifecycleObserver)
            }
        }
    }
}
