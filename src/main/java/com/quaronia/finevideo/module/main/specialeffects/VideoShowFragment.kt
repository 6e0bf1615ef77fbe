package com.quaronia.finevideo.module.main.specialeffects

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentVideoShowBinding
import com.quaronia.finevideo.module.main.image_matting.bean.SingTabGuidePosition
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectsResponse
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectContainerVM
import com.quaronia.finevideo.module.main.specialeffects.vm.VideoShowVM
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import com.quaronia.finevideo.ui.fragment.VideoListFragment
import com.quaronia.finevideo.ui.widget.dialog.TabListDialog
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import unnamed.AnalyticsTracker
import unnamed.CacheManager
import unnamed.EventMessage
import unnamed.AppEventBus
import unnamed.StringDecoder
import unnamed.TemplateInfo
import unnamed.intDpToPx
import unnamed.isNotEmptyString

class VideoShowFragment : BaseVBFragment<FragmentVideoShowBinding, VideoShowVM>() {

    private var pagerAdapter: FragmentPagerAdapter? = null
    private var showData: SpecialEffectsResponse? = null;
    private var parentVM: SpecialEffectContainerVM? = null

    override fun initView(savedInstanceState: Bundle?) {
        // restored by the system (not from newInstance): the container's model is its parent's
        if (parentVM == null) parentVM = ViewModelProvider(requireParentFragment()).get(SpecialEffectContainerVM::class.java)
        viewModel.response = showData
        binding.ivMoreTabList.setOnClickListener {
            // 打开弹窗
            TabListDialog(requireContext(), object : TabListDialog.OnTabPickListener {
                override fun onTabPicked(index: Int) {
                    val targetTab = binding.videoTabLayout.getTabAt(index)
                    if (targetTab != null) {
                        binding.videoTabLayout.selectTab(targetTab)
                    }
                }
            })
                .showTabs(binding.spaceTabLine, viewModel.classifyNames, viewModel.selectedIndex)
            logTabSelection(StringDecoder.decode("", ""))
        }

        viewModel.effectsLiveData.observe(this) {
            setupClassifyTabs(it)
        }

        viewModel.selectedIndexLiveData.observe(this) { index ->
            selectTabAt(index)
        }

        parentVM?.tabTypeLiveData?.observe(this) { tabType ->
            refreshCurrentPage(tabType)
        }

        parentVM?.selectedLiveData?.observe(this) { info ->
            onEffectTriggered(info)
        }

        viewModel.getVideoShowList()
    }

