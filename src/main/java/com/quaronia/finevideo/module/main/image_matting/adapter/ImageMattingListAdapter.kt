package com.quaronia.finevideo.module.main.image_matting.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.noober.background.view.BLTextView

import unnamed.AdContext
import unnamed.AdError2
import unnamed.AppLogger
import unnamed.AdRequest
import unnamed.AdLoader2
import unnamed.AdConfig3
import unnamed.AnalyticsTracker
import unnamed.NativeAdView
import unnamed.ImageLoader
import unnamed.AdListener2
import unnamed.StringDecoder

class ImageMattingListAdapter(
    data: MutableList<VideoItem>,
    val categoryName: String
) :
    BaseMultiItemQuickAdapter<VideoItem, BaseViewHolder>(
        data
    ) {
    private val adLoaders: LongSparseArray<AdLoader2> = LongSparseArray()
    private fun trackEvent(
        eventName: String,
        template: String,
        params: String? = null
    ) {
        val templateType = AnalyticsTracker.trackInfo?.templateType
        AnalyticsTracker.reportTemplate(
            eventName,
            templateType,
            AnalyticsTracker.trackInfo?.template,
            template,
            params
        )
    }

    override fun convert(helper: BaseViewHolder, item: VideoItem) {
        when (item.itemType) {
            1, TYPE_IMAGE, TYPE_VIDEO -> {
                val ivCover = helper.getView<ImageView>(R.id.iv_cover)
                ImageLoader.loadImageByExtension(
                    helper.itemView.context, 0, item.coverUrl, item.coverGifUrl, ivCover
                )
                helper.setText(com.quaronia.base.R.id.tv_title, item.name)
                if (TextUtils.isEmpty(item.visitCountStr) && item.videoType != 2) {
                    helper.setText(R.id.tv_use_count, "${item.visitCount}")
                } else {
                    helper.setText(R.id.tv_use_count, item.visitCountStr)
                }
                helper.setVisible(R.id.tv_use_count, item.videoType != 2)
                val trackInfo = VideoEffectTrackInfo(
                    item.templateLockType, StringDecoder.decode("", ""),
                    categoryName, item.name ?: "",
                    "$categoryName-${item.name}", item.id ?: ""
                )
                AnalyticsTracker.reportEffect(
                    StringDecoder.decode("", ""),
                    trackInfo
                )
                val textView = helper.getView<BLTextView>(R.id.tv_make)
                textView.text = if (item.itemType == 1) {
                    StringDecoder.decode("", "")
                } else {
                    StringDecoder.decode("", "")
                }
            }
            TYPE_AD -> {
                val mActivity = helper.itemView.context as Activity
                val layout: FrameLayout =
                    helper.getView<FrameLayout>(com.teltenex.texiao.R.id.fl_ad)
                if (adLoaders.indexOfKey(helper.layoutPosition.toLong()) < 0 ||
                    adLoaders.get(helper.layoutPosition.toLong()) == null
                ) {
                    loadAd(mActivity, helper, item, layout)
                }
                val textView = helper.getView<TextView>(R.id.tv_make)
            }
        }
    }

    /**
     * 加载ad
     */
    private fun loadAd(
        mActivity: Activity, helper: BaseViewHolder, item: VideoItem,
        layout: FrameLayout
    ) {
        val redirectUrl = item.redirectUrl ?: ""
        val config = AdConfig3()
        config.setViewFactory { adType: Int, context: Context?, parent: ViewGroup?, adContext: AdContext? ->
            when (adType) {
                51 -> {
                    return@setViewFactory NativeAdView(context, parent)
                }
                else -> {
                    return@setViewFactory null
                }
            }
        }
        config.setContainer(layout)
        val loader = AdLoader2(
            mActivity, AdRequest(redirectUrl), config,
            object : AdListener2 {
                override fun onAdLoaded() {
                    AppLogger.log(StringDecoder.decode("", ""))
                    adLoaders[helper.layoutPosition.toLong()]?.also {
                        layout.removeAllViews()
                        it.show(mActivity)
                    }
                }

                override fun onAdClosed() {
                    if (helper.layoutPosition >= 0 && helper.layoutPosition < itemCount) {
                        remove(helper.layoutPosition)
                        adLoaders.clear()
                    }
                }

                override fun onAdFailed(s: String?) {
                    AppLogger.log(
                        StringDecoder.decode("", "") + s +
                            StringDecoder.decode("", "") + redirectUrl
                    )
                    trackEvent(
                        StringDecoder.decode("", ""),
                        redirectUrl,
                        s
                    )
                    if (helper.layoutPosition >= 0 && helper.layoutPosition < itemCount) {
                        remove(helper.layoutPosition)
                    }
                }

                override fun onAdEvent(adEvent: AdError2?) {
                    trackEvent(
                        StringDecoder.decode("", ""),
                        redirectUrl,
                        StringDecoder.decode("", "") + adEvent?.code +
                            StringDecoder.decode("", "") + adEvent?.message
                    )
                }
            })
        adLoaders.put(helper.layoutPosition.toLong(), loader)
        loader.load()
        loader.activate()
        trackEvent(StringDecoder.decode("", ""), redirectUrl)
    }

    companion object {
        const val TYPE_IMAGE = 5
        const val TYPE_VIDEO = 45
        const val TYPE_AD = 2
    }

    init {
        addItemType(1, R.layout.item_image_matting)
        addItemType(TYPE_IMAGE, R.layout.item_image_matting)
        addItemType(TYPE_VIDEO, R.layout.item_image_matting)
        addItemType(TYPE_AD, R.layout.item_image_matting_list_ad)
    }
}
