package com.quaronia.finevideo.module.mine

import android.content.Intent
import android.view.View

import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityMineBinding
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.module.setting.SettingActivityNew
import com.quaronia.finevideo.module.vip.vipcenter.VipCenterActivity
import com.quaronia.finevideo.mvp.model.db.DraftTemplate
import com.quaronia.finevideo.mvp.model.db.LocalCreation
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.ui.activity.CommonWebActivity
import com.quaronia.finevideo.ui.activity.LoginActivity
import com.quaronia.finevideo.ui.activity.PersonalEdActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import com.quaronia.finevideo.ui.fragment.CollectFragment
import com.quaronia.finevideo.ui.fragment.CreationFragment
import com.quaronia.finevideo.ui.fragment.DraftFragment
import com.quaronia.finevideo.ui.widget.tablayout.MineTabLayout

import io.reactivex.disposables.CompositeDisposable

import org.litepal.LitePal

import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.AdRequest
import unnamed.AnalyticsTracker
import unnamed.ApiEndpoints
import unnamed.ChannelConfig
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.ImageLoader
import unnamed.SchedulerTransformer
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.UserVipManager
import unnamed.ViewUtils2

class MineActivity : BaseVBActivity<ActivityMineBinding, MineVM>(), View.OnClickListener {
    private val disposables = CompositeDisposable()
    private var pagerAdapter: FragmentPagerAdapter? = null


    override fun initData() {
        viewModel.getLoginLiveData().observe(this) { response ->
            handleLoginResponse(response)
        }

        loadInterstitialAd()
    }

