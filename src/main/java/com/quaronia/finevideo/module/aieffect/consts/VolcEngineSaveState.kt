/*
 * The three outcomes the edit page turns into a toast each.
 */
package com.quaronia.finevideo.module.aieffect.consts

/** Whether an AI effect result was made, and whether it was saved. */
enum class VolcEngineSaveState {
    SUCCESS, SAVED, FAILED
}
