/*
 * Hosts the bottom tab pager and drives startup. initData asks the view model for tabs, version
 * info and fonts. initObservers reacts to each LiveData by building tabs, showing the version
 * dialog, or starting the new-user cash and sign flows. Bus events arrive on the main thread
 * through onEvent and switch tabs or trigger refreshes. Two ad loaders run independently: the cash
 * video ad, which leads to a reward dialog, and the interactive icon ad. Subscriptions and loaders
 * are released in onDestroy.
 */
package com.quaronia.finevideo.ui.activity

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityMainBinding
import com.quaronia.finevideo.http.service.UpdateApkService
import com.quaronia.finevideo.module.adloading.CashAdLoadingAnimationDialog
import com.quaronia.finevideo.module.exit.ExitAppDialog
import com.quaronia.finevideo.module.main.image_matting.ImageMattingFragment
import com.quaronia.finevideo.module.main.main.vm.MainVM
import com.quaronia.finevideo.module.main.play_ways.PlayWaysFragment
import com.quaronia.finevideo.module.main.specialeffects.SpecialEffectContainerFragment
import com.quaronia.finevideo.module.main.specialeffects.SpecialEffectNewUserGuideDialog
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectGuidePosition
import com.quaronia.finevideo.module.newuser.CommonCashRewardDialog
import com.quaronia.finevideo.module.newuser.NewUserCashActivityMgr
import com.quaronia.finevideo.module.newuser.NewUserCashDialog
import com.quaronia.finevideo.module.newuser.NewUserCashProgressDialog
import com.quaronia.finevideo.module.newuser.NewUserCashSplashAdActivity
import com.quaronia.finevideo.module.newuser.bean.NewUserCashDialogProcessType
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardType
import com.quaronia.finevideo.module.sign.SignDialog
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.mvp.model.bean.EventBusClose
import com.quaronia.finevideo.mvp.model.bean.TagIconResponse
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import com.quaronia.finevideo.ui.widget.dialog.NewVersionDialog
import com.quaronia.finevideo.utils.FileUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import unnamed.AdConfig3
import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.AdRequest
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.ServiceUtils
import unnamed.SignManager
import unnamed.StringDecoder
import unnamed.TemplateInfo

/**
 * 首页：底部 Tab（特效 / 玩法 / 抠图）、新用户现金、签到、版本检查与插屏广告。
 */
class MainActivity : BaseVBActivity<ActivityMainBinding, MainVM>(), NewVersionDialog.Callback {

    /**
     * Replaced on each loadCashAd and cleared by resetPendingReward.
     */
    var commonCashAdLoader: AdLoader2? = null

    /**
     * While this is non-null, loadInteractiveAd does nothing.
     */
    var interactiveAdLoader: AdLoader2? = null

    /**
     * Holds both bus subscriptions so onDestroy can dispose them together.
     */
    private val disposables = CompositeDisposable()

    private var pagerAdapter: FragmentPagerAdapter? = null

    /**
     * Tab types in pager order. A type's index here is its page index, which selectTab and the
     * page listener rely on.
     */
    private var tabTypes: List<Int> = emptyList()

    private var newVersionDialog: NewVersionDialog? = null

    /**
     * Kept from the last version response so installUpdate, called back from the dialog, can read
     * the download details.
     */
    private var versionConfig: CheckVersionResponse.Config? = null

    private var cashLoadingDialog: CashAdLoadingAnimationDialog? = null

    /** 已领取但尚未飞入的现金金额 */
    private var pendingReward: String? = null

