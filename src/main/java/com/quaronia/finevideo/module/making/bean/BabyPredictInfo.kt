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
    val primaryMode: Boolean = true,
    val fatherFilePath: String? = null,
    val motherFilePath: String? = null,
    val boyModelId: String? = null,
    val boyProjectId: String? = null,
    val boyTemplateFaceId: String? = null,
    val girlModelId: String? = null,
    val girlProjectId: String? = null,
    val girlTemplateFaceId: String? = null,
    val isSelectGirl: Boolean = false
)
