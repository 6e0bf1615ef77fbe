package com.quaronia.finevideo.module.main.template.adapter

import android.app.Activity
import android.util.LongSparseArray
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.AdConfig3
import unnamed.AdError2
import unnamed.AdListener2
import unnamed.AdLoader2
import unnamed.AppLogger
import unnamed.AdRequest
import unnamed.AnalyticsTracker
import unnamed.ImageLoader
import unnamed.NativeAdView
import unnamed.StringDecoder

class PhotoShowListAdapter(data: MutableList<VideoItem>, val categoryName: String) : BaseMultiItemQuickAdapter<VideoItem, BaseViewHolder>(data) {
    private var adLoaders = LongSparseArray<AdLoader2>()

    companion object {
        const val ITEM_TYPE_VIDEO = 3
        const val ITEM_TYPE_AD = 2
        const val ITEM_TYPE_PHOTO = 45
    }

    init {
        addItemType(1, R.layout.item_photo_show_list)
        addItemType(ITEM_TYPE_PHOTO, R.layout.item_photo_show_list)
        addItemType(ITEM_TYPE_VIDEO, R.layout.item_photo_show_list)
        addItemType(ITEM_TYPE_AD, R.layout.item_template_list_ad)
    }

    override fun convert(holder: BaseViewHolder, item: VideoItem) {
        when (item.itemType) {
            ITEM_TYPE_VIDEO, ITEM_TYPE_PHOTO -> {
                val ivCover = holder.getView<ImageView>(R.id.iv_cover)
                ImageLoader.loadImageByExtension(
                    holder.itemView.context,
                    0,
                    item.coverUrl,
                    item.coverGifUrl,
                    ivCover
                )
                holder.setText(com.quaronia.base.R.id.tv_title, item.name)
                holder.setVisible(R.id.iv_tag_vip, item.templateLockType == 2 || item.templateLockType == 4)
                AnalyticsTracker.trackEvent(
                    StringDecoder.decode("", ""),
                    VideoEffectTrackInfo(item.templateLockType, StringDecoder.decode("", ""),categoryName,item.name ?: "",categoryName + "-" + item.name,item.id ?: "")

                )
            }
            ITEM_TYPE_AD -> {
                val activity = holder.itemView.context as Activity

                val flAd = holder.getView<FrameLayout>(com.teltenex.texiao.R.id.fl_ad)

                if (adLoaders.indexOfKey(holder.layoutPosition.toLong()) < 0 || adLoaders[holder.layoutPosition.toLong()] == null) {
                    loadAd(activity, holder, item, flAd)
                }
            }
        }
    }

    private fun loadAd(
        activity: Activity,
        holder: BaseViewHolder,
        item: VideoItem,
        flAd: FrameLayout
    ) {
        val previewId = item.redirectUrl ?: ""
        val configs1 = AdConfig3()
        configs1.setViewFactory { adType, ctx, parent, _ ->
            when (adType) {
                51 -> NativeAdView(ctx, parent)
                else -> null
            }
        }
        configs1.setContainer(flAd)

        val adRequest1 = AdRequest(previewId)
        val nh = AdLoader2(activity, adRequest1, configs1, object : AdListener2 {
            override fun onAdLoaded() {
                AppLogger.log(StringDecoder.decode("", ""))
                adLoaders[holder.layoutPosition.toLong()]?.let {
                    flAd.removeAllViews()
                    it.show(activity)
                }
            }

            override fun onAdError(az: AdError2?) {
                sendTrackEvent(
                    StringDecoder.decode("", ""), previewId, StringDecoder.decode(
                        "", "") + az?.getCode(
                ) + StringDecoder.decode("", "") + az?.getMessage(
                ))
            }

            override fun onAdClosed() {
                if (holder.layoutPosition >= 0 && holder.layoutPosition < itemCount) {
                    remove(holder.layoutPosition)
                    adLoaders.clear()
                }
            }

            override fun onAdFailed(reason: String?) {
                AppLogger.log(StringDecoder.decode("", "") + reason + StringDecoder.decode(
                    "", "") + previewId)
                sendTrackEvent(StringDecoder.decode("", ""), previewId, reason)

                if (holder.layoutPosition >= 0 && holder.layoutPosition < itemCount) {
                    remove(holder.layoutPosition)
                }
            }
        })

        adLoaders.put(holder.layoutPosition.toLong(), nh)
        nh.load()

        sendTrackEvent(StringDecoder.decode("", ""), previewId)
    }

    /**
     * 发送事件
     */
    private fun sendTrackEvent(eventName: String, trackId: String, trackReason: String? = null) {
        AnalyticsTracker.trackTemplateEvent(
            eventName,
            AnalyticsTracker.trackInfo?.templateType,
            AnalyticsTracker.trackInfo?.template,
            AdProductIdConst.selectMaterialFlowAdId,
            trackReason
        )
    }
}
