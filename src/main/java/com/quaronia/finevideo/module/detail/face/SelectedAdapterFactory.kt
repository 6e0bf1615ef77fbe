package com.quaronia.finevideo.module.detail.face

import com.quaronia.finevideo.module.detail.face.adapter.SelectedLocalFaceAdapter

internal object SelectedAdapterFactory : Function0<SelectedLocalFaceAdapter> {
    override fun invoke(): SelectedLocalFaceAdapter {
        return SelectedLocalFaceAdapter(ArrayList())
    }
}
