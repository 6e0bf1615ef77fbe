/*
 * Keeps only the latest registered callbacks, which are read-only from outside. It stores them
 * before calling onLaunchReady, so code run from that hook can already read callbacks.
 */
package unnamed

/**
 * Holds the launch callbacks the app registers once its SDKs are set up, for the SDK side to ask
 * about the channel, consent, version and account pages.
 */
object LaunchRegistry {
    var callbacks: Callbacks? = null
        private set

    fun register(callbacks: Callbacks) {
        this.callbacks = callbacks
        callbacks.onLaunchReady()
    }

    interface Callbacks {
        fun onLaunchReady()
        fun shouldInitSdks(): Boolean
        fun getChannel(): String
        fun showAgreement()
        fun showPrivacyPolicy()
        fun getVersionName(): String
        fun isDebug(): Boolean
        fun navigateToLogin()
        fun logout()
    }
}
