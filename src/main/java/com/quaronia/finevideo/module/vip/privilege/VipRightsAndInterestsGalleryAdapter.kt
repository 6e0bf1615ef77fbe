package com.quaronia.finevideo.module.vip.privilege

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import unnamed.GalleryItem
import unnamed.StringDecoder

class VipRightsAndInterestsGalleryAdapter :
    BaseQuickAdapter<GalleryItem, BaseViewHolder> {

    constructor(
        data: List<GalleryItem>
    ) : super(
        R.layout.item_vip_rights_and_interests_gallery,
        data
    )

    override fun getItem(position: Int): GalleryItem? {
        val actualIndex = position % data.size
        return data[actualIndex]
    }

    public override fun convert(holder: BaseViewHolder, item: GalleryItem) {
        holder.setImageResource(R.id.iv_image, item.imageRes)
        holder.setText(R.id.tv_primary_txt, item.title)
        holder.setText(R.id.tv_sub_txt, item.subTitle)
        holder.setVisible(
            R.id.iv_tag,
            item.title == StringDecoder.decode("", "")
        )
    }

    override fun getItemViewType(position: Int): Int {
        val headerCount = headerLayoutCount
        val dataCount = data.size
        val totalItems = headerCount + dataCount
        val actualIndex = position % if (totalItems > 0) totalItems else 1
        return super.getItemViewType(actualIndex)
    }

    override fun getItemCount(): Int {
        // 无限循环滚动
        return Int.MAX_VALUE
    }

    companion object {
        fun getSampleItems(): MutableList<GalleryItem> {
            return mutableListOf(
                GalleryItem(
                    R.mipmap.ic_vip_rights_and_interests_dress_up_video,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                GalleryItem(
                    R.mipmap.ic_vip_rights_and_interests_remove_watermark,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                GalleryItem(
                    R.mipmap.ic_vip_rights_and_interests_hair_style,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                GalleryItem(
                    R.mipmap.ic_vip_rights_and_interests_photo_singing,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                GalleryItem(
                    R.mipmap.ic_vip_rights_and_interests_age_generation,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                GalleryItem(
                    R.mipmap.ic_vip_rights_and_interests_image_matting,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                GalleryItem(
                    R.mipmap.ic_vip_rights_and_interests_photo_convert,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                GalleryItem(
                    R.mipmap.ic_vip_rights_and_interests_comic_avatar,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            )
        }
    }
}
