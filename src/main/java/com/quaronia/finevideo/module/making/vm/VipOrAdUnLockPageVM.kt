package com.quaronia.finevideo.module.making.vm

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import unnamed.AnalyticsTracker
import unnamed.StringDecoder

class VipOrAdUnLockPageVM : ViewModel() {

    val pageTag = StringDecoder.decode("", "")

    private val mutableMessageLiveData = UnPeekLiveData<String>("")

    val messageLiveData: ProtectedUnPeekLiveData<String>
        get() = mutableMessageLiveData

    /**
     * 请求码
     */
    var requestCode = -1

    private var trackInfo: VideoEffectTrackInfo? = null

    fun reportEvent(action: String) {
        trackInfo?.let { info ->
            AnalyticsTracker.onEvent(pageTag, "", action, info)
        }
    }

    fun readArguments(intent: Intent) {
        requestCode = intent.getIntExtra(StringDecoder.decode("", ""), -1)
        val trackInfoTemp = intent.getSerializableExtra(
            StringDecoder.decode("", "")
        )
        if (trackInfoTemp is VideoEffectTrackInfo) {
            trackInfo = trackInfoTemp
        }
        AnalyticsTracker.onAppear(pageTag, "", trackInfo)
    }

    /**
     * 构建广告观看、或VIP订阅结果
     */
    fun buildResultIntent(watchedAd: Boolean = false, subscribedVip: Boolean = false): Intent {
        return Intent().also { data ->
            data.putExtra(StringDecoder.decode("", ""), watchedAd)
            data.putExtra(StringDecoder.decode("", ""), subscribedVip)
        }
    }

}
