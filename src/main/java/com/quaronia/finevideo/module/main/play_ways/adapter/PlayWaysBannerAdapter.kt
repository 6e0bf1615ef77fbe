package com.quaronia.finevideo.module.main.play_ways.adapter

import android.widget.ImageView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.main.play_ways.bean.Banner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.ImageLoader

/**
 * 轮播图适配器（继承自BaseBannerAdapter）
 */
class PlayWaysBannerAdapter(
    private val listener: BannerClickListener?
) : BaseBannerAdapter<Banner>() {
    override fun bindData(
        holder: BaseViewHolder<Banner>,
        data: Banner,
        position: Int,
        pageSize: Int
    ) {
        // 获取视图
        val ivBanner = holder.findViewById<ImageView>(R.id.iv_banner_image)
        ImageLoader.loadImagePlain(holder.itemView.context, data.picUrl, ivBanner)
        // 设置Banner的点击事件（自动跟踪埋点）
        holder.itemView.setOnClickListener {
            listener?.onBannerClick(data)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }

    interface BannerClickListener {
        fun onBannerClick(data: Banner)
    }
}
