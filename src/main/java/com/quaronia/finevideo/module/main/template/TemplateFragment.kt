package com.quaronia.finevideo.module.main.template

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ResourceUtils
import com.google.android.material.tabs.TabLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentTemplateBinding
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import com.quaronia.finevideo.module.main.template.bean.PhotoStudioTabItem
import com.quaronia.finevideo.module.main.template.vm.TemplateVM
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLTextView
import io.reactivex.disposables.CompositeDisposable
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ChannelConfig
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.UserVipManager
import unnamed.intDpToPx

class TemplateFragment : BaseVBFragment<FragmentTemplateBinding, TemplateVM>(), View.OnClickListener {

    var selectedTab = 0

    var playwayAdapter : FragmentPagerAdapter? = null

    var photoStudioAdapter: FragmentPagerAdapter? = null

    private val disposables = CompositeDisposable()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTemplateBinding {
        return FragmentTemplateBinding.inflate(inflater)
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.lavUpdateVip.visibility =
            if (!ChannelConfig.isUserActivate() && !UserVipManager.hasValidVip()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.lavUpdateVip.setOnClickListener(this)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { handleRefresh(it) }

        setupParentTabs()

        viewModel.faceIconsLiveData.observe(this) { faceIcons ->
            setFaceIconTabs(faceIcons)
        }

        viewModel.photoStudioTabsLiveData.observe(this) { tabs ->
            setPhotoStudioTabs(tabs)
        }

        viewModel.tabSelectionLiveData.observe(this) { (parentTab, childTab) ->
            AppLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            if (selectedTab != parentTab) {
                binding.parentTabLayout.getTabAt(parentTab)?.select()
            }
            if (childTab != -1) {
                binding.childTabLayout.getTabAt(childTab)?.select()
            }
        }

        UserVipManager.getVipLiveData().observe(this) { vipInfo ->
            if (vipInfo) {
                binding.lavUpdateVip.cancelAnimation()
            }
            binding.lavUpdateVip.visibility = if (vipInfo) View.GONE else View.VISIBLE
        }

        viewModel.getPlayWayTabList()
    }

    fun setupParentTabs() {
        binding.parentTabLayout.addTab(binding.parentTabLayout.newTab(), 0, true)
        binding.parentTabLayout.addTab(binding.parentTabLayout.newTab(), 1, false)

        for (i in 0 until binding.parentTabLayout.getTabCount()) {
            val tab = binding.parentTabLayout.getTabAt(i)

            if (tab != null) {
                tab.view.getLayoutParams().width = if (tab.getPosition() == 0) {
                    80.intDpToPx(requireContext())
                } else {
                    103.intDpToPx(requireContext())
                }
                tab.view.getLayoutParams().height = 34.intDpToPx(requireContext())
                for (j in 0 until tab.view.getChildCount()) {
                    if (tab.view.getChildAt(j) is AppCompatImageView) {
                        val iconView = tab.view.getChildAt(j) as ImageView
                        iconView.getLayoutParams().width = tab.view.getLayoutParams().width
                        iconView.getLayoutParams().height = tab.view.getLayoutParams().height
                        iconView.adjustViewBounds = true
                    }
                    if (tab.view.getChildAt(j) is AppCompatTextView) {
                        val textView = tab.view.getChildAt(j) as TextView
                        textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT
                        textView.getLayoutParams().height = tab.view.getLayoutParams().height
                        if(i==1){
                            tab.text = secondTabText
                        }
                        textView.setPadding(0, 11.intDpToPx(requireContext()), 0, 0)
                    }
                    if(i ==0){
                        tab.setIcon(ResourceUtils.getDrawable(R.mipmap.ic_fragment_template_ai_playway_tab_selected))
                    }else{
                        tab.text = secondTabText
                    }
                }
            }
        }

        binding.parentTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectedTab = tab?.position ?: 0
                switchTabAdapter(selectedTab)

                tab?.let {
                    trackTabEvent(if (it.position == 0) {
                        StringDecoder.decode("", "")
                    } else {
                        StringDecoder.decode("", "")
                    })
                    it.setText("")
                    it.setIcon(ResourceUtils.getDrawable(if(it.position==0) R.mipmap.ic_fragment_template_ai_playway_tab_selected else R.mipmap.ic_fragment_template_ai_photo_studio_tab_selected))
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.setIcon(null)
                    it.setText(if(it.position==0) StringDecoder.decode("", "") else StringDecoder.decode("", ""))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.lav_update_vip -> {
                VipActivity.startWithParams(
                    requireActivity(),
                    null,
                    1009,
                    source = StringDecoder.decode("", "")
                )

                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.trackEventWithInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""), it)
                }

                AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    companion object {
        @JvmField
        val defaultTabText = StringDecoder.decode("", "")
        @JvmField
        val secondTabText = StringDecoder.decode("", "")
        const val TAB_PLAYWAY = 0
        const val TAB_PHOTO_STUDIO = 1

        fun newInstance() = TemplateFragment().apply {
            arguments = Bundle()
        }
    }

    fun setPhotoStudioTabs(photoStudioTabs: List<PhotoStudioTabItem>) {
        binding.refreshLayout.finishRefresh()
        binding.vpVideoList.setOffscreenPageLimit(photoStudioTabs.size - 1)

        photoStudioAdapter = FragmentPagerAdapter(childFragmentManager)

        for (item in photoStudioTabs) {
            if (StringUtils.isNotEmpty(item.name)) {
                photoStudioAdapter?.addFragment(PhotoShowListFragment.newInstance(item.id, item.name), item.name)
            }
        }

        binding.vpVideoList.setAdapter(photoStudioAdapter)
        setupChildTabs()
    }

    fun setFaceIconTabs(faceIcons: List<FaceIcon>) {
        binding.refreshLayout.finishRefresh()
        binding.vpVideoList.setOffscreenPageLimit(faceIcons.size - 1)

        playwayAdapter = FragmentPagerAdapter(childFragmentManager)

        for (faceIcon in faceIcons) {
            if (StringUtils.isNotEmpty(faceIcon.name)) {
                playwayAdapter?.addFragment(TemplateListFragment.newInstance(faceIcon.actionType, faceIcon.id), faceIcon.name)
            }
        }

        binding.vpVideoList.setAdapter(playwayAdapter)
        setupChildTabs()
    }

    fun setupChildTabs() {
        binding.childTabLayout.apply {
            setupWithViewPager(binding.vpVideoList)
            clearOnTabSelectedListeners() // 关键：清理旧的监听器

            for (i in 0 until tabCount) {
                val tab = getTabAt(i)
                if (tab != null) {
                    val view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_template_tab, null)
                    val textView = view as BLTextView
                    textView.setText(tab.getText())
                    textView.setTypeface(null, if (tab.isSelected()) Typeface.BOLD else Typeface.NORMAL)
                    textView.setBackground(if (tab.isSelected()) DrawableCreator.Builder().setGradientAngle(0).setGradientColor(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).setCornersRadius(1000f).build() else DrawableCreator.Builder().setSolidColor(Color.parseColor(StringDecoder.decode("", ""))).setCornersRadius(1000f).build())
                    tab.setCustomView(textView)
                    tab.getCustomView()?.getLayoutParams()?.height = 28.intDpToPx(requireContext())
                }
            }

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    binding.vpVideoList.setCurrentItem(tab?.position ?: 0)
                    tab?.let {
                        trackTabEvent(it.text.toString())
                        if (it.customView == null) return
                        val textView = it.customView as BLTextView
                        textView.setBackground(DrawableCreator.Builder().setGradientAngle(0).setGradientColor(Color.parseColor(StringDecoder.decode("", "")), Color.parseColor(StringDecoder.decode("", ""))).setCornersRadius(1000f).build())
                        textView.setTypeface(null, Typeface.BOLD)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        if (it.customView == null) return
                        val textView = it.customView as BLTextView
                        textView.setBackground(DrawableCreator.Builder().setSolidColor(Color.parseColor(StringDecoder.decode("", ""))).setCornersRadius(1000f).build())
                        textView.setTypeface(null, Typeface.NORMAL)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        viewModel.restorePendingTab()
    }

    private fun switchTabAdapter(tabPosition: Int) {
        when (tabPosition) {
            TAB_PLAYWAY -> {
                if (playwayAdapter != null) {
                    binding.vpVideoList.setAdapter(playwayAdapter)
                    setupChildTabs()
                } else {
                    viewModel.getPlayWayTabList()
                }
            }
            TAB_PHOTO_STUDIO -> {
                if (photoStudioAdapter != null) {
                    binding.vpVideoList.setAdapter(photoStudioAdapter)
                    setupChildTabs()
                } else {
                    viewModel.getPhotoStudioTabList()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun handleRefresh(refreshLayout: RefreshLayout) {
        when (selectedTab) {
            TAB_PLAYWAY -> {
                viewModel.getPlayWayTabList(true)
            }
            TAB_PHOTO_STUDIO -> {
                viewModel.getPhotoStudioTabList(true)
            }
        }
    }

    private fun trackTabEvent(tabText: String) {
        AnalyticsTracker.trackEvent(StringDecoder.decode("", "") + tabText)
    }
}
