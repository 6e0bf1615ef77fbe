package com.quaronia.finevideo.module.detail.face

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityFaceDetailBinding
import com.quaronia.finevideo.module.adfocuseduser.wheel.ui.AdFocusedUserWheelActivity
import com.quaronia.finevideo.module.detail.face.vm.FaceDetailVM
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import unnamed.AnalyticsTracker
import unnamed.CacheManager
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.StringDecoder
import unnamed.ToastUtils2

/**
 * 换脸结果详情
 */
class FaceDetailActivity : BaseVBActivity<ActivityFaceDetailBinding, FaceDetailVM>() {

    companion object {

        val EXTRA_INDEX: String = StringDecoder.decode("", "")
        val EXTRA_TEXT: String = StringDecoder.decode("", "")
        val EXTRA_LIST: String = StringDecoder.decode("", "")

        fun start(context: Context, selectedIndex: Int, text: String?, urls: ArrayList<String>) {
            val intent = Intent().apply {
                putExtra(StringDecoder.decode("", ""), selectedIndex)
                putExtra(StringDecoder.decode("", ""), text)
                putExtra(StringDecoder.decode("", ""), urls)
                setClass(context, FaceDetailActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    private var pagerAdapter: FragmentPagerAdapter? = null

    override fun onTrackPageView() {
        super.onTrackPageView()
        AnalyticsTracker.trackInfo?.also {
            AnalyticsTracker.track(
                StringDecoder.decode("", ""),
                it
            )
        }
    }

    override fun initData() {
        viewModel.selectedIndex = intent.getIntExtra(EXTRA_INDEX, -1)
        viewModel.pendingId = intent.getStringExtra(EXTRA_TEXT) ?: ""
        val list = intent.getSerializableExtra(EXTRA_LIST)
        if (list !is ArrayList<*> || list.isEmpty() || viewModel.selectedIndex < 0 || viewModel.selectedIndex >= list.size) {
            ToastUtils2.show(R.string.toast_template_error, this)
            return
        }
        viewModel.extraUrls = list as ArrayList<String>
        pagerAdapter = FragmentPagerAdapter(supportFragmentManager)
        viewModel.extraUrls.forEach {
            pagerAdapter?.addFragment(FaceDetailFragment.newInstance(viewModel.pendingId, it))
        }
        viewModel.faceId = viewModel.extraUrls[0]
        binding.vpDetail.offscreenPageLimit = 3
        binding.vpDetail.adapter = pagerAdapter
        binding.vpDetail.currentItem = viewModel.selectedIndex
    }

    override fun initListener() {
        binding.ivEntranceWheel.setOnClickListener {
            AdFocusedUserWheelActivity.start(
                this,
                StringDecoder.decode("", "")
            )
        }
        binding.vpDetail.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            private var isLastPage = false
            private var reachedEnd = false
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                if (position >= viewModel.extraUrls.size - 1 && positionOffset == 0f && isLastPage && reachedEnd) {
                    ToastUtils2.showText(
                        StringDecoder.decode("", ""),
                        this@FaceDetailActivity
                    )
                    isLastPage = false
                }
            }

            override fun onPageSelected(position: Int) {
                isLastPage = position == viewModel.extraUrls.size - 1
                viewModel.selectedIndex = position
                if (position >= 0 && position < viewModel.extraUrls.size) {
                    viewModel.faceId = viewModel.extraUrls[position]
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    0 -> {
                        AppEventBus.getDefault()
                            .post(EventMessage(20002, viewModel.faceId))
                        reachedEnd = viewModel.selectedIndex == viewModel.extraUrls.size - 1
                    }

                    1 -> {
                        if (viewModel.selectedIndex >= viewModel.extraUrls.size - 1) {
                            return
                        }
                        AppEventBus.getDefault().post(EventMessage(20001))
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        AppEventBus.getDefault().post(EventMessage(20002, viewModel.faceId))
    }

    fun showGuide() {
        if (CacheManager.getBoolean(StringDecoder.decode("", ""), true) && viewModel.selectedIndex >= 0 && viewModel.selectedIndex < viewModel.extraUrls.size - 1) {
            CacheManager.putBoolean(StringDecoder.decode("", ""), false)
            binding.flGuide.visibility = View.VISIBLE
            binding.flGuide.setOnClickListener {
                binding.vpDetail.dismissGuidePage()
                binding.lavGuide.clearAnimation()
                binding.flGuide.visibility = View.GONE
            }
            binding.lavGuide.imageAssetsFolder =
                StringDecoder.decode("", "")
            binding.lavGuide.setAnimation(StringDecoder.decode("", ""))
            // hide the guide once the animation reaches its end
            binding.lavGuide.addAnimatorUpdateListener {
                if (it.animatedFraction == 1f) {
                    binding.flGuide.visibility = View.GONE
                }
            }
            binding.lavGuide.playAnimation()
            binding.root.postDelayed({
                binding.vpDetail.reset()
            }, 175)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = pagerAdapter?.getItem(viewModel.selectedIndex)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }
}
