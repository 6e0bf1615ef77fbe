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
import unnamed.StringUtils3
import unnamed.ToastUtils2
import unnamed.UserVipManager
import unnamed.ViewUtils2

class AIEffectPreviewDetailActivity : BaseVBActivity<ActivityAiEffectPreviewDetailBinding, AIEffectPreviewDetailVM>() {
    private var pagerAdapter: FragmentPagerAdapter? = null

    override fun initData() {
        UserVipManager.markFirstRunDone()
        mViewModel.classifyList = intent.getParcelableArrayListExtra(EXTRA_ITEM_LIST)
        mViewModel.position = intent.getIntExtra(EXTRA_START_POSITION, 0)
        if (mViewModel.classifyList.isNullOrEmpty()) {
            mViewBinding.root.post {
                ToastUtils2.show(getString(R.string.toast_template_error), this@AIEffectPreviewDetailActivity)
            }
            return
        }
        mViewModel.itemList = mViewModel.classifyList ?: arrayListOf()
        setToolbarTitle(mViewModel.itemList[mViewModel.position].name)

        ViewUtils2.applyTopInset(this, mViewBinding.tbToolbar,false)
        pagerAdapter = FragmentPagerAdapter(supportFragmentManager)
        for (item in mViewModel.itemList) {
            val name = item.name
            val fragment = AIEffectPreviewDetailFragment.newInstance(item)
            pagerAdapter?.addFragment(fragment, name)
        }
        mViewBinding.vpTemplateDetail
            .apply {
                offscreenPageLimit = 3
                adapter = pagerAdapter
                setOnPageChangeListener(pageChangeListener)
                overScrollMode = View.OVER_SCROLL_NEVER
                setCurrentItem(mViewModel.position)
            }
    }

    override fun initToolbar() {
        setSupportActionBar(mViewBinding.tbToolbar)
        mViewBinding.tbToolbar.setNavigationOnClickListener {
            val trackInfo = mViewModel.trackInfo
            AnalyticsTracker.trackEvent(
                StringDecoder.decode("",
                ""),
                VideoEffectTrackInfo.toMap(trackInfo),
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
        mViewBinding.tbToolbar.findViewById<TextView>(com.teltenex.texiao.R.id.tv_toolbar_title)?.text = title
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        private var isLastSelected = false
        private var settledOnLast = false
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            if (position >= mViewModel.itemList.size - 1 && positionOffset == 0f && isLastSelected && settledOnLast) {
                ToastUtils2.show(StringDecoder.decode("",
                    ""), this@AIEffectPreviewDetailActivity)
                isLastSelected = false
            }
        }

        override fun onPageSelected(position: Int) {
            isLastSelected = position == mViewModel.itemList.size - 1
            if (position >= 0 && position < mViewModel.itemList.size) {
                mViewModel.position = position
                mViewModel.item = mViewModel.itemList[position]
                val lockType = mViewModel.item?.lockType ?: 0
                val templateCategory =
                    if (StringUtils3.isNullOrEmpty(mViewModel.item?.name)) "${mViewModel.actionCategory}-${mViewModel.item?.name}"
                    else mViewModel.actionCategory
                val templateName = mViewModel.item?.name.orEmpty()
                mViewModel.trackInfo = AIEffectTrackInfo(
                    lockType,
                    templateCategory,
                    mViewModel.actionCategory,
                    templateName
                )
                setToolbarTitle(templateName)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                settledOnLast = mViewModel.position == mViewModel.itemList.size - 1
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = pagerAdapter?.getItem(mViewModel.position)
        if (fragment != null && fragment.isAdded && !fragment.isDetached) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsTracker.lastTrackInfo()?.let {
            AnalyticsTracker.track(StringDecoder.decode("",
                ""), it)
        }
    }

    fun showGuide() {
        if (CacheManager.getBoolean(StringDecoder.decode("",
                ""),
                true) &&
            mViewModel.position >= 0 &&
            mViewModel.position < mViewModel.itemList.size - 1
        ) {
            CacheManager.putBoolean(StringDecoder.decode("",
                ""),
                false)
            mViewBinding.flGuide.visibility = View.VISIBLE
            mViewBinding.flGuide.setOnClickListener {
                mViewBinding.vpTemplateDetail.scrollToNext()
                mViewBinding.lavGuide.clearAnimation()
                mViewBinding.flGuide.visibility = View.GONE
            }
            mViewBinding.lavGuide.apply {
                imageAssetsFolder = StringDecoder.decode("",
                    "")
                setAnimation(StringDecoder.decode("",
                    ""))
                addAnimatorUpdateListener {
                    if (it.animatedFraction == 1.0f) {
                        mViewBinding.flGuide.visibility = View.GONE
                    }
                }
                playAnimation()
            }
            mViewBinding.root.postDelayed({
                                              mViewBinding.vpTemplateDetail.peekNext()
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
