package com.quaronia.finevideo.vm

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.ui.activity.AIEffectPreviewActivity
import unnamed.StringDecoder

/**
 * State of the AI-effect preview page: the effect type, and when the page was opened on one
 * classify of a list, that classify's lock type.
 */
class AIEffectPreviewVM : ViewModel() {
    val tag: String = AIEffectPreviewActivity.TAG
    var actionCategory: String = ""
    var actionType2: Int = 0
    var classifyList: ArrayList<AIEffectClassifyInfoItem>? = null
    var specifyClassifyUrl: String = ""
    var lockType: Int = 0
    var trackInfo = AIEffectTrackInfo(0, "", "", "")

    /** Reads the extras AIEffectPreviewActivity.startWithList / startWithPositions put. */
    fun parseIntent(intent: Intent) {
        classifyList = intent.getParcelableArrayListExtra(StringDecoder.decode("", ""))
        specifyClassifyUrl = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        actionCategory = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        actionType2 = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        trackInfo = AIEffectTrackInfo(lockType, actionCategory, actionCategory, "")
    }

    fun hasSpecifiedClassify(): Boolean = !classifyList.isNullOrEmpty() && specifyClassifyUrl.isNotEmpty()

    /** Takes lock type and track info from the classify the page was opened on. */
    fun applySpecifiedClassify() {
        if (!hasSpecifiedClassify()) return
        val info = classifyList!!.firstOrNull { it.classifyUrl == specifyClassifyUrl } ?: return
        lockType = info.lockType
        trackInfo = AIEffectTrackInfo(lockType, actionCategory, actionCategory, info.name)
    }
}
