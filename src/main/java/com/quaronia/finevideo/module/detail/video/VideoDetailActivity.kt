/*
 * Shows a pager of the video templates passed in the intent, keeps the title and the favourite
 * button in step with the page in view, and runs the make flow. initData reads the extras, builds
 * the bottom bar and the pager, then selects the starting page. Each page change goes through
 * onTemplateSelected, which takes the detail already cached for that position, and a fetch follows
 * when nothing is cached. Loaded details come back through LiveData to onDetailLoaded, which
 * caches them and rebinds the visible cover. Making checks the template's lock, may pass through a
 * rewarded ad or an unlock or VIP page, then downloads the material and opens the completed page.
 */
package com.quaronia.finevideo.module.detail.video

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityFuseFaceDetailBinding
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.detail.video.vm.VideoDetailVM
import com.quaronia.finevideo.module.making.VipOrAdUnLockPageActivity
import com.quaronia.finevideo.mvp.model.VideoDetailModel
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.ui.activity.VipActivity
import java.io.File
import unnamed.AdConfig3
import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.AdRequest
import unnamed.AnalyticsTracker
import unnamed.ImageLoader
import unnamed.SceneAdSdk
import com.quaronia.finevideo.ui.activity.VideoMakeCompletedActivity
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.ToastUtils2
import unnamed.UserVipManager

/**
 * 视频模板详情：左右滑动切换模板，显示模板封面，收藏，做同款（按模板的解锁方式看广告或开通会员后下载素材，进入制作完成页）。
 */
class VideoDetailActivity : BaseVBActivity<ActivityFuseFaceDetailBinding, VideoDetailVM>() {

    /**
     * Idle label of the make button; the download progress observer overwrites it with a
     * percentage, so it is put back when the download ends.
     */
    companion object {
        private const val MAKE_TEXT = "做同款"
    }

    /**
     * Passed on to the completed page as categoryName; empty when the extra is missing.
     */
    private var pageSource: String = ""
    private var fromType: Int = -1
    /**
     * Cover views of the pages the adapter currently holds, keyed by position, so a detail that
     * arrives later can rebind only a cover that still exists.
     */
    private val covers = SparseArray<ImageView>()
    private lateinit var tvCollect: TextView
    private lateinit var tvMake: TextView
    /**
     * At most one live loader: showRewardAd destroys the previous one before creating another, and
     * onDestroy releases the last.
     */
    private var adLoader: AdLoader2? = null
    /**
     * Set only by the reward callback, so closing an ad that was not watched to its reward does
     * not start making.
     */
    private var adRewarded = false

    override fun initData() {
        fromType = intent.getIntExtra(StringDecoder.decode("", ""), -1)
        pageSource = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        // Defaults to -1 when the extra is missing, which the range check below rejects.
        viewModel.selectedIndex = intent.getIntExtra(StringDecoder.decode("", ""), -1)
        val list = intent.getSerializableExtra(StringDecoder.decode("", ""))
        // Any non-list, an empty list or an out-of-range index aborts, e.g. 3 items with index 3;
        // the pager and bottom bar are then not built.
        if (list !is ArrayList<*> || list.isEmpty() || viewModel.selectedIndex < 0 || viewModel.selectedIndex >= list.size) {
            // Posted so the toast runs after the root view is attached.
            binding.root.post { ToastUtils2.show(R.string.toast_template_error, this) }
            return
        }
        @Suppress("UNCHECKED_CAST")
        viewModel.templateItems = list as ArrayList<VideoTemplateItem>
        binding.lavNextTemplate.visibility = View.GONE
        addBottomBar()
        // The adapter must be set before currentItem, otherwise the starting index has no pages to
        // move to.
        binding.vpTemplateDetail.adapter = CoverPagerAdapter()
        binding.vpTemplateDetail.currentItem = viewModel.selectedIndex
        // Called directly so the title and favourite state are set for the starting page.
        onTemplateSelected(viewModel.selectedIndex)
        viewModel.setupDetailActivity(viewModel.templateItems[viewModel.selectedIndex].templateId)
    }

