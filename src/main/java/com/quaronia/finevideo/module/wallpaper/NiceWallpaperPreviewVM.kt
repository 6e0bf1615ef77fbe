/*
 * Keeps a mutable flag, false at start, and passes the video check on a path to PermissionHelper.
 */
package com.quaronia.finevideo.module.wallpaper

import androidx.lifecycle.ViewModel
import unnamed.PermissionHelper

/** Wallpaper preview state: whether the locked wallpaper was unlocked on the VIP page. */
class NiceWallpaperPreviewVM : ViewModel() {
    var isUnlocked = false

    fun isVideo(path: String): Boolean = PermissionHelper.isVideoSource(path)
}