    override fun initListener() {
        initImmersionBar()

        initTabs()


        // Setup UI listeners
        viewModel.run {
            binding.ivMineCustomService.setOnClickListener(this@MineActivity)
            binding.ivMineSetting.setOnClickListener(this@MineActivity)
            binding.ivMineHead.setOnClickListener(this@MineActivity)
            binding.tvMineNickname.setOnClickListener(this@MineActivity)
            binding.ivMineVipTag.setOnClickListener(this@MineActivity)
            binding.clUpgradeVip.setOnClickListener(this@MineActivity)
            binding.llUpgradeVip.setOnClickListener(this@MineActivity)
            binding.ivBtnBack.setOnClickListener { onBackClick(it) }
        }
        binding.tlMine.addOnTabSelectedListener(object : MineTabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: MineTabLayout.Tab) {

            }

            override fun onTabSelected(tab: MineTabLayout.Tab) {
                viewModel.setMode(tab.getPosition())
                val event = when (tab.getPosition()) {
                    TAB_CREATION -> StringDecoder.decode("", "")
                    TAB_DRAFT -> StringDecoder.decode("", "")
                    TAB_COLLECT -> StringDecoder.decode("", "")
                    else -> ""
                }
                reportEvent(event)
            }

            override fun onTabUnselected(tab: MineTabLayout.Tab) {

            }

        })


        // Setup event listener
        val disposable = AppEventBus.getDefault().toObservable(EventMessage::class.java)
            .compose(SchedulerTransformer())
            .subscribe { event ->
                onUserEvent(event)
            }
        disposables.add(disposable)

        updateVipViewAndVipText()


        viewModel.postCachedThenRefresh()

        refreshTabCounts()

        ViewUtils2.showAssessmentIfNeeded(this)
        AnalyticsTracker.trackPageView(StringDecoder.decode("", ""))

    }

    private fun updateVipViewAndVipText() {
        if (UserVipManager.isNewUser()) {
            binding.tvUpgradeVipDetail3.setText(if (ChannelConfig.isUserActivate()) StringDecoder.decode(
                "", "") else StringDecoder.decode(
                "", ""))

            binding.clUpgradeVip.visibility =
                if (ChannelConfig.isUserActivate()) View.GONE else View.VISIBLE
            binding.ivMineVipTag.visibility =
                if (ChannelConfig.isUserActivate()) View.GONE else View.VISIBLE
        } else {
            binding.clUpgradeVip.visibility = View.GONE
            binding.ivMineVipTag.visibility = View.GONE
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_mine_custom_service -> {
                CommonWebActivity.start(this@MineActivity, ApiEndpoints.webImUrl)
                reportEvent(StringDecoder.decode("", ""))
            }
            R.id.iv_mine_setting -> {
                val intentSetting = Intent()
                intentSetting.setClass(this@MineActivity, SettingActivityNew::class.java)
                startActivity(intentSetting)
                reportEvent(StringDecoder.decode("", ""))
            }

            R.id.iv_mine_head, R.id.tv_mine_nickname -> {
                if (viewModel.isLoginValid) {
                    val intent3 = Intent()
                    intent3.setClass(this@MineActivity, PersonalEdActivity::class.java)
                    startActivity(intent3)
                } else {
                    LoginActivity.startFromActivity(this)
                }
                reportEvent(StringDecoder.decode("", ""))
            }

            R.id.cl_upgrade_vip, R.id.iv_mine_vip_tag -> {
                if (UserVipManager.hasValidVip()) {
                    val jumpToVipCenter = Intent()
                    jumpToVipCenter.setClass(this@MineActivity, VipCenterActivity::class.java)
                    startActivity(jumpToVipCenter)
                } else {
                    VipActivity.startWithParams(
                        this@MineActivity,
                        null,
                        1009,
                        source = StringDecoder.decode("", "")
                    )
                    AnalyticsTracker.trackInfo
                        ?.let {
                            AnalyticsTracker.trackEvent(
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""), it
                            )
                        }
                }
                reportEvent(StringDecoder.decode("", ""))
            }
            R.id.ll_upgrade_vip -> {
                val intent = Intent()
                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))

                intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                intent.setClass(this@MineActivity, VipActivity::class.java)
                startActivity(intent)
                AnalyticsTracker.trackEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null)

            }
        }
    }

    private var interstitialAd: AdLoader2? = null

    private fun handleLoginResponse(response: LoginResponse?) {
        if (response == null || !viewModel.isLoginValid) {
            showUnloggedState()
            return
        }
        updateUserInfo(response)
    }

    private fun updateUserInfo(response: LoginResponse) {
        ImageLoader.loadBorderedImage(
            activity = this,
            loadUrl = response.avatarUrl,
            imageView = binding.ivMineHead,
            needDefaultImage = true,
            isVip = UserVipManager.hasValidVip()
        )
        binding.tvMineNickname.text = if (StringUtils.isNotEmpty(response.phone)) response.phone else response.nickname
        updateVipState(response)
    }

    private fun updateVipState(response: LoginResponse?) {
        if (!UserVipManager.hasValidVip()) {
            binding.ivMineVipTag.setImageResource(R.mipmap.btn_mine_no_vip_tag)

            binding.llUpgradeVip.visibility = View.VISIBLE
            binding.tvUpgradeVip.setText(R.string.text_mine_no_vip_button)
            if (response?.vipContext != null && StringUtils.isNotEmpty(response.vipContext)) {
                binding.tvUpgradeVipTips.text = response.vipContext
            } else {
                binding.tvUpgradeVipTips.setText(R.string.text_mine_no_vip_title)
            }
            binding.clUpgradeVip.setBackgroundResource(R.mipmap.bg_mine_vip_full)
            binding.clUpgradeVipDetail.visibility = View.VISIBLE
            return
        }

        val vipExpireDay = response?.vipExpireDay ?: 0L
        val isAutoRenewal = response?.isAutoRenewal == 1

        binding.ivMineVipTag.setImageResource(R.mipmap.btn_mine_vip_tag)
        binding.clUpgradeVip.setBackgroundResource(R.mipmap.bg_mine_vip_small)
        binding.clUpgradeVipDetail.visibility = View.GONE

        if (vipExpireDay >= 1 && vipExpireDay < 30) {
            binding.tvUpgradeVipTips.text = String.format(getString(R.string.text_vip_days_due), vipExpireDay)
            if (!isAutoRenewal) {
                binding.llUpgradeVip.visibility = View.VISIBLE
                binding.tvUpgradeVip.setText(R.string.text_mine_renew_immediately)
            } else {
                binding.llUpgradeVip.visibility = View.GONE
            }
            return
        }
        binding.tvUpgradeVipTips.text = response?.vipExpireTimeStr ?: ""
        binding.llUpgradeVip.visibility = View.GONE
    }

    private fun initTabs() {
        if (pagerAdapter != null) return
        pagerAdapter = FragmentPagerAdapter(supportFragmentManager).apply {
            binding.vpCreation.offscreenPageLimit = 3
            addFragment(CreationFragment.newInstance(), StringDecoder.decode("", ""))
            addFragment(DraftFragment.newInstance(), StringDecoder.decode("", ""))
            addFragment(CollectFragment.newInstance(), StringDecoder.decode("", ""))
            binding.vpCreation.adapter = this
            binding.vpCreation.currentItem = viewModel.getMode()
            binding.tlMine.setupWithViewPager(binding.vpCreation)
            binding.tlMine.setmTabSelectedTextSize(16f)
            binding.tlMine.setIsSelectedBold(true)
        }
    }

    private fun showUnloggedState() {
        binding.tvMineNickname.setText(R.string.text_mine_unlogin_tips)
        binding.ivMineHead.setImageResource(R.mipmap.ic_empty_head)
        updateVipState(viewModel.getCachedLogin())
    }


    private fun onUserEvent(event: EventMessage<*>) {
        when (event.code) {
            10002 -> viewModel.requestUserInfo()
            20018 -> refreshTabCounts()
            10200 -> {
                var count = event.data?.toString() ?: ""

                if (StringUtils.isNotEmpty(count)) {
                    binding.tlMine.getTabAt(TAB_COLLECT)?.setText(StringDecoder.decode("", "") + count)
                } else {
                    binding.tlMine.getTabAt(TAB_COLLECT)?.setText(StringDecoder.decode("", ""))
                }
            }
        }
    }


    private fun refreshTabCounts() {
        val versionTemplateCount = LitePal.count(UploadVideo::class.java) + LitePal.count(LocalCreation::class.java)
        binding.tlMine.getTabAt(TAB_CREATION)?.setText(StringDecoder.decode("", "") + versionTemplateCount)

        val draftCount = LitePal.count(DraftTemplate::class.java)
        binding.tlMine.getTabAt(TAB_DRAFT)?.setText(StringDecoder.decode("", "") + draftCount)

        val cachedCollect = UserVipManager.getCachedLoginResponse()?.collectCount ?: 0
        binding.tlMine.getTabAt(TAB_COLLECT)?.setText(StringDecoder.decode("", "") + cachedCollect)
    }

    private fun onBackClick(view: View) {
        finish()
    }


    private fun loadInterstitialAd() {
        interstitialAd?.destroy()
        interstitialAd = AdLoader2(this, AdRequest(StringDecoder.decode("", "")))
        interstitialAd!!.setAdListener(object : AdListener2 {
            override fun onAdLoaded() {
                if (!isDestroyed && !isFinishing) {
                    interstitialAd?.show(this@MineActivity)
                }
            }

            override fun onAdFailed(error: String?) {
                interstitialAd?.destroy()
                interstitialAd = null
            }

        })
        interstitialAd?.load()
    }


    companion object {
        const val TAB_CREATION = 0
        const val TAB_DRAFT = 1
        const val TAB_COLLECT = 2
    }

    private fun reportEvent(tabName: String) {
        AnalyticsTracker.trackClick(StringDecoder.decode("", "") + tabName)
    }

    override fun onDestroy() {
        super.onDestroy()
        interstitialAd?.destroy()
        disposables.clear()

    }
}
