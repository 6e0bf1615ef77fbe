/*
 * A baby prediction kept as JSON between the edit and completed screens, holding the parents'
 * photos, the two template face sets and which one is chosen. The stored fields keep the edit
 * screen's names; the getters below give the completed screen's names for the same values.
 */
package com.quaronia.finevideo.module.making.bean

import androidx.annotation.Keep

/**
 * A baby prediction, kept as JSON between the edit and the completed screens: the parents' photos,
 * the two templates (boy / girl) and which one was chosen, and the result file.
 */
@Keep
data class BabyPredictInfo(
    val localUrl: String? = null,
    val modelUrl: String? = null,
    val completedFilePath: String? = null,
    val faceID: String? = null,
    val faceUI: String? = null,
    val faceParam: String? = null,
    val faceID2: String? = null,
    val faceUI2: String? = null,
    val faceParam2: String? = null,
    val primaryMode: Boolean = true
) {
    // The completed screen's names for the same data: the father's photo is the first one picked,
    // the girl is the primary template (its ui url is the model id, its config url the project id).
    val fatherFilePath: String? get() = localUrl
    /**
     * The mother's photo path is stored in modelUrl.
     */
    val motherFilePath: String? get() = modelUrl
    val girlModelId: String? get() = faceUI
    val girlProjectId: String? get() = faceParam
    val girlTemplateFaceId: String? get() = faceID
    /**
     * The boy reads the second set of face fields, those ending in 2.
     */
    val boyModelId: String? get() = faceUI2
    val boyProjectId: String? get() = faceParam2
    val boyTemplateFaceId: String? get() = faceID2
    /**
     * Defaults to true, so the girl template counts as chosen unless primaryMode is set false.
     */
    val isSelectGirl: Boolean get() = primaryMode
}
