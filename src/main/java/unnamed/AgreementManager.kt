package unnamed

/**
 * Whether the user has agreed to the privacy policy and user agreement (kept in CacheManager).
 */
class AgreementManager private constructor() {

    fun hasAgreed(): Boolean = CacheManager.getBoolean(KEY_AGREED, false)

    fun setAgreed(agreed: Boolean) {
        CacheManager.putBoolean(KEY_AGREED, agreed)
    }

    companion object {
        private const val KEY_AGREED = "privacy_agreed"
        private val instance = AgreementManager()

        @JvmStatic
        fun getInstance(): AgreementManager = instance
    }
}
