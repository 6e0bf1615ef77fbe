/*
 * Shows local pictures in a three-column grid of square cells built in code; the item with an
 * empty path acts as the camera tile. Each cell stacks three views: a placeholder-coloured camera
 * frame, the picture, and a small preview badge in its top-end corner. convert shows either the
 * frame alone or the picture with its badge. Taps arrive as item-child clicks, so the page tells
 * taking a photo, picking a picture and previewing it apart by view id.
 */
package com.quaronia.finevideo.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import unnamed.ImageLoader

/** Grid of local pictures; an item without a path is the camera tile. */
class SelectMaterialAdapter : BaseQuickAdapter<LocalFile, BaseViewHolder>(0, ArrayList()) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A layout manager is only set when none exists, so a caller's own manager wins. Three
        // columns match the width/3 cell size.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Cells are sized from the screen width, not the list's width. A 1080-pixel-wide screen
        // gives 360-pixel cells and a 90-pixel badge.
        val size = parent.resources.displayMetrics.widthPixels / 3
        val item = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            addView(FrameLayout(context).apply {
                id = R.id.fl_camera
                setBackgroundResource(R.color.placeholder_image)
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(ImageView(context).apply {
                id = R.id.iv_album_cover
                scaleType = ImageView.ScaleType.CENTER_CROP
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(ImageView(context).apply {
                id = R.id.iv_preview
                setImageResource(R.drawable.bg_placeholder_icon)
            }, FrameLayout.LayoutParams(size / 4, size / 4, Gravity.END or Gravity.TOP))
        }
        return createBaseViewHolder(item)
    }

    override fun convert(helper: BaseViewHolder, item: LocalFile) {
        val camera = item.path.isEmpty()
        helper.setGone(R.id.fl_camera, camera)
        helper.setGone(R.id.iv_album_cover, !camera)
        helper.setGone(R.id.iv_preview, !camera)
        if (camera) {
            helper.addOnClickListener(R.id.fl_camera)
        } else {
            ImageLoader.loadImagePlain(mContext, item.path, helper.getView(R.id.iv_album_cover))
            helper.addOnClickListener(R.id.iv_album_cover)
            helper.addOnClickListener(R.id.iv_preview)
        }
    }

    /** The picture the preview shows for an item. */
    fun getPreviewItem(item: LocalFile): String? = item.path
}
