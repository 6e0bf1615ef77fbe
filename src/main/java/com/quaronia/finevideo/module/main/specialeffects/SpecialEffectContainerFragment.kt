package com.quaronia.finevideo.module.main.specialeffects

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentSpecialEffectContainerBinding
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import com.quaronia.finevideo.module.aieffect.hairstyle.page.AIEffectHairStyleGuideActivity
import com.quaronia.finevideo.module.detail.baby.BabyPredictDetailActivity
import com.quaronia.finevideo.module.detail.face.FaceDetailActivity
import com.quaronia.finevideo.module.detail.image_matting.ImageMattingDetailActivity
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import com.quaronia.finevideo.module.main.main.vm.MainVM
import com.quaronia.finevideo.module.main.specialeffects.adapter.SpecialEffectsTopicAdapter
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectGuidePosition
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerConfig
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectContainerVM
import com.quaronia.finevideo.module.sign.SignDialog
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.ui.activity.AIEffectPreviewActivity
import com.quaronia.finevideo.ui.activity.VideoCategoryActivity
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import io.reactivex.disposables.Disposable
import unnamed.AnalyticsTracker
import unnamed.CacheManager
import unnamed.ChannelConfig
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.SchedulerTransformer
import unnamed.SignManager
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TemplateInfo
import unnamed.dpToPx
import unnamed.intDpToPx

/**
 * 描述：首页-特效容器 Fragment
 *
 * 功能：
 * 1. 展示特效顶部 Banner 专题列表。
 * 2. 提供视频/照片/玩法子 Tab 切换。
 * 3. 联动 Tab 状态与页面滑动。
 */
