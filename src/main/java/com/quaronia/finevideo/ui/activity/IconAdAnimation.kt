package com.quaronia.finevideo.ui.activity

internal fun animateIconAd(activity: MainActivity) {
    try {
        activity.binding.flIconAdContainer.getChildAt(0)?.apply {
            translationY = activity.binding.root.height * 0.6f
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
