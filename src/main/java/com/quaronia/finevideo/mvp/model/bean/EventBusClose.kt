package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep

/** Asks open screens to close. */
@Keep
class EventBusClose