    /**
     * Runs once when the splash ad activity returns, then is cleared.
     */
    private var splashClosedCallback: (() -> Unit)? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    private val splashAdLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            splashClosedCallback?.invoke()
            splashClosedCallback = null
        }

    override fun initData() {
        viewModel.getTabInfoByServer()
        viewModel.checkVersion()
        viewModel.getTextFont()
    }

    override fun initListener() {
        binding.vpMain.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.currentPage = position
                // getOrElse gives -1 for a position with no known tab type.
                viewModel.tabIndex = tabTypes.getOrElse(position) { -1 }
            }
        })
        // observeOn moves events to the main thread, because onEvent touches views.
        disposables.add(
            AppEventBus.getDefault().toObservable(EventMessage::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onEvent(it) }
        )
        // A close event returns to the first tab. With no tabs yet, the handler returns without
        // doing anything.
        disposables.add(
            AppEventBus.getDefault().toObservable(EventBusClose::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { selectTab(tabTypes.firstOrNull() ?: return@subscribe) }
        )
    }

    override fun initObservers() {
        // Tabs are built only after the sign config arrives. They are skipped if the activity was
        // destroyed in the meantime.
        viewModel.tabListLiveData.observe(this) { SignManager.fetchSignConfig { if (!isDestroyed) setupTabs(it) } }
        viewModel.versionConfigLiveData.observe(this) { showNewVersionDialog(it) }
        // The new-user cash check runs only when the login status is true.
        viewModel.loginStatusLiveData.observe(this) { if (it) viewModel.checkNewUserCash() }
        viewModel.newUserCashDialogLiveData.observe(this) {
            if (it) NewUserCashDialog(this).showPopupWindow()
        }
        viewModel.newUserCashProcessLiveData.observe(this) {
            // Any process step other than AD_AT_START posts code 20021 on the bus, a code onEvent
            // also handles.
            when (it) {
                NewUserCashDialogProcessType.AD_AT_START -> loadCashAd()
                else -> AppEventBus.getDefault().post(EventMessage(20021))
            }
        }
        viewModel.signConfigLiveData.observe(this) {
            SignDialog(this, StringDecoder.decode("", ""), it).show()
        }
        // dialogShown is true whenever the list holds at least one entry.
        viewModel.dialogListLiveData.observe(this) { viewModel.dialogShown = it.isNotEmpty() }
        viewModel.showAdDialogLiveData.observe(this) { if (it) loadInteractiveAd() }
        viewModel.tabShownLiveData.observe(this) { if (viewModel.shouldShowAd) loadInteractiveAd() }
    }

    private fun onEvent(event: EventMessage<*>) {
        // Codes with no branch are ignored, as is a 10034 event whose data is not a TemplateInfo.
        when (event.code) {
            10034 -> (event.data as? TemplateInfo)?.let {
                selectTab(it.type)
                viewModel.postAdEvent(it)
            }
            10002 -> viewModel.postLoginStatus()
            10033 -> viewModel.checkNewUserCash()
            10010, 10011, 10012 -> viewModel.requestUserInfo()
            10025 -> selectTab(tabTypes.firstOrNull() ?: return)
            20021 -> (event.data as? SpecialEffectGuidePosition)?.let { showSpecialEffectGuide(it) }
        }
    }

    private fun setupTabs(list: List<TagIconResponse.TabItemBean>) {
        // A tab is kept only if it is not hidden and its type has a fragment. For example, types
        // 4, 9 and 2 with sort 2, 1 and 0 give pages for 2 then 4, and 9 is dropped.
        // createTabFragment runs twice per kept tab: once in the filter and once to add the page.
        val tabs = list.filter { it.isHidden != 1 && createTabFragment(it.tabType) != null }
            .sortedBy { it.sort }
        tabTypes = tabs.map { it.tabType }
        pagerAdapter = FragmentPagerAdapter(supportFragmentManager).apply {
            tabs.forEach { addFragment(createTabFragment(it.tabType)!!, it.tabName) }
        }
        // Keeping every tab's page alive stops the pager from destroying and rebuilding tab
        // fragments on swipes.
        binding.vpMain.offscreenPageLimit = tabs.size
        binding.vpMain.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.vpMain)
    }

    /**
     * Tab types 2, 4 and 14 map to special effects, play ways and image matting. Any other type
     * has no page.
     */
    private fun createTabFragment(tabType: Int): Fragment? = when (tabType) {
        2 -> SpecialEffectContainerFragment.newInstance()
        4 -> PlayWaysFragment.newInstance()
        14 -> ImageMattingFragment.newInstance()
        else -> null
    }

    private fun selectTab(tabType: Int) {
        val index = tabTypes.indexOf(tabType)
        // A type with no tab leaves the current page unchanged.
        if (index != -1) binding.vpMain.currentItem = index
    }

    private fun showSpecialEffectGuide(position: SpecialEffectGuidePosition) {
        SpecialEffectNewUserGuideDialog(this, position) {
            // When the guide calls back, the first SpecialEffectContainerFragment in the pager
            // gets its first top banner item passed to onItemClick. Nothing happens if there is no
            // adapter, fragment or banner.
            val adapter = pagerAdapter ?: return@SpecialEffectNewUserGuideDialog
            (0 until adapter.count).map { adapter.getItem(it) }
                .filterIsInstance<SpecialEffectContainerFragment>().firstOrNull()?.let { fragment ->
                    fragment.viewModel.topBannerConfigLiveData.value?.firstOrNull()
                        ?.let(fragment::onItemClick)
                }
        }.showPopupWindow()
    }

    private fun showNewVersionDialog(config: CheckVersionResponse.Config) {
        versionConfig = config
        // Any older dialog is dismissed first so two version dialogs never stack.
        newVersionDialog?.dismiss()
        newVersionDialog = NewVersionDialog(this, config, StringDecoder.decode("", ""), this)
        newVersionDialog?.showPopupWindow()
    }

    override fun installUpdate() {
        val config = versionConfig ?: return
        // No second download starts while UpdateApkService is already running.
        if (ServiceUtils.isServiceRunning(UpdateApkService::class.java.name)) return
        val intent = Intent(this, UpdateApkService::class.java)
        intent.putExtra(StringDecoder.decode("", ""), config.downUrl)
        intent.putExtra(StringDecoder.decode("", ""), config.apkMd5)
        intent.putExtra(StringDecoder.decode("", ""), FileUtils.getApkPath(config.versionName!!))
        startService(intent)
        // For a forced update (forceUpdate 1), the dialog stays open while the download runs.
        if (config.forceUpdate != 1) newVersionDialog?.dismiss()
    }

    override fun onUpdateDialogDismiss(isForceUpdate: Boolean) {
        // Dismissing a forced update finishes every activity, so the app does not keep running
        // past it. Otherwise startup carries on with the login status post.
        if (isForceUpdate) {
            AppContext.getInstance().finishAllActivities()
        } else {
            newVersionDialog?.dismiss()
            viewModel.postLoginStatus()
        }
    }

    override fun onUpdateCancelled() {
        viewModel.postLoginStatus()
    }

    /** 开屏后的现金激励视频：加载中弹窗 -> 广告 -> 领取现金 -> 现金飞入 */
    private fun loadCashAd() {
        // The loading dialog shows before loading starts. Any previous cash loader is destroyed so
        // only one stays live.
        cashLoadingDialog = CashAdLoadingAnimationDialog(this, false, CashAdLoadingDialogAction)
        cashLoadingDialog?.showPopupWindow()
        commonCashAdLoader?.destroy()
        commonCashAdLoader = AdLoader2(this, AdRequest(AdProductIdConst.commonVideoAdId), AdConfig3(),
            object : AdListener2 {
                override fun onAdLoaded() {
                    cashLoadingDialog?.dismissLoading(true)
                    CashAdLoadedAction(this@MainActivity).invoke()
                }

                override fun onAdFailed(message: String?) {
                    cashLoadingDialog?.dismissLoading()
                    EmptyAdLoadingAction.invoke()
                }

                // The reward is requested when the ad closes, not when it loads.
                override fun onAdClosed() {
                    receiveCashReward()
                }
            })
        commonCashAdLoader?.load()
    }

    private fun receiveCashReward() {
        lifecycleScope.launch {
            // A null reward ends the coroutine without a dialog. lifecycleScope cancels the
            // coroutine if the activity is destroyed first.
            val money = NewUserCashActivityMgr.requestReward(NewUserCashRewardType.HUNDRED_CASH)
                ?: return@launch
            pendingReward = money
            CommonCashRewardDialog(this@MainActivity, NewUserCashRewardType.HUNDRED_CASH, money,
                CashAdCloseCallback(this@MainActivity)).showPopupWindow()
        }
    }

    fun resetPendingReward() {
        pendingReward = null
        commonCashAdLoader?.destroy()
        commonCashAdLoader = null
    }

    /** 现金图标从屏幕中间飞向底部 Tab */
    fun startCashFly() {
        val coin = ImageView(this).apply { setImageResource(R.mipmap.ic_launcher) }
        // The coin is a square one sixth of the root width, centred in the root. For example, a
        // 1080x1920 root gives a 180 px coin at left 450 and top 870.
        val size = binding.root.width / 6
        binding.root.addView(coin, FrameLayout.LayoutParams(size, size).apply {
            leftMargin = (binding.root.width - size) / 2
            topMargin = (binding.root.height - size) / 2
        })
        // The coin moves down by half the root height minus its size while shrinking to 30%. In
        // the same example it moves 960 - 180 = 780 px, ending near the bottom edge.
        ObjectAnimator.ofPropertyValuesHolder(
            coin,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, binding.root.height / 2f - size),
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.3f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.3f)
        ).apply {
            duration = 800
            addListener(HideOnAnimationEndListener(coin))
            start()
        }
    }

    fun refreshCash() {
        lifecycleScope.launch {
            // The progress dialog opens only when the activity config loads and the activity is
            // not finishing.
            NewUserCashActivityMgr.fetchActivityConfig() ?: return@launch
            if (!isFinishing) NewUserCashProgressDialog(this@MainActivity).showPopupWindow()
        }
    }

    fun setSplashClosedCallback(callback: () -> Unit) {
        splashClosedCallback = callback
    }

    fun launchSplashAd() {
        // When the splash ad activity returns, the result callback runs the function set through
        // setSplashClosedCallback, once.
        splashAdLauncher.launch(Intent(this, NewUserCashSplashAdActivity::class.java))
    }

    private fun loadInteractiveAd() {
        // Returns while a loader exists, so triggers from both observers do not load a second ad.
        if (interactiveAdLoader != null) return
        interactiveAdLoader = AdLoader2(this, AdRequest(viewModel.getAdProductId()),
            AdConfig3().apply { setContainer(binding.flIconAdContainer) },
            object : AdListener2 {
                override fun onAdLoaded() {
                    // Runs inside lifecycleScope, so the delayed show stops if the activity is
                    // destroyed.
                    lifecycleScope.launch { showInteractiveAdAfterDelay() }
                }

                override fun onAdShown() {
                    animateIconAd(this@MainActivity)
                }

                override fun onAdClosed() {
                    interactiveAdLoader?.destroy()
                }
            })
        interactiveAdLoader?.load()
    }

    override fun handleBackPressed() {
        // Back opens the exit dialog instead of closing the activity directly.
        ExitAppDialog(this).showPopupWindow()
    }

    override fun onDestroy() {
        // Disposing first stops bus events from reaching the views of a destroyed activity.
        disposables.dispose()
        commonCashAdLoader?.destroy()
        interactiveAdLoader?.destroy()
        super.onDestroy()
    }
}
