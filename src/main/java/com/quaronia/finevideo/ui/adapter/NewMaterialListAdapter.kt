/*
 * Shows each material group through the first template of its first video: its cover, its name and
 * a VIP tag. Items with no video or no template bind nothing.
 */
package com.quaronia.finevideo.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.NewMaterialList
import unnamed.ImageLoader

/** 写真新素材列表：每行一组素材，显示该组第一个模板的封面与名称；[showVipTag] 时标出会员模板。 */
class NewMaterialListAdapter(private val showVipTag: Boolean) :
    BaseQuickAdapter<NewMaterialList, BaseViewHolder>(R.layout.item_photo_show_list) {

    override fun convert(holder: BaseViewHolder, item: NewMaterialList) {
        val template = item.videos.firstOrNull()?.videoTemplates?.firstOrNull() ?: return
        ImageLoader.loadImagePlain(holder.itemView.context, template.coverUrl, holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_title, template.name)
        // Lock types 2 and 4 show the tag, but only when the adapter was built with showVipTag;
        // when that flag is false the tag stays hidden on every row.
        holder.setVisible(R.id.iv_tag_vip, showVipTag && (template.templateLockType == 2 || template.templateLockType == 4))
    }
}
