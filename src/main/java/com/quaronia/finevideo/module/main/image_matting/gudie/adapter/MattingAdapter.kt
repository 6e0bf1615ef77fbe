package com.quaronia.finevideo.module.main.image_matting.gudie.adapter

import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import unnamed.RoundedCornersTransformation
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MattingAdapter : BaseBannerAdapter<VideoItem>() {

    private var selectedPosition: Int = 0

    override fun getLayoutId(viewType: Int): Int = R.layout.item_matting_guide

    override fun bindData(
        holder: BaseViewHolder<VideoItem>,
        item: VideoItem,
        position: Int,
        pageSize: Int
    ) {
        val options =
            RequestOptions().transform(RoundedCornersTransformation(holder.itemView.context, 16f))
        val imageCallback = RoundedCornersTransformation(holder.itemView.context, 16f)
        val imageView: ImageView = holder.itemView.findViewById(R.id.iv_image)

        if (item.coverUrl == null && item.coverGifUrl != null) {
            Glide.with(holder.itemView.context)
                .load(item.coverGifUrl)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .placeholder(R.mipmap.img_placeholder)
                .transform(imageCallback)
                .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(imageCallback))
                .into(imageView)
        } else {
            Glide.with(holder.itemView.context)
                .load(item.coverUrl)
                .transform(imageCallback)
                .into(imageView)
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
