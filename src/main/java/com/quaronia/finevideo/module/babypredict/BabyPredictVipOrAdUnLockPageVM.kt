package com.quaronia.finevideo.module.babypredict

import android.content.Intent

import androidx.lifecycle.ViewModel

import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo

import unnamed.AnalyticsTracker
import unnamed.StringDecoder

class BabyPredictVipOrAdUnLockPageVM : ViewModel() {

    var unlocked = false

    val pageId = StringDecoder.decode("", "")

    var pageIndex = 0

    fun trackEvent(eventId: String) {
        AnalyticsTracker.trackPageEvent(
            pageId,
            "",
            eventId,
            VideoEffectTrackInfo(
                2,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                ""
            )
        )
    }

    fun buildResultIntent(watchedAd: Boolean = false, subscribedVip: Boolean = false): Intent {
        val intent = Intent()
        intent.putExtra(StringDecoder.decode("", ""), watchedAd)
        intent.putExtra(StringDecoder.decode("", ""), subscribedVip)
        intent.putExtra(StringDecoder.decode("", ""), unlocked)
        return intent
    }
}