class SpecialEffectContainerFragment : BaseVBFragment<FragmentSpecialEffectContainerBinding,
        SpecialEffectContainerVM>(),
    SpecialEffectsTopicAdapter.OnItemClickListener{

    companion object {

        /**
         * 创建 [SpecialEffectContainerFragment] 实例。
         *
         * @return [SpecialEffectContainerFragment] 实例
         */
        fun newInstance(): SpecialEffectContainerFragment {
            return SpecialEffectContainerFragment()
        }
    }

    /**
     * 当前 Fragment 二级 Tab 的页面适配器。
     */
    private lateinit var pagerAdapter: FragmentPagerAdapter

    /**
     * EventBus 事件订阅。
     */
    private var eventDisposable: Disposable? = null

    /**
     * AI特效 专题适配器
     */
    private val topicBannerAdapter by lazy { SpecialEffectsTopicAdapter(mutableListOf(), this) }

    /**
     * 初始化视图并刷新数据。
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 设置 CollapsingToolbarLayout 最小高度
        binding.collapsingToolbarLayout.minimumHeight =
            BarUtils.getStatusBarHeight() + 5f.dpToPx(Utils.getApp())

        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshTabType()
        }

        if (!SignManager.isSignAvailable()) {
            binding.lavEntranceSign.visibility = View.GONE
        }
        // 签到入口点击事件
        binding.lavEntranceSign.setOnClickListener {
            SignManager.getSignConfig()?.let {
                SignDialog(requireActivity(), StringDecoder.decode("", ""), it).show()
            }
        }
        observeMainVm()
        setupTopicList()
        setupViewPager()
        viewModel.switchTopBannerConfigList(1)
        setupTabLayout()
        viewModel.selectedLiveData.observe(this) {
            when (it.tabType) {
                1 -> 0
                2 -> 1
                3 ->2
                else -> -1
            }.takeIf { tabPosition ->
                tabPosition != -1
            }?.let { tabPosition ->
                binding.tabLayoutParent.selectTab(binding.tabLayoutParent.getTabAt(tabPosition))
            }
        }
        eventDisposable = AppEventBus.getDefault()
            .toObservable(EventMessage::class.java)
            .compose(SchedulerTransformer())
            .subscribe { eu ->
                if (eu.code == 20019){
                    binding.refreshLayout.finishRefresh()
                }else if (eu.code == 20021 && eu.data == null){
                    viewModel.topBannerConfigLiveData.value?.let { topBannerList ->
                        if (topBannerList.isNotEmpty()) {
                            val isSpecialRedirectGuideShown =
                                CacheManager.getBoolean(StringDecoder.decode("", ""), false)
                            if (!isSpecialRedirectGuideShown) {
                                // 引导浮层的位置参数
                                val margin = 16f.dpToPx(Utils.getApp())
                                val height = 96f.dpToPx(Utils.getApp())
                                val arrowMarginTop = 160f.dpToPx(Utils.getApp())
                                val width = 92f.dpToPx(Utils.getApp())
                                val position = SpecialEffectGuidePosition(
                                    margin,
                                    height,
                                    arrowMarginTop,
                                    width,
                                    viewModel.topBannerConfigLiveData.value?.firstOrNull()?.picUrl ?: ""
                                )
                                if (viewModel.topBannerConfigLiveData.value?.
                                    firstOrNull()?.redirectUrl ==
                                    StringDecoder.decode("", "")){
                                    AppEventBus.getDefault().post(EventMessage(20021, position))
                                    CacheManager.putBoolean(
                                        StringDecoder.decode("", ""), true
                                    )
                                }
                            }
                        }
                    }
                }
            }
        viewModel.fetchAllTabListInfo()
    }

    override fun onUserVisible() {
        super.onUserVisible()

        // 播放签到入口动画
        binding.lavEntranceSign.playAnimation()
    }


    /**
     * 设置 FragmentPagerAdapter，将视频、照片、玩法子页面加入容器。
     */
    private fun setupViewPager() {
        binding.vpContainer.offscreenPageLimit = 2
        pagerAdapter = FragmentPagerAdapter(childFragmentManager).apply {
            addFragment(
                VideoShowFragment.newInstance(
                    viewModel,
                    viewModel.specialEffectsResponse
                ), StringDecoder.decode("", "")
            )

            if(!ChannelConfig.isUserActivate()){
                addFragment(
                    PhotoShowFragment.newInstance(
                        viewModel,
                        viewModel.photoStudioTabs
                    ), StringDecoder.decode("", "")
                )
                addFragment(
                    PlayWayShowFragment.newInstance(
                        viewModel,
                        viewModel.faceIcons
                    ), StringDecoder.decode("", "")
                )
            }
        }
        binding.vpContainer.adapter = pagerAdapter
    }

    /**
     * 切换二级 Tab 对应的页面，并切换顶部 Banner 配置。
     *
     * @param position Tab 位置
     */
    private fun selectPage(position: Int) {
        binding.vpContainer.currentItem = position
        viewModel.secondTabPosition = position
        viewModel.switchTopBannerConfigList(when(position) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 1
        })
    }

    /**
     * 初始化特效顶部 Banner 专题列表。
     */
    private fun setupTopicList() {
        binding.rvSpecialEffectsTopic.adapter = topicBannerAdapter
        binding.rvSpecialEffectsTopic.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = 13.intDpToPx(requireContext())
            }
        })
        viewModel.topBannerConfigLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.rvSpecialEffectsTopic.visibility = View.VISIBLE
                topicBannerAdapter.setNewData(it)
            } else {
                binding.rvSpecialEffectsTopic.visibility = View.GONE
            }
        }
    }

    /**
     * 设置二级 TabLayout 的选中样式和滑动联动。
     */
    private fun setupTabLayout() {
        binding.tabLayoutParent.setupWithViewPager(binding.vpContainer)
        binding.tabLayoutParent.clearOnTabSelectedListeners()

        for (i in 0 until binding.tabLayoutParent.tabCount) {
            val tab = binding.tabLayoutParent.getTabAt(i)
            tab?.let {
                val customView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_special_effect_parent_tab, null)

                val tvTabName = customView.findViewById<TextView>(R.id.tv_tab_name)
                tvTabName.text = it.text
                tvTabName.setTypeface(null, if (it.isSelected) Typeface.BOLD else Typeface.NORMAL)
                tvTabName.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    if (it.isSelected) 24f else 16f
                )
                tvTabName.apply {
                    setTextColor(
                        if (it.isSelected)
                            Color.BLACK
                        else
                            Color.parseColor(StringDecoder.decode("", ""))
                    )
                    (layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                        setMargins(0, 0, if (it.isSelected) 7.intDpToPx(requireContext()) else 0, 0)
                    }?.also { layoutParams = it }
                }

                customView.findViewById<ImageView>(R.id.iv_bg_decor).visibility =
                    if (it.isSelected) View.VISIBLE else View.GONE

                val tabLayoutParams = customView.layoutParams ?: LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, 32.intDpToPx(requireContext())
                )
                tabLayoutParams.width =
                    if (it.isSelected) 80.intDpToPx(requireContext()) else LinearLayout.LayoutParams.WRAP_CONTENT
                customView.layoutParams = tabLayoutParams

                it.customView = customView
            }
        }

        binding.tabLayoutParent.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0
                selectPage(position)
                tab?.let {
                    trackPageView(it.text.toString())
                    if (it.customView == null) return@let
                    it.customView?.apply {
                        findViewById<TextView>(R.id.tv_tab_name)?.apply {
                            setTypeface(null, Typeface.BOLD)
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                            setTextColor(Color.BLACK)
                            (layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                                setMargins(0, 0, 7.intDpToPx(requireContext()), 0)
                            }?.also { layoutParams = it }
                        }
                    }?.also {
                        val tabLayoutParams = it.layoutParams ?: LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            32.intDpToPx(requireContext())
                        )
                        tabLayoutParams.width = 80.intDpToPx(requireContext())
                        it.layoutParams = tabLayoutParams
                    }?.also {
                        it.findViewById<ImageView>(R.id.iv_bg_decor)?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (it.customView == null) return
                    it.customView?.apply {
                        findViewById<TextView>(R.id.tv_tab_name)?.apply {
                            setTypeface(null, Typeface.NORMAL)
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                            (layoutParams as ConstraintLayout.LayoutParams?)?.apply {
                                setMargins(0, 0, 0, 0)
                            }?.also { layoutParams = it }
                        }
                    }?.also {
                        val tabLayoutParams = it.layoutParams ?: LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            32.intDpToPx(requireContext())
                        )
                        tabLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                        it.layoutParams = tabLayoutParams
                    }?.also {
                        it.findViewById<ImageView>(R.id.iv_bg_decor)?.visibility = View.GONE
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSpecialEffectContainerBinding =
        FragmentSpecialEffectContainerBinding.inflate(inflater, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        eventDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    /**
     * Activity 级别 MainVM，接收 Tab 跳转或特效选中的指令。
     */
    private fun observeMainVm() {
        getActivityViewModel(MainVM::class.java).adEventLiveData.observe(this) {
            if (it.type != 2) return@observe
            viewModel.onItemSelected(it)
        }
    }

    /**
     * 处理特效顶部 Banner 点击事件。
     *
     * @param data 当前 Banner 数据
     */
    override fun onItemClick(data: SpecialEffectTopBannerConfig) {
        if (StringUtils.isEmpty(data.redirectUrl)) return // 没配置跳转链接,不做任何事情

        when (data.redirectType) {
            1 -> {
                val redirectMappingData = viewModel.parseRedirectInfo(data.redirectUrl)
                    ?: return // 解析失败,不做任何事情
                val wrapTemplateInfo = TemplateInfo(
                    type = 2,
                    tabType = if (redirectMappingData.classifyId.isNullOrEmpty()) 0 else -1,
                    classifyId = redirectMappingData.classifyId
                )
                AppEventBus.getDefault().post(
                    EventMessage(
                        code = 10034,
                        data = wrapTemplateInfo
                    )
                )
            }

            12 -> {
                val redirectMappingData = viewModel.parseRedirectInfo(data.redirectUrl)
                    ?: return // 解析失败,不做任何事情
                val wrapTemplateInfo = TemplateInfo(
                    type = redirectMappingData.tabid ?: 2,
                    tabType = if (redirectMappingData.classifyId.isNullOrEmpty()) 0 else -1,
                    classifyId = redirectMappingData.classifyId
                )
                AppEventBus.getDefault().post(
                    EventMessage(
                        code = 10034,
                        data = wrapTemplateInfo
                    )
                )
            }

            4 -> {
                val intent = Intent()
                intent.putExtra(
                    StringDecoder.decode("", ""),
                    data.redirectUrl
                )
                intent.putExtra(StringDecoder.decode("", ""), true)
                activity?.let {
                    intent.setClass(it, VideoCategoryActivity::class.java)
                    it.startActivity(intent)
                }
                trackPageView(data.adName)
            }

            10 -> {
                val redirectMappingData = viewModel.parseRedirectInfo(data.redirectUrl)
                    ?: return // 解析失败,不做任何事情
                val actionType = redirectMappingData.actionType ?: return
                openAiEffect(
                    actionType,
                    data.lockType,
                    redirectMappingData.classifyId.orEmpty()
                )
            }

            2 -> {
                val redirectMappingData = viewModel.parseRedirectInfo(data.redirectUrl)
                    ?: return // 解析失败,不做任何事情
                // 模板 ID 和分类 ID 都为空时，只有模板类型有效才继续
                if (StringUtils.isEmpty(redirectMappingData.templateId)
                    && StringUtils.isEmpty(redirectMappingData.classifyId)
                    && (redirectMappingData.templateType ?: 0) <= 0
                ) return
                when (redirectMappingData.templateType) {
                    2 -> {
                        FaceDetailActivity.start(
                            requireActivity(),
                            0,
                            StringDecoder.decode("", "") + data.adName,
                            arrayListOf(redirectMappingData.templateId ?: return)
                        )
                    }
                    3 -> {
                        ImageMattingDetailActivity.startWithParams(
                            requireActivity(),
                            StringDecoder.decode("", "") + data.adName + StringDecoder.decode("", ""),
                            redirectMappingData.templateId
                        )
                    }
                    else -> {
                        val videoTemplateItem = VideoTemplateItem()
                        videoTemplateItem.templateId = redirectMappingData.templateId
                        videoTemplateItem.templateName = ""
                        val data2 = Intent()
                        data2.putExtra(StringDecoder.decode("", ""), arrayListOf(videoTemplateItem))
                        data2.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", "") + data.adName)
                        data2.putExtra(StringDecoder.decode("", ""), 0)
                        data2.putExtra(StringDecoder.decode("", ""), 0)
                        activity?.let {
                            data2.setClass(it, VideoDetailActivity::class.java)
                            it.startActivity(data2)
                        }
                    }
                }
            }
        }
    }

    /**
     * 打开指定 AI 能力页面，并上报被点击的 AI 能力类型。
     *
     * @param aiType AI 效果类型
     * @param lockType 锁定类型
     */
    private fun openAiEffect(aiType: Int, lockType: Int,classifyId:String) {
        when (aiType) {
            1, 2, 4 -> {
                AIEffectPreviewActivity.startWithPositions(
                    requireContext(),
                    aiType,
                    lockType
                )
                trackPageView(AIEffectCommonViewModel.getTitle(aiType))
            }

            3, 6, 10 -> {
                AppEventBus.getDefault().post(
                    EventMessage(
                        code = 10034,
                        data = TemplateInfo(
                            2,
                            if (aiType==10) 2 else 3,
                            classifyId
                        )
                    )
                )
                val title = AIEffectCommonViewModel.getTitle(aiType)
                trackPageView(if (aiType==10) {
                    if (StringUtils.isNotEmpty(classifyId)) StringDecoder.decode("", "")
                    else StringDecoder.decode("", "")
                } else title
                )
            }

            5 -> {
                AppEventBus.getDefault().post(
                    EventMessage(
                        code = 10034,
                        data = TemplateInfo(
                            2,
                            1,
                            classifyId
                        )
                    )
                )
                trackPageView(AIEffectCommonViewModel.getTitle(aiType))
            }

            8 -> {
                if (ChannelConfig.isUserActivate()) {
                    AIEffectPreviewActivity.startWithPositions(
                        requireContext(),
                        2,
                        if (!ChannelConfig.isUserActivate()) 2 else 0
                    )
                    trackPageView(StringDecoder.decode("", ""))
                } else {
                    AppEventBus.getDefault().post(
                        EventMessage(
                            code = 10034,
                            data = TemplateInfo(
                                2,
                                1,
                                classifyId
                            )
                        )
                    )
                    trackPageView(StringDecoder.decode("", ""))
                }
            }

            11 -> {
                BabyPredictDetailActivity.start(
                    requireContext(),
                    classifyId
                )
                trackPageView(StringDecoder.decode("", ""))
            }

            12 -> {
                AppEventBus.getDefault().post(
                    EventMessage(
                        code = 10034,
                        data = TemplateInfo(
                            14,
                            0,
                            null
                        )
                    )
                )
                trackPageView(StringDecoder.decode("", ""))
            }

            7 -> {
                AIEffectHairStyleGuideActivity.start2(requireActivity())
                trackPageView(StringDecoder.decode("", ""))
            }

            14 -> {
                AppEventBus.getDefault().post(
                    EventMessage(
                        code = 10034,
                        data = TemplateInfo(
                            2,
                            3,
                            classifyId
                        )
                    )
                )
                trackPageView(StringDecoder.decode("", ""))
            }
        }
    }

    private fun trackPageView(aiEffectType: String?) {
        AnalyticsTracker.trackEvent(StringDecoder.decode("", "") + aiEffectType)
    }
}
