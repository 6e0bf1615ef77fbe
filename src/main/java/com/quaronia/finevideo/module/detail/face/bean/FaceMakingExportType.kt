/*
 * The export purposes of a finished face work, including two wallpaper routes.
 */
package com.quaronia.finevideo.module.detail.face.bean

/** What a finished work is exported for. */
enum class FaceMakingExportType {
    STORE_TO_DCIM, SHARE, SHARE_AFTER_REMOVE_WATERMARK, REMOVE_WATERMARK, SET_WALLPAPER, SET_WALLPAPER_THOUGH_PREVIEW
}
