/*
 * Binds banner pages whose data items are drawable resource IDs: each page inflates
 * doudou_item_tab2_banner and loads that resource into its iv_cover image with rounded corners.
 */
package com.teltenex.texiao.substitute.tab3.adapter

import android.widget.ImageView
import com.jalravan.substitute.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.ImageLoader
import unnamed.intDpToPx

class DouDouTab2BannerAdapter : BaseBannerAdapter<Int>() {

    public override fun bindData(holder: BaseViewHolder<Int>, data: Int, position: Int, pageSize: Int) {
        val ivCover = holder.itemView.findViewById<ImageView>(R.id.iv_cover)

        // The 5 dp radius is converted to pixels with the image view's own context, and
        // CornerType.ALL rounds all four corners.
        ImageLoader.loadResourceRoundedCorners(
            ivCover.context,
            data,
            ivCover,
            0,
            5.intDpToPx(ivCover.context),
            0,
            RoundedCornersTransformation.CornerType.ALL
        )
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.doudou_item_tab2_banner
    }
}
