package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.mvp.model.bean.DiySortItem

/** Emoji side bar: the sort tabs. */
@Keep
class DiySortResponse(val list: List<DiySortItem>? = null)
