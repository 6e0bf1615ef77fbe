package com.quaronia.finevideo.module.detail.face

import com.quaronia.finevideo.module.detail.face.adapter.SelectedLocalFaceAdapter
import unnamed.Callback0

internal object SelectedAdapterFactory : Callback0<SelectedLocalFaceAdapter> {
    override fun invoke(): SelectedLocalFaceAdapter {
        return SelectedLocalFaceAdapter(ArrayList())
    }
}
