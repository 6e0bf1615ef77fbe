package com.quaronia.finevideo.ui.activity

import android.view.View

private fun VipActivity.startBackgroundVideo() {
    binding.vvBg.apply {
        lifecycle.addObserver(playerLifecycleObserver)
        setVideoPath(viewModel.getBackgroundVideoPath())
        start()
        setOnCompletionListener { start() }
        postDelayed({
            visibility = View.VISIBLE
        }, 500)
    }
}
