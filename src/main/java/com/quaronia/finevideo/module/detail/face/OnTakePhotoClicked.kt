package com.quaronia.finevideo.module.detail.face

import com.quaronia.finevideo.module.camera.FaceCameraActivity
import unnamed.StringDecoder

internal suspend fun FaceDetailFragment.onTakePhotoClicked() {
    if (!checkCameraPermission()) return
    viewModel.trackVideoEffect(
        StringDecoder.decode(
            "",
            ""
        )
    )
    FaceCameraActivity.start(this)
}