    override fun initListener() {
        binding.vpTemplateDetail.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.selectedIndex = position
                onTemplateSelected(position)
                // onTemplateSelected has just filled detail from the cache, so a network fetch
                // happens only for positions not yet cached.
                if (viewModel.detail == null) {
                    viewModel.getVideoDetail(viewModel.templateItems[position].templateId)
                }
            }
        })
    }

    override fun initObservers() {
        viewModel.detailLiveData.observe(this) { onDetailLoaded(it) }
        viewModel.collectResult.observe(this) {
            // Any emission flips the local favourite flag; the button is then redrawn from it.
            viewModel.favorited = !viewModel.favorited
            updateCollect()
        }
        // The download progress is shown on the make button, e.g. 40 as "40%".
        viewModel.countLiveData.observe(this) { tvMake.text = "$it%" }
        viewModel.downloadLiveData.observe(this) { onMaterialDownloaded(it) }
    }

    /**
     * Built in code and added to the root with bottom gravity, so it overlays the pager's lower
     * edge.
     */
    private fun addBottomBar() {
        tvCollect = barButton("收藏") { onCollectClick() }
        tvMake = barButton(MAKE_TEXT) { onMakeClick() }
        val bar = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(tvCollect, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            // Weights 1 and 2 give the collect button one third of the width and the make button
            // two thirds.
            addView(tvMake, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f))
        }
        binding.root.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    private fun barButton(text: String, onClick: () -> Unit): TextView = TextView(this).apply {
        this.text = text
        gravity = Gravity.CENTER
        setPadding(0, 36, 0, 36)
        setTextColor(resources.getColor(R.color.text_on_button))
        setBackgroundResource(R.drawable.bg_placeholder_button)
        setOnClickListener { onClick() }
    }

    /**
     * Resets the per-page state: an uncached position leaves detail null and the button showing
     * not favourited until the fetch lands.
     */
    private fun onTemplateSelected(position: Int) {
        val item = viewModel.templateItems[position]
        binding.tvToolbarTitle.text = item.templateName ?: ""
        viewModel.detail = viewModel.getCachedDetail(position)
        viewModel.favorited = viewModel.detail?.isCollect ?: false
        updateCollect()
    }

    /**
     * Guards against stale results: the response must match the template now selected by either
     * its id or its videoTemplateId, so a detail for a page swiped away from is dropped uncached.
     */
    private fun onDetailLoaded(response: VideoDetailResponse?) {
        val position = viewModel.selectedIndex
        if (position < 0 || position >= viewModel.templateItems.size) return
        if (response == null) {
            ToastUtils2.show(R.string.toast_template_error, this)
            return
        }
        val templateId = viewModel.templateItems[position].templateId
        if (response.id != templateId && response.videoTemplateId != templateId) return
        viewModel.cacheDetail(position, response)
        viewModel.detail = response
        viewModel.favorited = response.isCollect
        if (StringUtils.isNotEmpty(response.name)) binding.tvToolbarTitle.text = response.name
        updateCollect()
        // Rebinds only when that page's cover view is still held by the adapter.
        covers.get(position)?.let { bindCover(position, it) }
    }

    private fun bindCover(position: Int, view: ImageView) {
        val detail = viewModel.getCachedDetail(position)
        // An empty GIF url counts as absent; the order is detail GIF, then detail cover, then the
        // list item's cover, which is also used while no detail is cached.
        val url = detail?.coverGifUrl?.ifEmpty { null } ?: detail?.coverUrl ?: viewModel.templateItems[position].coverUrl
        ImageLoader.loadImageWithDefaultOptions(this, url, view)
    }

    private fun updateCollect() {
        tvCollect.isSelected = viewModel.favorited
        tvCollect.text = if (viewModel.favorited) "已收藏" else "收藏"
    }

    /**
     * Does nothing until a detail is loaded or while the view model forbids collecting; sends 0 to
     * unfavourite and 1 to favourite.
     */
    private fun onCollectClick() {
        val detail = viewModel.detail ?: return
        if (!viewModel.canCollect) return
        viewModel.collectVideo(detail.id, if (viewModel.favorited) 0 else 1)
    }

    /**
     * An ad-free or VIP user skips the lock check; otherwise lock type 1 shows a rewarded ad, 2
     * opens the unlock page, 4 opens the VIP page with 1039, and any other type makes at once.
     */
    private fun onMakeClick() {
        val detail = viewModel.detail
        if (detail == null || !viewModel.isDetailComplete(detail)) {
            ToastUtils2.show(R.string.toast_template_error, this)
            return
        }
        if (!SceneAdSdk.isAdFree() && !UserVipManager.hasValidVip()) {
            when (detail.lockType) {
                1 -> showRewardAd()
                2 -> VipOrAdUnLockPageActivity.startForVideo(this, detail, AnalyticsTracker.trackInfo)
                4 -> VipActivity.startWithVideoDetail(this, detail, 1039, "", "")
                else -> makeSame()
            }
            return
        }
        makeSame()
    }

    /**
     * Loading spinner covers the ad load; on failure only a toast is shown and making does not
     * start.
     */
    private fun showRewardAd() {
        adLoader?.destroy()
        adRewarded = false
        showLoading()
        adLoader = AdLoader2(this, AdRequest(AdProductIdConst.commonVideoAdId), AdConfig3(), object : AdListener2 {
            override fun onAdLoaded() {
                dismissLoading()
                adLoader?.show(this@VideoDetailActivity)
            }

            override fun onAdFailed(message: String?) {
                dismissLoading()
                ToastUtils2.show(R.string.ad_load_failed_reloading_plz_wait, this@VideoDetailActivity)
            }

            override fun onAdReward() {
                adRewarded = true
            }

            override fun onAdClosed() {
                // Making starts only after the ad is closed and a reward was granted before it.
                if (adRewarded) makeSame()
            }
        })
        adLoader?.load()
    }

    /** 下载模板素材，完成后进入制作完成页 */
    private fun makeSame() {
        val detail = viewModel.detail ?: return
        if (StringUtils.isEmpty(detail.materialUrl)) {
            ToastUtils2.show(R.string.toast_template_error, this)
            return
        }
        // Falls back to internal storage when external storage is unavailable.
        val dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: filesDir
        viewModel.materialUrl = detail.materialUrl
        // Output path is the template id plus the current milliseconds, e.g. "t5_<millis>.mp4", so
        // repeated makes of one template do not overwrite each other.
        viewModel.videoUrl = File(dir, "${detail.videoTemplateId}_${System.currentTimeMillis()}.mp4").absolutePath
        // The detail is kept in the view model so the download callback uses the template being
        // made even if the user swipes meanwhile.
        viewModel.selectedDetail = detail
        showLoading()
        viewModel.downloadMaterial()
    }

    /**
     * Runs for success and failure alike, so the spinner and button label are always restored
     * first.
     */
    private fun onMaterialDownloaded(success: Boolean) {
        dismissLoading()
        tvMake.text = MAKE_TEXT
        val detail = viewModel.selectedDetail
        if (!success || detail == null) {
            ToastUtils2.show(R.string.toast_template_error, this)
            return
        }
        // Template id prefers videoTemplateId and falls back to id.
        val model = VideoDetailModel(
            templateId = detail.videoTemplateId ?: detail.id,
            templateName = detail.name,
            templateIndex = viewModel.selectedIndex,
            templateLockType = detail.templateLockType,
            categoryName = pageSource,
            outputPath = viewModel.videoUrl,
            videoType = detail.videoType
        )
        startActivity(
            Intent(this, VideoMakeCompletedActivity::class.java)
                .putExtra(StringDecoder.decode("", ""), model)
        )
    }

    /**
     * Only RESULT_OK results continue; 1039 is the number given to the VIP page, and 1041 makes
     * when either returned flag is true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1039 -> makeSame()
            1041 -> {
                val watchAd = data?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false
                val vip = data?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false
                if (watchAd || vip) makeSame()
            }
        }
    }

    override fun onDestroy() {
        adLoader?.destroy()
        super.onDestroy()
    }

    /**
     * Pages are bare ImageViews, so the view itself is the key object matched in isViewFromObject.
     */
    private inner class CoverPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = viewModel.templateItems.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = ImageView(container.context)
            view.scaleType = ImageView.ScaleType.FIT_CENTER
            container.addView(view)
            // Registered before binding so a detail that arrives later finds this view;
            // destroyItem removes it again.
            covers.put(position, view)
            bindCover(position, view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
            covers.remove(position)
        }
    }
}
