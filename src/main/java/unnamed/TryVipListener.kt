/*
 * Declares three callbacks, one for each choice the dialog offers.
 */
package unnamed

/** Choices on the VIP try-out dialog. */
interface TryVipListener {
    fun onContinue()
    fun onClose()
    fun onPurchase()
}
