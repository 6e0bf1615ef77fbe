/*
 * Handles the exit-position loader's callbacks. When the ad loads, it is shown in the held
 * activity. On dismissal, close or failure, the shared SubstituteAdUtils.exitAd is destroyed and
 * cleared.
 */
package com.quaronia.ad

import androidx.fragment.app.FragmentActivity
import unnamed.AdListener2

class ExitAdListener(private val activity: FragmentActivity) : AdListener2 {
    override fun onAdDismissed() {
        SubstituteAdUtils.exitAd?.destroy()
        // Once the field is null, a later callback finds nothing to destroy, and loadExitAd can
        // store a new loader.
        SubstituteAdUtils.exitAd = null
    }

    override fun onAdClosed() {
        SubstituteAdUtils.exitAd?.destroy()
        SubstituteAdUtils.exitAd = null
    }

    override fun onAdFailed(msg: String?) {
        SubstituteAdUtils.exitAd?.destroy()
        SubstituteAdUtils.exitAd = null
    }

    override fun onAdLoaded() {
        SubstituteAdUtils.exitAd?.show(activity)
    }
}
