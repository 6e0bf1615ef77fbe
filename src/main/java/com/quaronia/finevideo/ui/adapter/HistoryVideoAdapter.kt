/*
 * Binds each made video by loading its cover and registering the cover, download and delete views
 * for item-child clicks. The page's item-child listener receives the tapped view and tells the
 * three actions apart by its id. No text is bound; only the cover image is set.
 */
package com.quaronia.finevideo.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.VideosByDataResponse
import unnamed.ImageLoader

/** The user's made videos: cover, download and delete, each reaching the page as an item-child click. */
class HistoryVideoAdapter(
    layoutResId: Int,
    data: List<VideosByDataResponse.VideoListBean.VideosBean>
) : BaseQuickAdapter<VideosByDataResponse.VideoListBean.VideosBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: VideosByDataResponse.VideoListBean.VideosBean) {
        ImageLoader.loadImagePlain(mContext, item.coverUrl, helper.getView<ImageView>(R.id.iv_mine_cover))
        helper.addOnClickListener(R.id.iv_mine_cover, R.id.tv_mine_download, R.id.tv_mine_delete)
    }
}
