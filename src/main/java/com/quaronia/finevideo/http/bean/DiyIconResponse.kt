package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

/** Emoji icon list; the view reads it through onDataLoaded(1002, ...). */
@Keep
class DiyIconResponse
