package com.quaronia.finevideo.module.main.image_matting

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentImageMattingBinding
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabItem
import com.quaronia.finevideo.module.main.image_matting.vm.ImageMattingVM
import com.quaronia.finevideo.module.main.main.vm.MainVM
import com.quaronia.finevideo.module.mine.MineActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import com.quaronia.finevideo.ui.widget.dialog.TabListDialog
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView

import unnamed.AnalyticsTracker
import unnamed.ChannelConfig
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.UserVipManager
import unnamed.intDpToPx

/**
 * 抠图页，按分类页卡展示列表
 */
class ImageMattingFragment : BaseVBFragment<FragmentImageMattingBinding, ImageMattingVM>(),
    View.OnClickListener, TabListDialog.OnTabPickListener {

    val mTabListDialog by lazy {
        TabListDialog(requireContext(), this)
    }

    private var pagerAdapter: FragmentPagerAdapter? = null
    private val viewCache = mutableMapOf<Int, View>()

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentImageMattingBinding {
        return FragmentImageMattingBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance() = ImageMattingFragment().apply {
            arguments = Bundle().apply { }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        observeMainEvents()

        binding.lavUpdateVip.isVisible = !ChannelConfig.isUserActivate()
                && !UserVipManager.hasValidVip()
        binding.lavUpdateVip.setOnClickListener(this)
        binding.ivBtnMine.setOnClickListener(this)
        binding.ivMoreTabList.setOnClickListener(this)

        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { refreshCurrentList() }

        viewModel.tabsLiveData.observe(this) { tabs ->
            setupViewPager(tabs)
            viewModel.refreshing = false
        }
        viewModel.selectedIndexLiveData.observe(this) { index ->
            binding.tabLayout.getTabAt(index)?.let { tab -> binding.tabLayout.selectTab(tab) }
        }
        if (UserVipManager.isNewUser()) {
            UserVipManager.getVipLiveData().observe(this) { isVip ->
                if (isVip) {
                    binding.lavUpdateVip.cancelAnimation()
                }
                binding.lavUpdateVip.isVisible = !isVip
            }
        } else {
            binding.lavUpdateVip.isVisible = false
        }
        AnalyticsTracker.trackPageView(StringDecoder.decode("", ""))
    }

    fun refreshCurrentList() {
        val currentFragment = pagerAdapter?.getItem(viewModel.selectedIndex) ?: return
        (currentFragment as ImageMattingListFragment).reload()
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
                AnalyticsTracker.trackInfo?.run {
                    AnalyticsTracker.trackWithInfo(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        this
                    )
                }
                AnalyticsTracker.trackClick(StringDecoder.decode("", ""))
            }

            R.id.iv_more_tab_list -> {
                mTabListDialog
                    .showTabs(binding.spaceTabLine,
                        viewModel.tabNames, viewModel.selectedIndex)
                AnalyticsTracker.trackClick(StringDecoder.decode("", ""))
            }

            binding.ivBtnMine.id -> {
                activity?.let { activity ->
                    activity.startActivity(Intent().apply {
                        setClass(activity, MineActivity::class.java)
                    })
                }
            }
        }
    }

    /**
     * 初始化页卡
     */
    fun setupViewPager(tabs: List<ImageMattingTabItem>) {
        binding.vpVideoList.offscreenPageLimit = tabs.size - 1

        pagerAdapter =
            FragmentPagerAdapter(childFragmentManager)

        tabs.forEachIndexed { index, item ->
            item.name.takeIf { StringUtils.isNotEmpty(it) }?.let { name ->
                pagerAdapter?.addFragment(
                    ImageMattingListFragment.newInstance(
                        classifyId = item.id,
                        tabName = item.name,
                        position = index
                    ),
                    item.name
                )
            }
        }

        binding.vpVideoList.adapter = pagerAdapter

        setupTabLayout()
    }


    /**
     * 初始化标签栏
     */
    fun setupTabLayout() {
        binding.tabLayout.setupWithViewPager(binding.vpVideoList)
        binding.tabLayout.clearOnTabSelectedListeners()

        var i = 0
        while (i < binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.let { tab ->
                val view =
                    LayoutInflater.from(requireContext()).inflate(R.layout.layout_template_tab, null)
                val textView = view as BLTextView
                textView.text = tab.text
                textView.setTypeface(null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
                textView.background = if (tab.isSelected) {
                    DrawableCreator.Builder().setGradientAngle(0)
                        .setGradientColor(Color.parseColor(StringDecoder.decode("", "")),
                            Color.parseColor(
                                StringDecoder.decode("", "")))
                        .setCornersRadius(1000f)
                        .build()
                } else {
                    DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor(StringDecoder.decode("", "")))
                        .setCornersRadius(1000f)
                        .build()
                }
                tab.customView = textView
                tab.customView?.layoutParams?.height =
                    28.intDpToPx(requireContext())

            }

            i++
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.vpVideoList.currentItem = tab?.position ?: 0
                tab?.let {
                    viewModel.selectedIndex = tab.position
                    viewModel.logMessage(tab.text.toString())
                }

                if (tab?.customView == null) {
                    return
                }
                val textView = tab.customView as BLTextView
                textView.background = DrawableCreator.Builder().setGradientAngle(0)
                    .setGradientColor(Color.parseColor(StringDecoder.decode("", "")),
                        Color.parseColor(StringDecoder.decode("", "")))
                    .setCornersRadius(1000f)
                    .build()
                textView.setTypeface(null, Typeface.BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView == null) {
                    return
                }
                val textView = tab.customView as BLTextView
                textView.background = DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor(StringDecoder.decode("", "")))
                    .setCornersRadius(1000f)
                    .build()
                textView.setTypeface(null, Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    fun clearViewCache() = viewCache.clear()

    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }

    override fun onTabPicked(position: Int) {
        binding.tabLayout.getTabAt(position)?.select()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun finishRefreshing() {
        binding.refreshLayout.finishRefresh()
    }

    fun observeMainEvents() {
        getActivityViewModel(MainVM::class.java).adEventLiveData
            .observe(this) { msg ->
                // 只处理类型为 14 的事件
                if (msg.type == 14)
                    viewModel.selectWhenReady(msg)
            }
    }
}
