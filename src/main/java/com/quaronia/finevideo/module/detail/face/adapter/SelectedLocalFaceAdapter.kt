package com.quaronia.finevideo.module.detail.face.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import unnamed.ImageLoader
import unnamed.LocalFace

class SelectedLocalFaceAdapter(faceList: MutableList<LocalFace> = ArrayList()) :
    BaseQuickAdapter<LocalFace, BaseViewHolder>(R.layout.item_selected_local_face, faceList) {

    private var selectedPosition = 1
    var editMode = false

    fun toggleEditMode(force: Boolean = false) {
        editMode = if (force) false else !editMode
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: LocalFace) {
        val position = holder.adapterPosition
        val selected = position > 0 && selectedPosition == position
        // The first entry is the button for picking a new face
        if (position == 0) {
            holder.setImageResource(
                R.id.iv_local_face, R.mipmap.ic_face_select_material
            )
        } else {
            ImageLoader.loadCircleImagePlain(
                holder.itemView.context,
                item.filePath,
                holder.getView<ImageView>(R.id.iv_local_face)
            )
        }
        holder.setVisible(R.id.iv_selected_mask, selected)
        holder.setVisible(R.id.iv_remove, editMode && position != 0)
        holder.addOnClickListener(R.id.iv_remove)
    }

    fun setSelectedPosition(newPosition: Int) {
        if (newPosition <= 0 || newPosition > itemCount - 1) {
            return
        }
        val oldPosition = selectedPosition
        selectedPosition = newPosition
        if (oldPosition != newPosition) {
            notifyItemChanged(oldPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    fun getSelectedItem(): LocalFace? {
        return if (selectedPosition in 1..<itemCount) {
            getItem(selectedPosition)
        } else null
    }
}
