package com.quaronia.finevideo.module.fuseface.page

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.LongSparseArray
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityFuseFaceDetailBinding
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.fuseface.vm.FuseFaceDetailActivityVM
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import unnamed.AnalyticsTracker
import unnamed.CacheManager
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.ToastUtils2
import unnamed.ViewUtils2

class FuseFaceDetailActivity :
    BaseVBActivity<ActivityFuseFaceDetailBinding, FuseFaceDetailActivityVM>() {

    private var currentTemplateId: String? = null
    private var currentResponse: VideoDetailResponse? = null
    private var previousTemplateId: String? = null
    private var previousResponse: VideoDetailResponse? = null
    private var nextTemplateId: String? = null
    private var nextResponse: VideoDetailResponse? = null

    private var pagerAdapter: FragmentPagerAdapter? = null


    private var currentPosition: Int = 0
    private var sourceTag: String = ""

    private var guideShown = false

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }

    private val viewCache = mutableMapOf<Int, View?>()

    companion object {

        const val AUTO_SWITCH_WHAT = 1000

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    private var templateItems: ArrayList<VideoTemplateItem> = arrayListOf()

    private var responseCache = LongSparseArray<VideoDetailResponse>()


    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        private var isLastPageSelected: Boolean = false
        private var wasLastPageSettled: Boolean = false
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // 检测是否到达末尾
            if (position >= templateItems.size - 1 && positionOffset == 0f && isLastPageSelected && wasLastPageSettled) {
                ToastUtils2.showToast(
                    StringDecoder.decode(
                        "",
                        ""
                    ), this@FuseFaceDetailActivity
                )
                isLastPageSelected = false
            }
        }

        override fun onPageSelected(position: Int) {
            isLastPageSelected = position == templateItems.size - 1
            if (position < 0 || position >= templateItems.size) return
            val templateName = templateItems[position].templateName
            currentTemplateId = templateItems[position].templateId
            currentPosition = position

            setToolbarTitle(templateName)

            val response = responseCache[currentPosition.toLong()]

            // 下一个模板的提示动画
            if (currentPosition < templateItems.size - 1) {
                binding.lavNextTemplate.visibility = View.VISIBLE
                binding.lavNextTemplate.setImageAssetsFolder(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                binding.lavNextTemplate.setAnimation(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                binding.lavNextTemplate.repeatCount = ValueAnimator.INFINITE

                handler.removeMessages(AUTO_SWITCH_WHAT)
                handler.sendEmptyMessageDelayed(AUTO_SWITCH_WHAT, 6 * 1000L)
            } else {
                binding.lavNextTemplate.visibility = View.INVISIBLE
                handler.removeMessages(AUTO_SWITCH_WHAT)
            }


            // 缓存上一页
            val prevPosition = position - 1
            if (prevPosition >= 0) {
                previousTemplateId = templateItems[prevPosition].templateId
                val cached = getCachedResponse(prevPosition)
                if (cached != null) {
                    previousResponse = cached
                    loadPreviousResponse(cached)
                } else if (StringUtils.isNotEmpty(previousTemplateId)) {
                    viewModel.loadDetail(previousTemplateId)
                }
            } else {
                previousTemplateId = null
                previousResponse = null
            }

            // 缓存下一页
            val nextPosition = position + 1
            if (nextPosition < templateItems.size) {
                nextTemplateId = templateItems[nextPosition].templateId
                val cached = getCachedResponse(nextPosition)
                if (cached != null) {
                    nextResponse = cached
                    loadNextResponse(cached)
                } else if (StringUtils.isNotEmpty(nextTemplateId)) {
                    viewModel.loadDetail(nextTemplateId)
                }
            } else {
                nextTemplateId = null
                nextResponse = null
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // 仅标记：当前是否处于最后一页且刚刚停稳
                wasLastPageSettled = currentPosition == templateItems.size - 1
            }
        }
    }

    private fun getCachedResponse(position: Int): VideoDetailResponse? {
        return responseCache[position.toLong()]
    }

    private fun loadNextResponse(response: VideoDetailResponse) {
        val nextPosition = currentPosition + 1
        if (nextPosition >= templateItems.size) return

        nextResponse?.let {
            cacheResponse(nextPosition, it)
            // 获取第position页的fragment
            val nextFragment =
                pagerAdapter?.getItem(nextPosition)
                        as? FuseFaceDetailFragment
            if (nextFragment?.isAdded == true && nextFragment.isViewReady() == true) {
                nextFragment.updateVideoDetail(nextTemplateId, nextResponse)
            }
        }
    }

    private fun loadPreviousResponse(response: VideoDetailResponse) {
        val prevPosition = currentPosition - 1
        if (prevPosition < 0) return

        previousResponse?.let {
            cacheResponse(prevPosition, it)
            // 获取第position页的fragment
            val prevFragment =
                pagerAdapter?.getItem(prevPosition)
                        as? FuseFaceDetailFragment
            if (prevFragment?.isAdded == true && prevFragment.isViewReady() == true) {
                prevFragment.updateVideoDetail(previousTemplateId, previousResponse)
            }
        }
    }

    private fun showGuide() {
        if (CacheManager.getBoolean(
                StringDecoder.decode(
                    "",
                    ""
                ), true
            ) && (currentPosition in 0..<templateItems.size - 1) && !guideShown
        ) {
            CacheManager.putBoolean(
                StringDecoder.decode(
                    "",
                    ""
                ), false
            )
            binding.flGuide.visibility = View.VISIBLE
            binding.flGuide.setOnClickListener {
                binding.vpTemplateDetail.stopGuideScroll()
                binding.lavGuide.clearAnimation()
                binding.flGuide.visibility = View.GONE
            }
            binding.lavGuide.setImageAssetsFolder(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            binding.lavGuide.setAnimation(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            binding.lavGuide.addAnimatorUpdateListener {
                if (it.animatedFraction == 1f) {
                    binding.flGuide.visibility = View.GONE
                }
            }
            binding.lavGuide.playAnimation()
            binding.root.postDelayed({
                binding.vpTemplateDetail.startGuideScroll()
            }, 175)
        }

    }

    override fun initData() {
        currentPosition =
            intent.getIntExtra(StringDecoder.decode("", ""), -1)
        fromType = intent.getIntExtra(
            StringDecoder.decode(
                "",
                ""
            ), -1
        )
        sourceTag =
            intent.getStringExtra(StringDecoder.decode("", ""))
                ?: ""

        val typeSerializable = intent.getSerializableExtra(
            StringDecoder.decode(
                "",
                ""
            )
        )

        if (!(typeSerializable !is ArrayList<*> || typeSerializable.isEmpty() || currentPosition < 0 || currentPosition >= typeSerializable.size)) {
            templateItems = typeSerializable as ArrayList<VideoTemplateItem>
            val templateName = templateItems[currentPosition].templateName
            currentTemplateId = templateItems[currentPosition].templateId
            setToolbarTitle(templateName)
            ViewUtils2.applyTopInset(this, binding.tbToolbar, false)
            // 初始化Fragment列表
            pagerAdapter = FragmentPagerAdapter(supportFragmentManager)
            templateItems.forEachIndexed { index, templateItem ->
                val title = templateItem.templateName ?: ""
                val fragment = FuseFaceDetailFragment.newInstance(sourceTag, fromType, index)
                fragment.updateVideoDetail(templateItem.templateId, null)
                pagerAdapter?.addFragment(fragment, title)
            }
            // 设置ViewPager
            binding.vpTemplateDetail.apply {
                offscreenPageLimit = 3
                adapter = pagerAdapter
                overScrollMode = View.OVER_SCROLL_NEVER
                setOnPageChangeListener(pageChangeListener)
                currentItem = currentPosition
            }
            return
        }
        binding.root.post {
            ToastUtils2.showToast(
                getString(R.string.toast_template_error),
                this@FuseFaceDetailActivity
            )
        }
    }

    override fun initListener() {
        setSupportActionBar(binding.tbToolbar)
        binding.tbToolbar.setNavigationOnClickListener {
            finish()
        }
        viewModel.getDetailData().observe(this) { response ->
            when (response.videoTemplateId) {
                previousTemplateId -> {
                    previousResponse = response
                    previousTemplateId = response.videoTemplateId
                    loadPreviousResponse(response)
                }

                nextTemplateId -> {
                    nextResponse = response
                    nextTemplateId = response.videoTemplateId
                    loadNextResponse(response)
                }

                else -> {
                    if (response.videoTemplateId != currentTemplateId) {
                        return@observe
                    }
                    currentResponse = response
                    currentTemplateId = response.videoTemplateId
                    if (currentPosition < 0 || currentPosition >= templateItems.size) {
                        return@observe
                    }
                    setToolbarTitle(
                        if (StringUtils.isEmpty(response.name)) getString(R.string.app_name) else response.name
                    )
                    cacheResponse(currentPosition, response)

                    val currentFragment =
                        pagerAdapter?.getItem(currentPosition)
                                as? FuseFaceDetailFragment
                    if (currentFragment?.isAdded == true && currentFragment.isViewReady() == true
                    )
                        currentFragment.updateVideoDetail(currentTemplateId, currentResponse)
                    // 下一个模板的提示动画
                    if (currentPosition < templateItems.size - 1) {
                        binding.lavNextTemplate.visibility = View.VISIBLE
                        binding.lavNextTemplate.setImageAssetsFolder(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        binding.lavNextTemplate.setAnimation(
                            StringDecoder.decode(
                                "",
                                ""
                            )
                        )
                        binding.lavNextTemplate.repeatCount = ValueAnimator.INFINITE

                        handler.removeMessages(AUTO_SWITCH_WHAT)
                        handler.sendEmptyMessageDelayed(AUTO_SWITCH_WHAT, 6 * 1000L)
                    } else {
                        binding.lavNextTemplate.visibility = View.INVISIBLE
                        handler.removeMessages(AUTO_SWITCH_WHAT)
                    }
                }
            }
        }
    }

    private var fromType: Int = -1

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1026 && resultCode == RESULT_OK) {
            pagerAdapter?.getItem(currentPosition)?.onActivityResult(requestCode, resultCode, null)
        }
    }

    private fun isSpecialVideo(data: VideoDetailResponse?): Boolean {
        return data?.videoType == 2 || data?.videoType == 3
    }

    private fun getVideoLayoutType(data: VideoDetailResponse?): Int {
        return if (isSpecialVideo(data)) 3 else 1
    }

    private fun cacheResponse(i: Int, response: VideoDetailResponse) {
        responseCache.put(i.toLong(), response)
    }

    private fun setToolbarTitle(s: String?) {
        binding.tbToolbar
            .findViewById<TextView>(com.teltenex.texiao.R.id.tv_toolbar_title)
            ?.text = s
    }

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == AUTO_SWITCH_WHAT) {
                stopNextAnimation()
            }
        }
    }

    private fun stopNextAnimation() {
        binding.lavNextTemplate.playAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        AnalyticsTracker.trackInfo?.let {
            AnalyticsTracker.trackEvent(
                StringDecoder.decode(
                    "",
                    ""
                ), it
            )
        }
    }
}
