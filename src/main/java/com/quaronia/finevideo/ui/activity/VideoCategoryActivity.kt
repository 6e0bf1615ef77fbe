/*
 * Selects the classify id from the intent and asks the view model for the classify list. When the
 * list arrives, one VideoListFragment page is built per named classify and bound to the tab
 * layout. Selection flows both ways: tapping a tab stores its index in the view model, and
 * selectedIndexLiveData or the more-tabs dialog selects the matching tab on screen.
 */
package com.quaronia.finevideo.ui.activity

import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.FragmentVideoShowBinding
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectsResponse
import com.quaronia.finevideo.module.main.specialeffects.vm.VideoShowVM
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import com.quaronia.finevideo.ui.fragment.VideoListFragment
import com.quaronia.finevideo.ui.widget.dialog.TabListDialog
import unnamed.StringDecoder
import unnamed.TemplateInfo
import unnamed.isNotEmptyString

/**
 * 视频分类页：每个视频分类一页 VideoListFragment，打开时选中 intent 带来的分类（横幅、玩法入口跳转）。
 */
class VideoCategoryActivity : BaseVBActivity<FragmentVideoShowBinding, VideoShowVM>() {

    private var pagerAdapter: FragmentPagerAdapter? = null

    override fun initData() {
        val classifyId = intent.getStringExtra(StringDecoder.decode("", ""))
        viewModel.selectClassify(TemplateInfo(0, 1, classifyId))
        viewModel.getVideoShowList()
    }

    override fun initListener() {
        binding.ivMoreTabList.setOnClickListener {
            TabListDialog(this, object : TabListDialog.OnTabPickListener {
                override fun onTabPicked(index: Int) {
                    // getTabAt returns null for an index past the last tab, in which case nothing
                    // is selected.
                    binding.videoTabLayout.getTabAt(index)?.let { binding.videoTabLayout.selectTab(it) }
                }
            }).showTabs(binding.spaceTabLine, viewModel.classifyNames, viewModel.selectedIndex)
        }
        binding.videoTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab stores index 0.
                viewModel.selectedIndex = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initObservers() {
        viewModel.effectsLiveData.observe(this) { setupClassifyTabs(it) }
        viewModel.selectedIndexLiveData.observe(this) { index ->
            binding.videoTabLayout.getTabAt(index)?.let { binding.videoTabLayout.selectTab(it) }
        }
    }

    private fun setupClassifyTabs(data: SpecialEffectsResponse?) {
        // A null response or an empty list returns before any adapter is set, leaving the pager as
        // it was.
        if (data?.classifyList == null || data.classifyList.isEmpty()) {
            return
        }
        pagerAdapter = FragmentPagerAdapter(supportFragmentManager)
        // A classify whose name fails isNotEmptyString gets no page. The index passed to each
        // fragment is still its position in classifyList. For example, if the second of three is
        // skipped, the two pages carry 0 and 2.
        data.classifyList.forEachIndexed { index, classifyBean ->
            if (classifyBean.name.isNotEmptyString()) {
                pagerAdapter?.addFragment(
                    VideoListFragment.newInstance(
                        index,
                        classifyBean.id.toString(),
                        classifyBean.name,
                        classifyBean.type,
                        isSpecialEffectChild = false
                    ),
                    classifyBean.name
                )
            }
        }
        // Only one neighbouring page on each side stays alive, unlike the main pager, which keeps
        // every tab.
        binding.vpVideoList.offscreenPageLimit = 1
        binding.vpVideoList.adapter = pagerAdapter
        binding.videoTabLayout.setupWithViewPager(binding.vpVideoList)
    }
}
