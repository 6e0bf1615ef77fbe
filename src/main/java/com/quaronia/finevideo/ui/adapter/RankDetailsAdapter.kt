/*
 * Binds each rank entry's name and cover, and makes both the cover and the title item-child click
 * targets, so a tap on either reaches the page's item-child listener. The rank type given at
 * construction is exposed to callers in two forms.
 */
package com.quaronia.finevideo.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.RankListResponse
import unnamed.ImageLoader

/** The templates of one rank list; a tap on an item reaches the page as an item-child click. */
class RankDetailsAdapter(
    data: List<RankListResponse.RankListBean>,
    private val rankType: String?,
    layoutResId: Int
) : BaseQuickAdapter<RankListResponse.RankListBean, BaseViewHolder>(layoutResId, data) {

    /** The list's title as the reports name it: its rank type. */
    val listDivideLevelTitle: String?
        get() = rankType

    /**
     * Returns the same value as listDivideLevelTitle, but gives an empty string when no rank type
     * was given.
     */
    fun getListTypeName(): String = rankType ?: ""

    override fun convert(helper: BaseViewHolder, item: RankListResponse.RankListBean) {
        helper.setText(R.id.tv_title, item.name)
        ImageLoader.loadImagePlain(mContext, item.coverUrl, helper.getView<ImageView>(R.id.iv_cover))
        helper.addOnClickListener(R.id.iv_cover, R.id.tv_title)
    }
}
