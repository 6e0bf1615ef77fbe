package com.quaronia.finevideo.module.main.play_ways

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentPlayWaysBinding
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import com.quaronia.finevideo.module.aieffect.hairstyle.page.AIEffectHairStyleGuideActivity
import com.quaronia.finevideo.module.detail.baby.BabyPredictDetailActivity
import com.quaronia.finevideo.module.detail.face.FaceDetailActivity
import com.quaronia.finevideo.module.detail.image_matting.ImageMattingDetailActivity
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import com.quaronia.finevideo.module.main.main.vm.MainVM
import com.quaronia.finevideo.module.main.play_ways.adapter.PlayWaysBannerAdapter
import com.quaronia.finevideo.module.main.play_ways.adapter.PlayWaysOptionAdapter
import com.quaronia.finevideo.module.main.play_ways.bean.Banner
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import com.quaronia.finevideo.module.main.play_ways.vm.PlayWaysVM
import com.quaronia.finevideo.module.mine.MineActivity
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.ui.activity.AIEffectPreviewActivity
import com.quaronia.finevideo.ui.activity.VideoCategoryActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import org.json.JSONObject
import unnamed.AdConfig3
import unnamed.AdError2
import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.AdRequest
import unnamed.AnalyticsTracker
import unnamed.ChannelConfig
import unnamed.EventMessage
import unnamed.AppEventBus
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TemplateInfo
import unnamed.UserVipManager

