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
import com.quaronia.finevideo.databinding.FragmentPlayWayShowBinding
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectChildVM
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectContainerVM
import com.quaronia.finevideo.module.main.template.TemplateListFragment
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import com.quaronia.finevideo.ui.fragment.VideoListFragment
import com.quaronia.finevideo.ui.widget.dialog.TabListDialog
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import unnamed.AnalyticsTracker
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.intDpToPx

class PlayWayShowFragment :
    BaseVBFragment<FragmentPlayWayShowBinding, SpecialEffectChildVM>() {

    private var parentVM: SpecialEffectContainerVM? = null
    private var pagerAdapter: FragmentPagerAdapter? = null
    private var playWayTabList: List<FaceIcon> = emptyList()

    companion object {
        private val TAG = StringDecoder.decode("", "")

        fun newInstance(
            parentVM: SpecialEffectContainerVM,
            playWayTabList: List<FaceIcon>
        ): PlayWayShowFragment {
            val fragment = PlayWayShowFragment()
            fragment.parentVM = parentVM
            fragment.playWayTabList = playWayTabList
            return fragment
        }
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentPlayWayShowBinding = FragmentPlayWayShowBinding.inflate(layoutInflater, viewGroup, false)

    override fun initView(savedInstanceState: Bundle?) {
        // restored by the system (not from newInstance): the container's model is its parent's
        if (parentVM == null) parentVM = ViewModelProvider(requireParentFragment()).get(SpecialEffectContainerVM::class.java)
        viewModel.faceIcons = playWayTabList
        binding.ivMoreTabList.setOnClickListener {
            TabListDialog(requireContext(), object : TabListDialog.OnTabPickListener {
                override fun onTabPicked(position: Int) {
                    binding.playWayTabLayout.getTabAt(position)?.let { tab ->
                        binding.playWayTabLayout.selectTab(tab)
                    }
                }
            }).showTabs(
                binding.spaceTabLine,
                viewModel.faceIconNames,
                viewModel.selectedPosition
            )
            logTabTitle(StringDecoder.decode("", ""))
        }

        viewModel.faceIconsLiveData.observe(this) { faceIcons ->
            binding.vpPlayWayList.offscreenPageLimit = faceIcons.size - 1
            pagerAdapter = FragmentPagerAdapter(childFragmentManager)
            faceIcons.forEach { faceIcon ->
                if (StringUtils.isEmpty(faceIcon.name)) {
                    return@forEach
                }
                // Action type 14 shows a video list, every other type a template list
                if (faceIcon.actionType == 14) {
                    pagerAdapter?.addFragment(
                        VideoListFragment.newInstance(
                            -1,
                            faceIcon.id,
                            faceIcon.name,
                            faceIcon.type,
                            isSpecialEffectChild = false,
                            isCurrentPage = false
                        ),
                        faceIcon.name
                    )
                } else {
                    pagerAdapter?.addFragment(
                        TemplateListFragment.newInstance(faceIcon.actionType, faceIcon.id),
                        faceIcon.name
                    )
                }
            }
            binding.vpPlayWayList.adapter = pagerAdapter
            setupTabLayout()
            applyPendingState()
        }

        viewModel.selectedIndexLiveData.observe(this) { index ->
            binding.playWayTabLayout.getTabAt(index)?.let { tab ->
                binding.playWayTabLayout.selectTab(tab)
            }
        }

        parentVM?.tabTypeLiveData?.observe(this) { tabType ->
            if (tabType == 3) {
                val count = pagerAdapter?.count ?: 0
                val index = viewModel.selectedPosition.takeIf { it in 0 until count } ?: return@observe
                if (pagerAdapter?.getItem(index) == null) return@observe
                val fragment = pagerAdapter?.getItem(index)
                if (fragment is VideoListFragment) {
                    fragment.reloadData()
                } else if (fragment is TemplateListFragment) {
                    fragment.reloadData()
                }
            }
        }

        parentVM?.selectedLiveData?.observe(this) {
            if (!isVisible) {
                return@observe
            }
            applyPendingState()
        }

        viewModel.loadFaceIcons()
    }

    fun applyPendingState() {
        val pending = parentVM?.selectedItem ?: return
        if (pending.tabType != 3) return
        viewModel.selectById(pending)
        parentVM?.selectedItem = null
    }

    fun setupTabLayout() {
        binding.playWayTabLayout.apply {
            setupWithViewPager(binding.vpPlayWayList)
            clearOnTabSelectedListeners()
            for (i in 0 until tabCount) {
                val tab = getTabAt(i) ?: continue
                val tabView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.layout_template_tab, null) as BLTextView
                tabView.text = tab.text
                tabView.setTypeface(null, if (tab.isSelected) Typeface.BOLD else Typeface.NORMAL)
                tabView.background = if (tab.isSelected) {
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
                tab.customView = tabView
                tab.customView?.layoutParams?.apply {
                    height = 28.intDpToPx(requireContext())
                }
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    binding.vpPlayWayList.currentItem = tab?.position ?: 0
                    viewModel.selectedPosition = tab?.position ?: 0
                    tab?.let {
                        logTabTitle(it.text.toString())
                        it.customView?.let { view ->
                            val tabView = view as BLTextView
                            tabView.background = DrawableCreator.Builder()
                                .setGradientAngle(0)
                                .setGradientColor(
                                    Color.parseColor(StringDecoder.decode("", "")),
                                    Color.parseColor(StringDecoder.decode("", ""))
                                )
                                .setCornersRadius(1000f)
                                .build()
                            tabView.setTypeface(null, Typeface.BOLD)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        it.customView?.let { view ->
                            val tabView = view as BLTextView
                            tabView.background = DrawableCreator.Builder()
                                .setSolidColor(Color.parseColor(StringDecoder.decode("", "")))
                                .setCornersRadius(1000f)
                                .build()
                            tabView.setTypeface(null, Typeface.NORMAL)
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    private fun logTabTitle(title: String) {
        AnalyticsTracker.track(StringDecoder.decode("", "") + title)
    }

    override fun onFirstUserVisible(savedInstanceState: Bundle?) {
        applyPendingState()
    }

    override fun onUserVisible() {
        applyPendingState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
