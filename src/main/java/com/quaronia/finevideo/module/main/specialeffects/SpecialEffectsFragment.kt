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
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentSpecialEffectsBinding
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import com.quaronia.finevideo.module.main.specialeffects.adapter.SpecialEffectsTopicAdapter
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerConfig
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectsResponse
import com.quaronia.finevideo.module.main.specialeffects.vm.SpecialEffectsVM
import com.quaronia.finevideo.ui.activity.AIEffectPreviewActivity
import com.quaronia.finevideo.ui.activity.VideoCategoryActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import com.quaronia.finevideo.ui.fragment.VideoListFragment
import com.quaronia.finevideo.ui.widget.tablayout.TabLayout
import io.reactivex.disposables.CompositeDisposable
import unnamed.AnalyticsTracker
import unnamed.ChannelConfig
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.UserVipManager

/**
 * 特效
 *
 */
class SpecialEffectsFragment : BaseVBFragment<FragmentSpecialEffectsBinding,SpecialEffectsVM>(), SpecialEffectsTopicAdapter.OnItemClickListener, View.OnClickListener{

    private var pagerAdapter: FragmentPagerAdapter? = null

    // 顶部广告/活动列表
    private val topicAdapter: SpecialEffectsTopicAdapter by lazy {
        SpecialEffectsTopicAdapter(
            ArrayList(), this
        )
    }

    private val disposables = CompositeDisposable()

    /**
     * 顶部横幅点击跳转
     */
    override fun onItemClick(item: SpecialEffectTopBannerConfig) {
        if (StringUtils.isEmpty(item.redirectUrl)) {
            return
        }
        if (item.redirectType == 4) {
            val bundle = Intent()
            bundle.putExtra(StringDecoder.decode("", ""), item.redirectUrl)
            bundle.putExtra(StringDecoder.decode("", ""), true)
            activity?.run {
                bundle.setClass(this, VideoCategoryActivity::class.java)
                startActivity(bundle)
            }

            trackEvent(item.adName)
        }else if (item.redirectType == 10) {
            val effectId = try {
                item.redirectUrl.toInt()
            } catch (e: Exception) {
                return
            }
            openEffectPreview(effectId, item.lockType)
        }
    }

    companion object {
        fun newInstance(): SpecialEffectsFragment {
            val fragment = SpecialEffectsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onFirstUserVisible(savedInstanceState: Bundle?) {
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        binding.lavUpdateVip.setOnClickListener(this)
        binding.lavUpdateVip.visibility = if (ChannelConfig.isUserActivate() || UserVipManager.hasValidVip()) View.GONE else View.VISIBLE
        binding.rvSpecialEffectsTopic.adapter = topicAdapter
        binding.rvSpecialEffectsTopic.addItemDecoration(object :RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = SizeUtils.dp2px(13f)
            }
        })
        viewModel.specialEffectsLiveData.observe(this){ result ->
            handleResponse(result)
        }
        UserVipManager.getVipLiveData().observe(this) { hasVip ->
            if (ChannelConfig.isUserActivate()) return@observe
            if (hasVip) {
                binding.lavUpdateVip.cancelAnimation()
                binding.lavUpdateVip.visibility = View.GONE
            } else {
                binding.lavUpdateVip.visibility = View.VISIBLE
            }
        }
        AnalyticsTracker.trackPage(StringDecoder.decode("", ""))
    }

    private fun loadData() {
        viewModel.loaded = true
        viewModel.getSpecialEffectsInfo()
    }

    private fun handleResponse(result: SpecialEffectsResponse?) {
        binding.refreshLayout.finishRefresh()
        if (result?.activityList?.isNullOrEmpty() == false) {
            topicAdapter.setNewData(result.activityList)
            binding.rvSpecialEffectsTopic.visibility = View.VISIBLE
        } else {
            binding.rvSpecialEffectsTopic.visibility = View.GONE
        }
        if (result == null || result.classifyList.isNullOrEmpty()) {
            viewModel.loaded = false
            return
        }
        binding.vpVideoList.offscreenPageLimit = result.classifyList.size - 1
        pagerAdapter =
            FragmentPagerAdapter(
                childFragmentManager
            )
        for ((index, classifyListBean) in result.classifyList.withIndex()) {
            if (!StringUtils.isNotEmpty(classifyListBean.name)) {
                continue
            }
            val labelId = classifyListBean.id.toString()
            val isLoaded = index == 0 && viewModel.loaded
            pagerAdapter?.addFragment(
                VideoListFragment.newInstance(
                    index,
                    labelId,
                    classifyListBean.name,
                    classifyListBean.type,
                    isLoaded
                ), classifyListBean.name
            )
        }
        binding.vpVideoList.adapter = pagerAdapter
        binding.tabLayout.setIsSelectedBold(true)
        binding.tabLayout.setTabTextSize(14f)
        binding.tabLayout.setClassifyListBeans(result.classifyList)
        binding.tabLayout.setNeedRedPointStyle(true)
        binding.tabLayout.setmTabSelectedTextSize(17f)
        binding.tabLayout.setTextSelectedColor(Color.parseColor(StringDecoder.decode("", "")))
        binding.tabLayout.updateTabs()
        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.let {
                    it.setTextColor(ContextCompat.getColor(requireActivity(),R.color.textColor_33))
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    trackEvent(it.text.toString())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.let {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    it.setTextColor(ContextCompat.getColor(requireActivity(),R.color.textColor_66))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // 配置好和ViewPager绑定
        binding.tabLayout.setupWithViewPager(binding.vpVideoList)
        viewModel.loaded = false
    }

    private fun openEffectPreview(effectId: Int, lockType: Int) {
        if (effectId == 8) {
            if (ChannelConfig.isUserActivate()) {
                AIEffectPreviewActivity.startWithPositions(
                    requireContext(),
                    2,
                    0
                )
                val eventName =
                    StringDecoder.decode("", "")
                trackEvent(eventName)
            } else {
                val bundle = Intent()
                bundle.putExtra(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                bundle.putExtra(StringDecoder.decode("", ""), true)
                bundle.putExtra(StringDecoder.decode("", ""), true)
                activity?.run {
                    bundle.setClass(this, VideoCategoryActivity::class.java)
                    startActivity(bundle)
                }

                val eventName =
                    StringDecoder.decode("", "")
                trackEvent(eventName)
            }
            return
        }

        AIEffectPreviewActivity.startWithPositions(
            requireContext(),
            effectId,
            lockType
        )
        val eventName = AIEffectCommonViewModel.getTitle(effectId,)
        trackEvent(eventName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lav_update_vip -> {
                topRankModifyDataPremiumTrack()
            }
        }
    }

    private fun topRankModifyDataPremiumTrack() {
        VipActivity.startWithParams(
            requireActivity(),
            null,
            1009,
            source = StringDecoder.decode("", ""),
        )
        AnalyticsTracker.trackInfo?.let {
            AnalyticsTracker.trackDetail(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                it
            )
        }
        trackEvent(StringDecoder.decode("", ""))
    }

    private fun trackEvent(name: String) {
        AnalyticsTracker.track(StringDecoder.decode("", "") + name)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSpecialEffectsBinding =
        FragmentSpecialEffectsBinding.inflate(inflater)

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

}
