package com.quaronia.finevideo.module.videoeffect.preview.back

import androidx.lifecycle.ViewModel

/** View model of the preview-back sheet; the sheet keeps no state of its own yet. */
class VideoEffectPreviewBackVM : ViewModel()