    private fun setupClassifyTabs(data: SpecialEffectsResponse?) {
        if (data?.classifyList == null || data.classifyList.isEmpty()) {
            dispatchPendingEvent()
            return
        }

        binding.vpVideoList.offscreenPageLimit = data.classifyList.size - 1
        pagerAdapter = FragmentPagerAdapter(childFragmentManager)

        data.classifyList.forEachIndexed { index, classifyBean ->
            if (classifyBean.name.isNotEmptyString()) {
                val usePrefetch = classifyBean.classifyUrl.isNotEmptyString()
                pagerAdapter?.addFragment(
                    VideoListFragment.newInstance(
                        index,
                        classifyBean.id.toString(),
                        classifyBean.name,
                        classifyBean.type,
                        enablePreloadCache = viewModel.loadCachedFlag(),
                        usePrefetch = usePrefetch
                    ),
                    classifyBean.name
                )
            }
        }

        binding.vpVideoList.adapter = pagerAdapter

        val tabLayout = binding.videoTabLayout

        tabLayout.setupWithViewPager(binding.vpVideoList)

        tabLayout.clearOnTabSelectedListeners()
        var i = 0
        while (i < tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            if (tab == null) {
                i++
                continue
            }
            val tabView =
                LayoutInflater.from(requireContext()).inflate(R.layout.layout_template_tab, null)
            val textView = tabView as BLTextView
            textView.text = tab.text
            textView.setTypeface(null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
            textView.background =
                if (tab.isSelected) DrawableCreator.Builder()
                    .setGradientAngle(0)
                    .setGradientColor(
                        Color.parseColor(StringDecoder.decode("", "")),
                        Color.parseColor(StringDecoder.decode("", ""))
                    )
                    .setCornersRadius(1000f)
                    .build() else DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor(StringDecoder.decode("", "")))
                    .setCornersRadius(1000f)
                    .build()
            tab.customView = tabView
            tab.customView?.run {
                // 设置 LayoutParams 的高度
                layoutParams?.height = 28.intDpToPx(requireContext())
            }
            i++
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.vpVideoList.currentItem = tab?.position ?: 0
                viewModel.selectedIndex = tab?.position ?: 0
                tab?.run {
                    logTabSelection(text.toString())
                    if (this.customView == null) {
                        return@run
                    }
                    (this.customView as BLTextView).background =
                        DrawableCreator.Builder()
                            .setGradientAngle(0)
                            .setGradientColor(
                                Color.parseColor(StringDecoder.decode("", "")),
                                Color.parseColor(StringDecoder.decode("", ""))
                            )
                            .setCornersRadius(1000f)
                            .build()
                    (this.customView as BLTextView).setTypeface(null, Typeface.BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.run {
                    if (this.customView == null) {
                        return@run
                    }
                    (this.customView as BLTextView).background =
                        DrawableCreator.Builder()
                            .setSolidColor(Color.parseColor(StringDecoder.decode("", "")))
                            .setCornersRadius(1000f)
                            .build()
                    (this.customView as BLTextView).setTypeface(null, Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        dispatchPendingEvent()
    }

    private fun logTabSelection(title: String?) {
        AnalyticsTracker.trackEvent(StringDecoder.decode("", "") + title)
    }

    private fun selectTabAt(index: Int) {
        val targetTab = binding.videoTabLayout.getTabAt(index)
        if (targetTab != null) {
            binding.videoTabLayout.selectTab(targetTab)
            // 引导
            if (CacheManager.getBoolean(StringDecoder.decode("", ""), false)) {
                return // 已经提示过了
            }
            val tabLayout = binding.videoTabLayout
            tabLayout.postDelayed({
                if (!isAdded) return@postDelayed
                val tabType = CacheManager.getInt(StringDecoder.decode("", ""))
                // 将引导显示在目标TAB处
                if (tabType == 1) {
                    pagerAdapter?.titles?.forEachIndexed { index, s ->
                        if (s == StringDecoder.decode("", "")) {
                            val tabTarget = tabLayout.getTabAt(index)?.view
                            val location = intArrayOf(0, 0)
                            if (tabTarget != null) {
                                tabTarget.getLocationOnScreen(location)
                                val x = location[0] + 15.intDpToPx(requireContext())
                                val y = location[1] - 45.intDpToPx(requireContext())
                                // 发布消息
                                AppEventBus.getDefault().post(
                                    EventMessage(
                                        20020,
                                        SingTabGuidePosition(x, y)
                                    )
                                )
                                CacheManager.putBoolean(
                                    StringDecoder.decode("", ""),
                                    true
                                )
                            }
                        }
                    }
                }
            }, 500L)
        }
    }

    private fun refreshCurrentPage(tabType: Int?) {
        if (tabType == 1) {
            val adapterCount = pagerAdapter?.count ?: 0
            if (viewModel.selectedIndex in 0..<adapterCount) {
                if (pagerAdapter?.getItem(viewModel.selectedIndex) != null) {
                    val visibleFragment = pagerAdapter?.getItem(viewModel.selectedIndex)
                    if (visibleFragment == null) {
                        return
                    }
                    (visibleFragment as VideoListFragment).refreshList()
                }
            }
        }
    }

    private fun onEffectTriggered(info: TemplateInfo?) {
        if (isVisible) {
            dispatchPendingEvent()
        }
    }

    override fun onUserVisible() {
        dispatchPendingEvent()
    }

    private fun dispatchPendingEvent() {
        val pending = parentVM?.selectedItem ?: return
        if (pending.tabType != 1) {
            return
        }
        viewModel.selectClassify(pending)
        parentVM?.selectedItem = null
    }

    companion object {

        @JvmField
        val TAG: String = StringDecoder.decode("", "")

        fun newInstance(
            parentVM: SpecialEffectContainerVM,
            data: SpecialEffectsResponse?
        ): VideoShowFragment {
            val fragment = VideoShowFragment()
            fragment.parentVM = parentVM
            fragment.showData = data
            return fragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVideoShowBinding {
        return FragmentVideoShowBinding.inflate(inflater, container, false);
    }
}
