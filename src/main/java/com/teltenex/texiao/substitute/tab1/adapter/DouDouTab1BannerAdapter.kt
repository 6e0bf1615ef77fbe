/*
 * Renders every banner page from one layout, whatever the view type. On each bind it loads the
 * item's cover URL into that page's ImageView through ImageLoader, with rounded corners on all
 * four sides.
 */
package com.teltenex.texiao.substitute.tab1.adapter

import android.widget.ImageView
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.jalravan.substitute.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.ImageLoader
import unnamed.intDpToPx

class DouDouTab1BannerAdapter : BaseBannerAdapter<VideoItem>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.doudou_item_tab1_banner
    }

    override fun bindData(
        holder: BaseViewHolder<VideoItem>,
        data: VideoItem,
        position: Int,
        pageSize: Int
    ) {
        // Looked up on every bind because pages are reused, so the image is reloaded for the new
        // item.
        val ivCover = holder.itemView.findViewById<ImageView>(R.id.iv_cover)
        ImageLoader.loadRoundedCorners(
            context = ivCover.context,
            url = data.coverUrl,
            view = ivCover,
            placeholder = 0,
            radius = 5.intDpToPx(ivCover.context),
            margin = 0,
            type = RoundedCornersTransformation.CornerType.ALL
        )
    }

}
