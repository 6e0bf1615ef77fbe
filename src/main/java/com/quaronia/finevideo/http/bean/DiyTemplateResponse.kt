package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

/** Templates of one emoji class; the view reads it through onDataLoaded(1005, ...). */
@Keep
class DiyTemplateResponse
