/*
 * Handles the home-position loader's callbacks. When the ad loads, it is shown in the held
 * activity. On dismissal, close or failure, the shared SubstituteAdUtils.homeAd is destroyed and
 * cleared.
 */
package com.quaronia.ad

import androidx.fragment.app.FragmentActivity
import unnamed.AdListener2

class HomeAdListener(private val activity: FragmentActivity): AdListener2 {
    override fun onAdDismissed() {
        SubstituteAdUtils.homeAd?.destroy()
        // Once the field is null, a later callback finds nothing to destroy, and loadHomeAd can
        // store a new loader.
        SubstituteAdUtils.homeAd = null
    }

    override fun onAdClosed() {
        SubstituteAdUtils.homeAd?.destroy()
        SubstituteAdUtils.homeAd = null
    }

    override fun onAdFailed(msg: String?) {
        SubstituteAdUtils.homeAd?.destroy()
        SubstituteAdUtils.homeAd = null
    }

    override fun onAdLoaded() {
        SubstituteAdUtils.homeAd?.show(activity)
    }
}
