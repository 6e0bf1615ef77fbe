package com.quaronia.finevideo.module.fuseface.page

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityFuseFaceResultBinding
import com.quaronia.finevideo.http.bean.RecommendVideoResponse
import com.quaronia.finevideo.module.fuseface.vm.FuseFaceResultVM
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.ui.activity.MainActivity
import com.quaronia.finevideo.ui.activity.SimpleActivity
import com.quaronia.finevideo.ui.adapter.VideoListAdapter
import com.quaronia.finevideo.ui.widget.VideoListItemDecoration
import unnamed.AnalyticsTracker
import unnamed.ShareHelper
import unnamed.StringDecoder
import unnamed.intDpToPx

class FuseFaceResultActivity : BaseVBActivity<ActivityFuseFaceResultBinding, FuseFaceResultVM>() {

    private var videoAdapter: VideoListAdapter? = null
    private var fromHome = false

    private val videoItems = ArrayList<VideoItem>()
    private var templateItems = ArrayList<VideoTemplateItem>()

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(false)
            .statusBarColor(StringDecoder.decode("", ""))
            .fitsSystemWindows(true)
            .init()
    }

    override fun initData() {
        intent.getStringExtra(StringDecoder.decode("", ""))?.let { logoPath ->
            viewModel.keyword = logoPath

            Glide.with(this)
                .asBitmap()
                .load(logoPath)
                .into(binding.ivResultCanvas)
        }

        val videoType = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        viewModel.loadRecommend(videoType)
    }

    override fun initListener() {
        fromHome = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        binding.refreshLayout.setEnableRefresh(false)

        setupRecyclerView()

        binding.ivCantFindCreation2.setOnClickListener { view ->
            val intent = Intent()
            intent.putExtra(
                StringDecoder.decode("", ""),
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            intent.setClass(this@FuseFaceResultActivity, SimpleActivity::class.java)
            startActivity(intent)
        }

        binding.ivCallHome.setOnClickListener { view ->
            AppContext.getInstance().unregisterActivity(MainActivity::class.java)
            if (fromHome) {
                AnalyticsTracker.trackEvent(
                    StringDecoder.decode("", ""), StringDecoder.decode("", ""), null, "", AnalyticsTracker.trackInfo
                )
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        val tvExportSaveTip = binding.tvExportSaveTip
        if (intent.getBooleanExtra(StringDecoder.decode(
                "",
                ""
            ), false)) {
            tvExportSaveTip.text = StringDecoder.decode("", "")
        }
        binding.ivShareDouyin.setOnClickListener { view ->
            viewModel.keyword?.let { keyword ->
                shareToPlatform(
                    2003,
                    keyword
                )
            }
        }
        binding.ivShareKuaishou.setOnClickListener { view ->
            viewModel.keyword?.let { keyword ->
                shareToPlatform(
                    2004,
                    keyword
                )
            }
        }
        binding.ivShareWechat.setOnClickListener { view ->
            viewModel.keyword?.let { keyword ->
                shareToPlatform(
                    2001,
                    keyword
                )
            }
        }
        binding.ivSharePyq.setOnClickListener { view ->
            viewModel.keyword?.let { keyword ->
                shareToPlatform(
                    2002,
                    keyword
                )
            }
        }
        binding.ivShareQq.setOnClickListener { view ->
            viewModel.keyword?.let { keyword ->
                shareToPlatform(
                    2005,
                    keyword
                )
            }
        }
        binding.ivShareMore.setOnClickListener { view ->
            viewModel.keyword?.let { keyword -> ShareHelper.shareImageWithChooser(this, keyword, getString(R.string.text_share_video)) }
        }

        viewModel.getRecommendData().observe(this) { response ->
            updateRecommendVideos(response)
        }

        if (fromHome) {
            AnalyticsTracker.trackPageView(StringDecoder.decode("", ""))
        }
    }

    private fun updateRecommendVideos(response: RecommendVideoResponse) {
        val videos = response.videos
        if (videos.isNullOrEmpty()) {
            binding.rvBottom.visibility = View.GONE
            return
        }

        // 提取并显示视频
        templateItems.clear()
        val allItems = mutableListOf<VideoItem>()

        videos.forEach { videoListItem ->
            videoListItem.videoTemplates?.let { templates ->
                if (templates.isNotEmpty()) {
                    templates.forEach { item ->
                        allItems.add(item)
                        if (item.itemType == 1 || item.itemType == 3) {
                            val templateItem = VideoTemplateItem()
                            templateItem.exchangeByVideoItem(item)
                            templateItems.add(templateItem)
                        }
                    }
                }
            }
        }

        videoAdapter?.setNewData(allItems)
        binding.tvRecommendTitle.visibility = View.VISIBLE
        binding.rvBottom.visibility = View.VISIBLE
    }

    private fun setupRecyclerView() {
        binding.rvBottom.layoutManager = GridLayoutManager(this, 2)
        val padding = 16.intDpToPx(this)
        val videoListItemDecoration = VideoListItemDecoration(padding, padding, padding)
        videoListItemDecoration.setTopSpacing(4.intDpToPx(this))
        binding.rvBottom.addItemDecoration(videoListItemDecoration)
        binding.rvBottom.setHasFixedSize(true)
        binding.rvBottom.isNestedScrollingEnabled = false

        videoAdapter = VideoListAdapter(R.layout.item_video_list, videoItems, StringDecoder.decode("", ""), 1).apply {
            setAnimationEnabled(true)
            bindToRecyclerView(binding.rvBottom)
            setVideoItemClickListener(object : VideoListAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    if(position> data.size-1){
                        return
                    }
                    val item = data[position]


                    openDetailPage(item)
                }
            })
        }
    }

    private fun openDetailPage(item: VideoItem) {
        val data = ArrayList<VideoTemplateItem?>()
        for (t in templateItems) {
            if (t.isAdItemType) continue
            data.add(t)
        }

        var playPosition = -1
        for (i in data.indices) {
            if (data[i]?.templateId == item.id) {
                playPosition = i
                break
            }
        }

        val intent = Intent().apply {
            putExtra(StringDecoder.decode("", ""), data)
            putExtra(StringDecoder.decode("", ""), StringDecoder.decode(
                "",
                ""
            ))
            putExtra(StringDecoder.decode("", ""), playPosition)
            setClass(this@FuseFaceResultActivity, FuseFaceDetailActivity::class.java)
        }
        startActivity(intent)

        AnalyticsTracker.trackItemClick(
            VideoEffectTrackInfo.fromVideoItem(
                item,
                StringDecoder.decode("", ""),
                false
            )
        )
    }

    private fun shareToPlatform(platformId: Int, keyword: String) {
        when (platformId) {
            2001 -> {
                ShareHelper.shareFileToFifthTarget(this, keyword, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }
            2002 -> {
                ShareHelper.shareFileToFourthPlatformAction(this, keyword, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }
            2003 -> {
                ShareHelper.shareToSecondPlatform(this, keyword, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }
            2004 -> {
                ShareHelper.shareToThirdPlatform(this, keyword, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }
            2005 -> {
                ShareHelper.shareToFifthPlatform(this, keyword, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }
            2007 -> {
                ShareHelper.shareToThirdPlatform(this, keyword, getString(R.string.text_share_video))
                trackShare(StringDecoder.decode("", ""))
            }
        }
    }

    private fun trackShare(platformName: String) {
        val trackInfo = AnalyticsTracker.trackInfo
        trackInfo?.let {
            AnalyticsTracker.trackEventWithInfo(StringDecoder.decode(
                "",
                ""
            ), it, platformName)
        }
    }

}
