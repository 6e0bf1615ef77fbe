package com.quaronia.finevideo.module.main.template.adapter

import android.app.Activity
import android.util.LongSparseArray
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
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

class TemplateListAdapter(data: MutableList<AIEffectClassifyInfoItem>) :
    BaseMultiItemQuickAdapter<AIEffectClassifyInfoItem, BaseViewHolder>(data) {

    /**
     * 记录已经曝光统计过的模板位置，避免重复上报曝光
     */
    var exposedPositions = LongSparseArray<Boolean>()

    // 用于存放已经请求加载过的广告，按位置索引
    private var adsByPosition = LongSparseArray<AdLoader2>()

    init {
        addItemType(TYPE_NORMAL, R.layout.item_template_list)
        addItemType(TYPE_TEMPLATE, R.layout.item_template_list)
        addItemType(TYPE_AD, R.layout.item_template_list_ad)
        addItemType(TYPE_EXAMPLE, R.layout.item_template_list_example)
    }

    override fun convert(holder: BaseViewHolder, item: AIEffectClassifyInfoItem) {
        when (item.itemType) {
            TYPE_NORMAL, TYPE_TEMPLATE, TYPE_EXAMPLE -> {
                val coverView = holder.getView<ImageView>(R.id.iv_cover)
                ImageLoader.loadImageByExtension(
                    holder.itemView.context,
                    0,
                    url = item.bgUrlSmall,
                    gifUrl = item.bgUrlSmall,
                    view = coverView
                )
                holder.setText(com.quaronia.base.R.id.tv_title, item.name)
                holder.setVisible(R.id.iv_tag_vip, item.lockType == 2 || item.lockType == 4)
                if (exposedPositions.indexOfKey(holder.layoutPosition.toLong()) < 0) {
                    AnalyticsTracker.trackVideoEffectEvent(
                        StringDecoder.decode("", ""),
                        VideoEffectTrackInfo.fromClassifyItem(item)
                    )
                    exposedPositions.put(holder.layoutPosition.toLong(), true)
                }
            }

            TYPE_AD -> {
                val activity = holder.itemView.context as Activity
                val adContainer = holder.getView<FrameLayout>(com.teltenex.texiao.R.id.fl_ad)
                if (adsByPosition.indexOfKey(holder.layoutPosition.toLong()) < 0 ||
                    adsByPosition.get(holder.layoutPosition.toLong()) == null
                ) {
                    loadAd(activity, holder, item, adContainer)
                }
            }
        }
    }

    private fun loadAd(
        activity: Activity,
        holder: BaseViewHolder,
        item: AIEffectClassifyInfoItem,
        adContainer: FrameLayout
    ) {
        val redirectUrl = item.redirectUrl ?: ""
        val config = AdConfig3().apply {
            // 类型 51 使用原生广告视图渲染
            setViewFactory { ast, ctx, parent, ylConfig ->
                if (ast == 51) {
                    NativeAdView(ctx, parent)
                } else {
                    null
                }
            }
            setContainer(adContainer)
        }
        val adLoader = AdLoader2(
            activity,
            AdRequest(
                redirectUrl
            ),
            config,
            object : AdListener2 {
                override fun onAdFailed(message: String?) {
                    AppLogger.d(
                        StringDecoder.decode("", "") + message +
                            StringDecoder.decode("", "") + redirectUrl
                    )
                    trackEvent(
                        StringDecoder.decode("", ""),
                        redirectUrl, message
                    )
                    if (holder.layoutPosition >= 0 && holder.layoutPosition < itemCount) {
                        remove(holder.layoutPosition)
                    }
                }

                override fun onAdLoaded() {
                    AppLogger.d(StringDecoder.decode("", ""))
                    adsByPosition.get(holder.layoutPosition.toLong())?.let {
                        adContainer.removeAllViews()
                        it.show(activity)
                    }
                }

                override fun onAdClosed() {
                    if (holder.layoutPosition >= 0 && holder.layoutPosition < itemCount) {
                        remove(holder.layoutPosition)
                        adsByPosition.clear()
                    }
                }

                override fun onAdRenderFailed(error: AdError2?) {
                    trackEvent(
                        StringDecoder.decode("", ""),
                        redirectUrl,
                        StringDecoder.decode("", "") + error?.code +
                            StringDecoder.decode("", "") + error?.message
                    )
                }

            }
        )
        adsByPosition.put(holder.layoutPosition.toLong(), adLoader)
        adLoader.load()
        trackEvent(
            StringDecoder.decode("", ""),
            redirectUrl
        )
    }

    private fun trackEvent(eventName: String, redirectUrl: String, message: String? = null) {
        AnalyticsTracker.trackAdEvent(
            eventName,
            AnalyticsTracker.trackInfo?.templateType,
            AnalyticsTracker.trackInfo?.template,
            AdProductIdConst.selectMaterialFlowAdId,
            message
        )
    }

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_AD = 2
        const val TYPE_TEMPLATE = 45
        const val TYPE_EXAMPLE = 46
    }
}
