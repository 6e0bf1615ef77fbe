package com.quaronia.finevideo.module.main.image_matting.gudie

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityImageMattingGuideBinding
import com.quaronia.finevideo.module.detail.image_matting.ImageMattingDetailActivity
import com.quaronia.finevideo.module.main.image_matting.gudie.adapter.MattingAdapter
import com.quaronia.finevideo.module.main.image_matting.gudie.view.MattingGuideIndicator
import com.quaronia.finevideo.module.main.image_matting.gudie.vm.ImageMattingGuideVM
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.StringDecoder

class ImageMattingGuideActivity : BaseVBActivity<ActivityImageMattingGuideBinding, ImageMattingGuideVM>() {

    private val adapter = MattingAdapter()

    companion object {
        @JvmField
        val EXTRA_KEY_ONE = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_KEY_TWO = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_KEY_THREE = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_KEY_FOUR = StringDecoder.decode("", "")

        fun start(context: Context, classId: String, categoryName: String, groupName: String, sourceTag: String) {
            context.startActivity(Intent(context, ImageMattingGuideActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), classId)
                putExtra(StringDecoder.decode("", ""), categoryName)
                putExtra(StringDecoder.decode("", ""), groupName)
                putExtra(StringDecoder.decode("", ""), sourceTag)
            })
        }
    }

    override fun initView() {
        viewModel.currentClassId = intent.getStringExtra(EXTRA_KEY_ONE).orEmpty()
        viewModel.categoryName = intent.getStringExtra(EXTRA_KEY_TWO).orEmpty()
        viewModel.groupName = intent.getStringExtra(EXTRA_KEY_THREE).orEmpty()
        viewModel.sourceTag = intent.getStringExtra(EXTRA_KEY_FOUR).orEmpty()
        AnalyticsTracker.trackPageExposure(
            StringDecoder.decode("", ""),
            ""
        )
        val indicator = MattingGuideIndicator(this@ImageMattingGuideActivity)
        binding.banner.setAutoPlay(false)
            .setLifecycleRegistry(lifecycle)
            .setIndicatorView(indicator)
            .setAdapter(adapter)
            .create()
        binding.banner.setOnPageClickListener { _, _ ->
            openDetail()
        }
        binding.banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter.setSelectedPosition(position)
                viewModel.trackItemEvent(getCurrentVideoItem())
            }
        })
        binding.tvMake.setOnClickListener {
            openDetail()
        }
        binding.ivBack.setOnClickListener {
            AnalyticsTracker.trackClickEvent(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                null
            )
            finish()
        }
        viewModel.loadClassIdList(viewModel.currentClassId)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.image_matting_guide_bg)
            .statusBarDarkFont(true, 0.2f)
            .transparentStatusBar()
            .init()
    }

    private fun getCurrentVideoItem(): VideoItem {
        return viewModel.videoListFlow.value[binding.banner.currentItem]
    }

    private fun openDetail() {
        if (viewModel.videoListFlow.value.isEmpty()) return
        // Items without an id are replaced by the next item in the list, wrapping to the first.
        val item = getCurrentVideoItem().let { video ->
            if (video.id != null) return@let video
            val currentIndex = viewModel.videoListFlow.value.indexOf(video) + 1
            val newIndex = if (currentIndex >= viewModel.videoListFlow.value.size) 0 else currentIndex
            viewModel.videoListFlow.value[newIndex]
        }
        val trackInfo = VideoEffectTrackInfo(
            lockType = item.lockType,
            templateType = StringDecoder.decode("", ""),
            templateCategory = viewModel.groupName,
            templateName = item.name.orEmpty(),
            template = viewModel.groupName + "-" + item.name,
            templateId = item.id.orEmpty()
        )
        AnalyticsTracker.trackInfo = trackInfo
        ImageMattingDetailActivity.start(
            context = this,
            categoryName = viewModel.categoryName,
            resourceId = item.id,
            classId = viewModel.currentClassId,
            previewImage = item.coverUrl,
            previewVideo = item.videoUrl,
            uiJsonUrl = item.uiJsonUrl,
            extraJsonUrl = item.extraJsonUrl,
            groupName = StringDecoder.decode("", "")
        )
        AnalyticsTracker.trackEventWithInfo(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            null,
            null,
            AnalyticsTracker.trackInfo
        )
    }

    override fun handleBackPressed() {
        binding.ivBack.callOnClick()
    }

    override fun initListener() {
        lifecycleScope.launch {
            launch {
                viewModel.videoListFlow.collect {
                    binding.banner.refreshData(it)
                    if (it.isNotEmpty()) {
                        val realIndex = (it.size - 1) / 2
                        binding.banner.post {
                            binding.banner.setCurrentItem(realIndex, false)
                        }
                        viewModel.trackItemEvent(getCurrentVideoItem())
                    }
                }
            }
        }
    }
}
