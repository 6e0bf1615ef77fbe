/*
 * Adds the ad choice to the try-out callbacks inherited from TryVipListener.
 */
package unnamed

/** Choices on the dialog shown when leaving the VIP page: the try-out ones, or watching an ad. */
interface ExitVipWithTryTimesListener : TryVipListener {
    fun onWatchAd()
}
