package com.quaronia.finevideo.module.detail.baby.vm

import androidx.lifecycle.ViewModel
import unnamed.AnalyticsTracker
import unnamed.StringDecoder

class BabyPredictDetailVM : ViewModel() {

    var position = 0
    var content: String = StringDecoder.decode("", "")

    fun trackEvent(eventName: String, eventType: String = "") {
        AnalyticsTracker.trackInfo?.also {
            AnalyticsTracker.track(eventName, it, eventType)
        }
    }
}
