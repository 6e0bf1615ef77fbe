package com.quaronia.finevideo.module.main.template.bean

import androidx.annotation.Keep

/** The photo studio tabs: a list of tab items. */
@Keep
class TemplatePhotoStudioTabResponse : ArrayList<PhotoStudioTabItem>()