class PlayWaysFragment :
    BaseVBFragment<FragmentPlayWaysBinding, PlayWaysVM>(),
    View.OnClickListener,
    PlayWaysOptionAdapter.OptionClickListener,
    PlayWaysBannerAdapter.BannerClickListener {

    companion object {
        fun newInstance(): PlayWaysFragment = PlayWaysFragment().apply {
            arguments = Bundle()
        }
    }

    val bannerAdapter: PlayWaysBannerAdapter by lazy { PlayWaysBannerAdapter(this) }
    val optionAdapter: PlayWaysOptionAdapter by lazy { PlayWaysOptionAdapter(ArrayList(), this) }

    override fun onFirstUserVisible(savedInstanceState: Bundle?) {
        binding.bvpPlayWaysBanner.apply {
            setLifecycleRegistry(lifecycle)
            setIndicatorSliderWidth(SizeUtils.dp2px(4f), SizeUtils.dp2px(10f))
            setIndicatorHeight(SizeUtils.dp2px(4f))
            setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(32f))
            setIndicatorVisibility(0)
            setAdapter(bannerAdapter)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.bvpPlayWaysBanner.data.takeIf { position in it.indices }
                        ?.getOrNull(position)?.let { it as? Banner }
                        ?.let { logBannerEvent(it.adName) }
                }
            })
        }.create()

        binding.rvPlayWaysOptions.apply {
            adapter = optionAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.right = SizeUtils.dp2px(13f)
                    outRect.top = SizeUtils.dp2px(13f)
                }
            })
        }

        binding.apply {
            lavUpdateVip.setOnClickListener(this@PlayWaysFragment)
            // 初始化可见性
            lavUpdateVip.visibility = if (UserVipManager.hasValidVip()) View.GONE else View.VISIBLE
            ivBtnMine.setOnClickListener { openMine(it) }
        }

        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener { onRefresh() }
        }

        viewModel.homeInfoLiveData.observe(this) {
            if (!it?.bannerList.isNullOrEmpty()) {
                binding.bvpPlayWaysBanner.refreshData(it!!.bannerList)
            }
            if (!it?.faceIconList.isNullOrEmpty()) {
                optionAdapter.setNewData(it!!.faceIconList)
            }
            loadAd()
            binding.refreshLayout.finishRefresh()
        }
        requestMainData()

        if (UserVipManager.isNewUser()) {
            UserVipManager.getVipLiveData().observe(this) { isVip ->
                if (isVip) {
                    binding.lavUpdateVip.cancelAnimation()
                    binding.lavUpdateVip.visibility = View.GONE
                } else {
                    binding.lavUpdateVip.visibility = View.VISIBLE
                }
            }
        } else {
            binding.lavUpdateVip.visibility = View.GONE
        }

        AnalyticsTracker.trackPageView(StringDecoder.decode("", ""))
    }

    override fun onBannerClick(item: Banner) {
        if (StringUtils.isEmpty(item.redirectUrl)) {
            return
        }
        when (item.redirectType) {
            1 -> {
                val model = viewModel.parseRedirectInfo(item.redirectUrl) ?: return
                AppEventBus.getDefault().post(
                    EventMessage(
                        10034,
                        TemplateInfo(2, if (model.classifyId.isNullOrEmpty()) 0 else -1, model.classifyId)
                    )
                )
            }

            2 -> {
                val model = viewModel.parseRedirectInfo(item.redirectUrl) ?: return
                if ((StringUtils.isEmpty(model.templateId) && StringUtils.isEmpty(model.classifyId))
                    && (model.templateType ?: 0) <= 0
                ) {
                    return
                }
                
                when (model.templateType) {
                    2 -> {
                        FaceDetailActivity.start(
                            requireActivity(),
                            0,
                            StringDecoder.decode("", "") + item.adName,
                            arrayListOf(model.templateId ?: return)
                        )
                    }

                    3 -> {
                        ImageMattingDetailActivity.startWithParams(
                            requireActivity(),
                            StringDecoder.decode("", "") + item.adName +
                                StringDecoder.decode("", ""),
                            model.templateId
                        )
                    }

                    else -> {
                        Intent().apply {
                            putExtra(
                                StringDecoder.decode("", ""),
                                arrayListOf(
                                    VideoTemplateItem().apply {
                                        templateId = model.templateId
                                        templateName = ""
                                    }
                                )
                            )
                            putExtra(
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "") + item.adName
                            )
                            putExtra(StringDecoder.decode("", ""), 0)
                            putExtra(StringDecoder.decode("", ""), 0)
                        }
                            .also { intent ->
                                activity?.let {
                                    intent.setClass(it, VideoDetailActivity::class.java)
                                    it.startActivity(intent)
                                }
                            }
                    }
                }

            }

            4 -> {
                Intent().apply {
                    putExtra(StringDecoder.decode("", ""), item.redirectUrl)
                    putExtra(StringDecoder.decode("", ""), true)
                }
                    .also { intent ->
                        activity?.let {
                            intent.setClass(it, VideoCategoryActivity::class.java)
                            it.startActivity(intent)
                        }
                    }
                logEvent(item.adName)
            }

            10 -> {
                var extractId = item.id
                var faceIconType = 0
                try {
                    JSONObject(item.redirectUrl).let { jobj ->
                        faceIconType = jobj.getInt(StringDecoder.decode("", ""))
                        val tempExtractId = jobj.getString(StringDecoder.decode("", ""))
                        if (StringUtils.isNotEmpty(tempExtractId)) {
                            extractId = tempExtractId
                        }
                    }
                } catch (ex: Exception) {
                    return
                }
                openAction(
                    actionType = faceIconType,
                    lockType = item.lockType,
                    id = extractId,
                    redirectJson = item.redirectJson
                )
            }

            12 -> {
                val model = viewModel.parseRedirectInfo(item.redirectUrl) ?: return
                AppEventBus.getDefault().post(
                    EventMessage(
                        10034,
                        TemplateInfo(
                            model.tabid ?: 2,
                            if (model.classifyId.isNullOrEmpty()) 0 else -1,
                            model.classifyId
                        )
                    )
                )
            }
        }
    }

    override fun onOptionClick(item: FaceIcon) {
        openAction(
            actionType = item.actionType,
            lockType = item.lockType,
            id = item.id,
            redirectJson = item.redirectJson
        )
    }

    private fun openAction(
        actionType: Int,
        lockType: Int,
        id: String? = null,
        redirectJson: String? = null
    ) {
        when (actionType) {
            1, 2, 4 -> {
                AIEffectPreviewActivity.startWithPositions(
                    this@PlayWaysFragment.requireContext(),
                    actionType,
                    lockType
                )
                logEvent(AIEffectCommonViewModel.getTitle(actionType))
            }

            3, 6, 10 -> {
                val extractId = if (actionType == 10) {
                    viewModel.extractRedirectUrl(redirectJson)
                } else {
                    id
                }
                AppEventBus.getDefault().post(
                    EventMessage(
                        10034,
                        TemplateInfo(2, if (actionType == 10) 2 else 3, extractId)
                    )
                )
                val label = AIEffectCommonViewModel.getTitle(actionType)
                logEvent(
                    if (actionType == 10) {
                        if (StringUtils.isNotEmpty(redirectJson)) {
                            StringDecoder.decode("", "")
                        } else {
                            StringDecoder.decode("", "")
                        }
                    } else {
                        label
                    }
                )
            }

            5 -> {
                val extractId = viewModel.extractRedirectUrl(redirectJson)
                AppEventBus.getDefault().post(
                    EventMessage(
                        10034,
                        TemplateInfo(2, 1, if (StringUtils.isNotEmpty(extractId)) extractId else id)
                    )
                )
                logEvent(AIEffectCommonViewModel.getTitle(actionType))
            }

            7 -> {
                AIEffectHairStyleGuideActivity.start2(requireActivity())
                logEvent(StringDecoder.decode("", ""))
            }

            8 -> {
                if (ChannelConfig.isUserActivate()) {
                    AIEffectPreviewActivity.startWithPositions(
                        this@PlayWaysFragment.requireContext(),
                        2,
                        if (!ChannelConfig.isUserActivate()) 2 else 0
                    )
                    logEvent(StringDecoder.decode("", ""))
                } else {
                    val extractId = viewModel.extractRedirectUrl(redirectJson)
                    AppEventBus.getDefault().post(
                        EventMessage(
                            10034,
                            TemplateInfo(2, 1, if (StringUtils.isNotEmpty(extractId)) extractId else id)
                        )
                    )
                    logEvent(StringDecoder.decode("", ""))
                }
            }

            11 -> {
                val fallbackId = id ?: ""
                val extractId = viewModel.extractRedirectUrl(redirectJson)
                BabyPredictDetailActivity.start(
                    this@PlayWaysFragment.requireContext(),
                    if (StringUtils.isNotEmpty(extractId)) extractId else fallbackId
                )
                logEvent(StringDecoder.decode("", ""))
            }

            12 -> {
                AppEventBus.getDefault().post(EventMessage(10034, TemplateInfo(14, 0, null)))
                logEvent(StringDecoder.decode("", ""))
            }

            14 -> {
                val extractId = viewModel.extractRedirectUrl(redirectJson)
                AppEventBus.getDefault().post(
                    EventMessage(
                        10034,
                        TemplateInfo(2, 3, if (StringUtils.isNotEmpty(extractId)) extractId else id)
                    )
                )
                logEvent(StringDecoder.decode("", ""))
            }
        }
    }

    /**
     * 打开我的页面
     */
    private fun openMine(v: View) {
        val intent = Intent()
        activity?.let {
            intent.setClass(it, MineActivity::class.java)
            it.startActivity(intent)
        }
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh() {
        viewModel.loadHomeInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lav_update_vip -> {
                VipActivity.startWithParams(
                    requireActivity(),
                    null,
                    1009,
                    source = StringDecoder.decode("", "")
                )
                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.reportEvent(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        it
                    )
                }

                logEvent(StringDecoder.decode("", ""))
            }
        }
    }

    /*
    广告相关代码
     */
    private var adLoader: AdLoader2? = null

    override fun onDestroy() {
        super.onDestroy()
        adLoader?.destroy()
    }

    private fun requestMainData() {
        getActivityViewModel(MainVM::class.java).markTabShown(4)
    }

    private fun loadAd() {
        val adConfig = AdConfig3()
        adConfig.container = binding.flAdContainer
        adLoader = AdLoader2(
            this.requireContext(), AdRequest(AdProductIdConst.playWayFlowAdId), adConfig,
            object : AdListener2 {
                override fun onAdFailed(reason: String?) {
                    trackAdEvent(StringDecoder.decode("", ""), reason)
                    binding.flAdContainer.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    binding.flAdContainer.apply {
                        removeAllViews()
                        visibility = View.VISIBLE
                    }
                    adLoader?.show(this@PlayWaysFragment.requireActivity())
                }

                override fun onAdError(error: AdError2?) {
                    trackAdEvent(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + error?.code +
                            StringDecoder.decode("", "") + error?.message
                    )
                    binding.flAdContainer.visibility = View.GONE
                }

                override fun onAdClosed() {
                    binding.flAdContainer.removeAllViews()
                    binding.flAdContainer.visibility = View.GONE
                }
            }
        )
        adLoader?.load()
        adLoader?.show()
    }

    private fun trackAdEvent(eventName: String, failMsg: String? = null) {
        AnalyticsTracker.reportAdEvent(
            eventName,
            AnalyticsTracker.trackInfo?.templateType,
            AnalyticsTracker.trackInfo?.template,
            AdProductIdConst.playWayFlowAdId,
            failMsg
        )
    }

    /*
    事件上报相关代码
     */
    private fun logBannerEvent(name: String?) {
        AnalyticsTracker.logBanner(StringDecoder.decode("", "") + name)
    }

    private fun logEvent(name: String?) {
        AnalyticsTracker.logEvent(StringDecoder.decode("", "") + name)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPlayWaysBinding =
        FragmentPlayWaysBinding.inflate(inflater)
}
