package com.quaronia.finevideo.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.bean.AdResponse
import com.quaronia.finevideo.http.bean.DiySortResponse
import com.quaronia.finevideo.module.main.play_ways.bean.Banner
import com.quaronia.finevideo.mvp.model.bean.DiySortItem
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResultSignIn
import com.quaronia.finevideo.mvp.presenter.DiyPresenter
import com.quaronia.finevideo.ui.adapter.FragmentPagerAdapter
import com.quaronia.finevideo.ui.fragment.ExpressionListFragment
import com.quaronia.finevideo.ui.widget.tablayout.TabLayout
import unnamed.AdInfoHelper
import unnamed.CacheManager
import unnamed.AnalyticsTracker
import unnamed.ImageLoader
import unnamed.ShareContract
import unnamed.StringDecoder
import unnamed.UserVipManager
import unnamed.ResultContract

class ExpressionCollectionActivity : BaseActivity(),
    ResultContract.ResultCallback,
    ViewPager.OnPageChangeListener, ShareContract.ShareListener, View.OnClickListener {

    private var pagerAdapter: FragmentPagerAdapter? = null


    /** 悬浮广告 */
    private var hoverAd: Banner? = null

    private var selectedIndex = 0
    private var sortItems = arrayListOf<DiySortItem>()
    private val diyPresenter by lazy { DiyPresenter() }
    private var targetId: String? = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_expression_collection
    }

    override fun getSensorEventId(): String? {
        return getString(R.string.sensor_event_id_expression_collection)
    }

    override fun getSensorTitle(): String? {
        return getString(R.string.sensor_title_expression_collection)
    }

    override fun getPageTitle(): String? {
        val title = intent.getStringExtra(StringDecoder.decode("", ""))
        return if (title.isNullOrEmpty()) {
            getString(R.string.title_expression_collection)
        } else {
            title
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        targetId = intent.getStringExtra(StringDecoder.decode("", ""))
        initPresenter()
        loadHoverAd()
    }

    /**
     * 加载悬浮广告（非会员时从缓存的广告配置中读取）
     */
    private fun loadHoverAd() {
        val adResponse =
            CacheManager[StringDecoder.decode("", "")] as? AdResponse
        if (!UserVipManager.hasValidVip() && adResponse is AdResponse) {
            val hoverAdList = adResponse.emojiClassifyHover
            if (!hoverAdList.isNullOrEmpty() && hoverAdList[0] != null) {
                hoverAd = hoverAdList[0]
                showHoverImage(hoverAdList[0], findViewById(R.id.iv_hover_ad))
                findViewById<ImageView>(R.id.iv_hover_ad).setOnClickListener {
                    handleAdClick(hoverAd)
                    it.postDelayed({
                        hoverAd?.let { ad -> showHoverImage(ad, findViewById(R.id.iv_hover_ad)) }
                    }, 500)
                }
                hoverAd?.let {
                    AnalyticsTracker.reportAdView(
                        page = getSensorTitle(),
                        adName = it.adName,
                        location = 1,
                        type = it.redirectType,
                        url = it.redirectUrl,
                        adStyle = 34,
                        adId = it.id
                    )
                }
            }
        }


    }


    /**
     * 加载广告图片到 imageView 并显示
     */
    private fun showHoverImage(adInfo: Banner, imageView: ImageView) {
        val picUrl = AdInfoHelper.getFirstPicUrl(adInfo.picUrlList, adInfo.picUrl)
        if (!picUrl.isNullOrEmpty()) {
            if (picUrl.startsWith(StringDecoder.decode("", ""))) {
                Glide.with(this).`as`(android.support.rastermill.FrameSequenceDrawable::class.java).load(picUrl).into(imageView)
            } else {
                ImageLoader.loadResourceWithOptions(
                    context = this, url = picUrl,
                    view = imageView, error = R.color.color_9e9e9e,
                    placeholder = R.color.color_9e9e9e
                )
            }
            imageView.visibility = View.VISIBLE
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.teltenex.texiao.R.id.iv_hover_ad -> {
                handleAdClick(hoverAd)
                AnalyticsTracker.reportEvent(
                    page = getSensorTitle(),
                    adName = hoverAd?.adName,
                    type = hoverAd!!.redirectType,
                    location = 0,
                    url = hoverAd?.redirectUrl,
                    adStyle = 24,
                    adId = hoverAd?.id
                )

            }
        }
    }

    override fun onResult(resultCode: Int, data: IHttpResult<*>) {
        when (resultCode) {
            1003 -> {
                val sortResponse = data.data as DiySortResponse
                if (!sortResponse.list.isNullOrEmpty()) {
                    sortItems.addAll(sortResponse.list!!)
                    setupViewPager()
                }
            }
        }
    }

    override fun onSignInSuccess(result: IHttpResultSignIn<*>) {
    }

    override fun onItemChosen(target: String) {
        shareTo(target)
    }

    private fun initPresenter() {
        if (!diyPresenter.isViewAttached) {
            diyPresenter.attachView(this)
        }
        val sort = intent.getStringExtra(StringDecoder.decode("", ""))
        diyPresenter.loadSort(sort)
    }

    private fun setupViewPager() {

        pagerAdapter = FragmentPagerAdapter(supportFragmentManager)

        findViewById<ViewPager>(R.id.vp_video_list).offscreenPageLimit =
            if (sortItems.isNotEmpty()) sortItems.size - 1 else 1
        sortItems.forEachIndexed { index, item ->
            val title = item.name
            if (!targetId.isNullOrEmpty() && item.id == targetId) {
                selectedIndex = index
            }
            if (!title.isNullOrEmpty()) {
                pagerAdapter?.addFragment(ExpressionListFragment.newInstance(item.id.toString(),title), title)
            }
        }


        findViewById<ViewPager>(R.id.vp_video_list).let {
            it.adapter = pagerAdapter
            it.addOnPageChangeListener(this)
        }

        findViewById<TabLayout>(R.id.tab_layout).let {
            it.setupWithViewPager(findViewById<ViewPager>(R.id.vp_video_list))
            if (it.tabCount > 0 && it.getTabAt(selectedIndex) != null) {
                it.getTabAt(selectedIndex)!!.select()
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        AnalyticsTracker.reportExpressionSelected(
            showPage = 5,
            categoryName = sortItems[position].name,
            tabPosition = position + 1
        )
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
