/*
 * Fills the preview page's state from the launching intent, then lets the page narrow it to one
 * classify. parseIntent must run first. It sets actionCategory from the AI type, and
 * applySpecifiedClassify reuses that category in the new track info. applySpecifiedClassify also
 * needs the list and URL that parseIntent reads. Without a matching classify, the values taken
 * from the intent stay as they are.
 */
package com.quaronia.finevideo.vm

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.ui.activity.AIEffectPreviewActivity
import unnamed.StringDecoder

/**
 * State of the AI-effect preview page: the effect type and its lock type, which the classify the
 * page was opened on overrides.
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
        // startWithPositions puts the AI type, then the lock type; the page title is the type's name
        actionType2 = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        // When the extra is absent, lockType keeps its current value, which is 0 before anything
        // else sets it.
        lockType = intent.getIntExtra(StringDecoder.decode("", ""), lockType)
        actionCategory = AIEffectCommonViewModel.getTitle(actionType2)
        trackInfo = AIEffectTrackInfo(lockType, actionCategory, actionCategory, "")
    }

    /**
     * True only when a non-empty list came with the intent and a URL was given. When it is false,
     * applySpecifiedClassify does nothing.
     */
    fun hasSpecifiedClassify(): Boolean = !classifyList.isNullOrEmpty() && specifyClassifyUrl.isNotEmpty()

    /** Takes lock type and track info from the classify the page was opened on. */
    fun applySpecifiedClassify() {
        if (!hasSpecifiedClassify()) return
        // The `!!` relies on the check above having seen a non-null list. The first item whose
        // classifyUrl matches wins. With no match, lockType and trackInfo stay as parseIntent set
        // them.
        val info = classifyList!!.firstOrNull { it.classifyUrl == specifyClassifyUrl } ?: return
        lockType = info.lockType
        trackInfo = AIEffectTrackInfo(lockType, actionCategory, actionCategory, info.name)
    }
}
