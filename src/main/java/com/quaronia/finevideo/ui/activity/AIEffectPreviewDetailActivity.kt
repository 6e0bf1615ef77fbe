package com.quaronia.finevideo.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityAiEffectPreviewDetailBinding
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import com.quaronia.finevideo.ui.fragment.AIEffectPreviewDetailFragment
import com.quaronia.finevideo.vm.AIEffectPreviewDetailVM
import unnamed.AnalyticsTracker
import unnamed.CacheManager
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.ToastUtils2
import unnamed.UserVipManager
import unnamed.ViewUtils2

class AIEffectPreviewDetailActivity : BaseVBActivity<ActivityAiEffectPreviewDetailBinding, AIEffectPreviewDetailVM>() {
    private var pagerAdapter: FragmentPagerAdapter? = null

    override fun initData() {
        UserVipManager.markFirstRunDone()
        viewModel.classifyList = intent.getParcelableArrayListExtra(EXTRA_ITEM_LIST)
        viewModel.position = intent.getIntExtra(EXTRA_START_POSITION, 0)
        if (viewModel.classifyList.isNullOrEmpty()) {
            binding.root.post {
                ToastUtils2.show(getString(R.string.toast_template_error), this@AIEffectPreviewDetailActivity)
            }
            return
        }
        viewModel.itemList = viewModel.classifyList ?: arrayListOf()
        setToolbarTitle(viewModel.itemList[viewModel.position].name)

        ViewUtils2.applyTopInset(this, binding.tbToolbar,false)
        pagerAdapter = FragmentPagerAdapter(supportFragmentManager)
        for (item in viewModel.itemList) {
            val name = item.name
            val fragment = AIEffectPreviewDetailFragment.newInstance(item)
            pagerAdapter?.addFragment(fragment, name)
        }
        binding.vpTemplateDetail
            .apply {
                offscreenPageLimit = 3
                adapter = pagerAdapter
                setOnPageChangeListener(pageChangeListener)
                overScrollMode = View.OVER_SCROLL_NEVER
                setCurrentItem(viewModel.position)
            }
    }

    override fun initView() {
        setSupportActionBar(binding.tbToolbar)
        binding.tbToolbar.setNavigationOnClickListener {
            val trackInfo = viewModel.trackInfo
            AnalyticsTracker.trackEvent(
                StringDecoder.decode("",
                ""),
                VideoEffectTrackInfo.toTrackParams(trackInfo),
                null
            )
            finish()
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    private fun setToolbarTitle(title: String?) {
        binding.tbToolbar.findViewById<TextView>(com.teltenex.texiao.R.id.tv_toolbar_title)?.text = title
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        private var isLastSelected = false
        private var settledOnLast = false
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            if (position >= viewModel.itemList.size - 1 && positionOffset == 0f && isLastSelected && settledOnLast) {
                ToastUtils2.show(StringDecoder.decode("",
                    ""), this@AIEffectPreviewDetailActivity)
                isLastSelected = false
            }
        }

        override fun onPageSelected(position: Int) {
            isLastSelected = position == viewModel.itemList.size - 1
            if (position >= 0 && position < viewModel.itemList.size) {
                viewModel.position = position
                viewModel.item = viewModel.itemList[position]
                val lockType = viewModel.item?.lockType ?: 0
                val templateCategory =
                    if (StringUtils.isEmpty(viewModel.item?.name)) "${viewModel.actionCategory}-${viewModel.item?.name}"
                    else viewModel.actionCategory
                val templateName = viewModel.item?.name.orEmpty()
                viewModel.trackInfo = AIEffectTrackInfo(
                    lockType,
                    templateCategory,
                    viewModel.actionCategory,
                    templateName
                )
                setToolbarTitle(templateName)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                settledOnLast = viewModel.position == viewModel.itemList.size - 1
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = pagerAdapter?.getItem(viewModel.position)
        if (fragment != null && fragment.isAdded && !fragment.isDetached) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsTracker.trackInfo?.let {
            AnalyticsTracker.track(StringDecoder.decode("",
                ""), it)
        }
    }

    fun showGuide() {
        if (CacheManager.getBoolean(StringDecoder.decode("",
                ""),
                true) &&
            viewModel.position >= 0 &&
            viewModel.position < viewModel.itemList.size - 1
        ) {
            CacheManager.putBoolean(StringDecoder.decode("",
                ""),
                false)
            binding.flGuide.visibility = View.VISIBLE
            binding.flGuide.setOnClickListener {
                binding.vpTemplateDetail.scrollToNext()
                binding.lavGuide.clearAnimation()
                binding.flGuide.visibility = View.GONE
            }
            binding.lavGuide.apply {
                imageAssetsFolder = StringDecoder.decode("",
                    "")
                setAnimation(StringDecoder.decode("",
                    ""))
                addAnimatorUpdateListener {
                    if (it.animatedFraction == 1.0f) {
                        binding.flGuide.visibility = View.GONE
                    }
                }
                playAnimation()
            }
            binding.root.postDelayed({
                                              binding.vpTemplateDetail.peekNext()
                                          }, 175)
        }
    }

    companion object Launcher {
        @JvmField
        val EXTRA_ITEM_LIST = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_START_POSITION =
            StringDecoder.decode("", "")
        fun launch(
            context: Context,
            itemList: ArrayList<AIEffectClassifyInfoItem>,
            startPosition: Int
        ) {
            val intent = Intent()
            intent.putParcelableArrayListExtra(StringDecoder.decode("", ""), itemList)
            intent.putExtra(StringDecoder.decode("", ""), startPosition)
            intent.setClass(context, AIEffectPreviewDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
