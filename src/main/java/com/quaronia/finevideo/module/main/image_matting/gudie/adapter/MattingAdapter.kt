package com.quaronia.finevideo.module.main.image_matting.gudie.adapter

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.ImageCallback
import unnamed.WebpDrawableCallback
import unnamed.lx3
import unnamed.xt0

class MattingAdapter : BaseBannerAdapter<VideoItem>() {

    private var selectedPosition: Int = 0

    override fun getLayoutId(viewType: Int): Int = R.layout.item_matting_guide

    override fun OkWP(
        holder: BaseViewHolder<VideoItem>,
        item: VideoItem,
        position: Int,
        pageSize: Int
    ) {
        val options =
            lx3().f(ImageCallback(holder.itemView.context, 16))
        val imageCallback = ImageCallback(holder.itemView.context, 16)
        val imageView: ImageView = holder.itemView.findViewById(R.id.iv_image)

        if (item.coverUrl == null && item.coverGifUrl != null) {
            Glide.with(holder.itemView.context)
                .load(item.coverGifUrl)
                .d0(xt0.qz3NB(300))
                .iRy(R.mipmap.img_placeholder)
                .vgz(imageCallback)
                .SgBS(WebpDrawable::class.java, WebpDrawableCallback(imageCallback))
                .H(imageView)
        } else {
            Glide.with(holder.itemView.context)
                .load(item.coverUrl)
                .vgz(imageCallback)
                .H(imageView)
        }

        imageView.foreground = if (selectedPosition == position) {
            null
        } else {
            ColorDrawable(imageView.context.getColor(R.color.white_70))
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
