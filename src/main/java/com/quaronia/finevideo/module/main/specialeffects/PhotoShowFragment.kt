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
import com.quaronia.finevideo.databinding.FragmentPhotoShowBinding
import com.quaronia.finevideo.module.main.specialeffects.vm.PhotoShowVM
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectContainerVM
import com.quaronia.finevideo.module.main.template.PhotoShowListFragment
import com.quaronia.finevideo.module.main.template.bean.PhotoStudioTabItem
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import com.quaronia.finevideo.ui.widget.dialog.TabListDialog
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import unnamed.AnalyticsTracker
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.intDpToPx

/**
 * 写真秀 Tab 容器
 *
 * 数据流：
 *   View → VM.loadTabs()
 *        → VM.tabItemsLiveData
 *        → onTabListLoaded：挂载 ViewPager 适配器 + 配置 TabLayout
 *        → VM.selectedIndexLiveData
 *        → selectTabAt：切换 Tab
 */
class PhotoShowFragment : BaseVBFragment<FragmentPhotoShowBinding, PhotoShowVM>() {

    /** 上级容器 VM，提供页面状态与待处理的模板选中请求 */
    private var parentVM: SpecialEffectContainerVM? = null

    private var tabItems: List<PhotoStudioTabItem> = emptyList()
    private var pagerAdapter: FragmentPagerAdapter? = null

    // ========== Fragment 生命周期 ==========

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPhotoShowBinding =
        FragmentPhotoShowBinding.inflate(inflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // restored by the system (not from newInstance): the container's model is its parent's
        if (parentVM == null) parentVM = ViewModelProvider(requireParentFragment()).get(SpecialEffectContainerVM::class.java)
        // 绑定从 newInstance 传入的 Tab 数据
        viewModel.tabItems = tabItems

        binding.ivMoreTabList.setOnClickListener {
            TabListDialog(requireContext(), object : TabListDialog.OnTabPickListener {
                override fun onTabPicked(index: Int) {
                    binding.photoTabLayout.getTabAt(index)?.let { binding.photoTabLayout.selectTab(it) }
                }
            }).showTabs(binding.spaceTabLine, viewModel.tabNames, viewModel.selectedPosition)
            trackEvent(StringDecoder.decode("", ""))
        }

        viewModel.tabItemsLiveData.observe(this) { tabs -> onTabListLoaded(tabs) }

        viewModel.selectedIndexLiveData.observe(this) { index -> selectTabAt(index) }

        parentVM?.tabTypeLiveData?.observe(this) { state ->
            // 父页面状态为 2 时，刷新当前选中的子列表
            if (state != 2) return@observe
            val count = pagerAdapter?.count ?: 0
            if (viewModel.selectedPosition in 0..< count) {
                if (pagerAdapter?.getItem(viewModel.selectedPosition) != null) {
                    val childFragment = pagerAdapter?.getItem(viewModel.selectedPosition) as PhotoShowListFragment
                    childFragment.refreshList()
                }
            }
        }

        // 父页面有新的模板选中请求时，页面可见则立即处理
        parentVM?.selectedLiveData?.observe(this) {
            if ( !isVisible) return@observe
            applyPendingEffect()
        }

        viewModel.loadTabs()
    }

    override fun onUserVisible() {
        applyPendingEffect()
    }

    /**
     * Tab 数据加载完成后，创建 ViewPager 适配器、配置 TabLayout，
     * 并处理父 VM 中待处理的模板选中请求。
     */
    private fun onTabListLoaded(tabs: List<PhotoStudioTabItem>) {
        binding.vpPhotoList.offscreenPageLimit = tabs.size - 1
        pagerAdapter =
            FragmentPagerAdapter(childFragmentManager).apply {
                tabs.forEach { item ->
                    if(StringUtils.isNotEmpty(item.name)) {
                        addFragment(
                            PhotoShowListFragment.newInstance(
                                item.id,
                                item.name,
                                StringUtils.isNotEmpty(item.classifyUrl)
                            ), item.name
                        )
                    }
                }
            }

        binding.vpPhotoList.adapter = pagerAdapter

        setupTabLayout()
        applyPendingEffect()
    }

    /**
     * 处理父 VM 中待处理的模板选中请求：
     * 仅处理类型为 2 的请求，交给当前 VM 选中后清空父 VM 的待处理状态，防止重复处理。
     */
    fun applyPendingEffect() {
        val effect = parentVM?.selectedItem ?: return
        if (effect.tabType != 2) return

        viewModel.selectById(effect)

        /*清空父VM待处理状态，防止重复处理*/
        parentVM?.selectedItem = null
    }

    /** 配置 TabLayout 和 ViewPager 联动，设置 CustomView Tab 样式，并注册 Tab 切换监听 */
    private fun setupTabLayout() {
        binding.photoTabLayout.setupWithViewPager(binding.vpPhotoList)
        binding.photoTabLayout.clearOnTabSelectedListeners()

        for (i in 0 until binding.photoTabLayout.tabCount) {
            val tab = binding.photoTabLayout.getTabAt(i) ?: continue
            tab.customView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_template_tab, null)
                .let{ view ->
                    (view as BLTextView).apply {
                        text = tab.text
                        setTypeface(null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
                        background = if (tab.isSelected) {
                            DrawableCreator.Builder()
                                .setGradientAngle(0)
                                .setGradientColor(
                                    Color.parseColor(StringDecoder.decode("", "")),
                                    Color.parseColor(StringDecoder.decode("", ""))
                                )
                                .setCornersRadius(1000f)
                                .build()
                        } else {
                            DrawableCreator.Builder()
                                .setSolidColor(Color.parseColor(StringDecoder.decode("", "")))
                                .setCornersRadius(1000f)
                                .build()
                        }
                    }
                }
            tab.customView?.layoutParams?.height = 28.intDpToPx(requireContext())
        }

        binding.photoTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.vpPhotoList.currentItem = tab?.position ?: 0
                viewModel.selectedPosition = tab?.position ?: 0

                tab?.let {
                    trackEvent(tab.text.toString())
                }

                if (tab != null && tab.customView != null) {
                    (tab.customView as BLTextView).background = DrawableCreator.Builder()
                        .setGradientAngle(0)
                        .setGradientColor(
                            Color.parseColor(StringDecoder.decode("", "")),
                            Color.parseColor(StringDecoder.decode("", ""))
                        )
                        .setCornersRadius(1000f)
                        .build()
                    (tab.customView as BLTextView).setTypeface(null, Typeface.BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null && tab.customView != null) {
                    (tab.customView as BLTextView).background = DrawableCreator.Builder()
                        .setSolidColor(Color.parseColor(StringDecoder.decode("", "")))
                        .setCornersRadius(1000f)
                        .build()
                    (tab.customView as BLTextView).setTypeface(null, Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /** 根据 index 切换 Tab */
    private fun selectTabAt(index: Int) {
        binding.photoTabLayout.getTabAt(index)?.let { binding.photoTabLayout.selectTab(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // ========== 埋点 ==========

    private fun trackEvent(action: String) {
        AnalyticsTracker.track(StringDecoder.decode("", "") + action)
    }

    // ========== 工厂方法 ==========

    companion object {
        val tag = StringDecoder.decode("", "")

        /**
         * 创建 Fragment 实例，注入上级容器 VM 与写真秀 Tab 数据。
         *
         * @param parentVM 上级容器 VM
         * @param photoShowTabList 写真秀 Tab 列表
         */
        fun newInstance(
            parentVM: SpecialEffectContainerVM,
            photoShowTabList: List<PhotoStudioTabItem>,
        ) = PhotoShowFragment().apply {
            this.parentVM = parentVM
            this.tabItems = photoShowTabList
        }
    }
}
