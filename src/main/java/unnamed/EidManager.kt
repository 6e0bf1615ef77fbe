/*
 * Clearing removes the cached list key from CacheManager, so the ids are also gone on the next
 * launch.
 */
package unnamed

/**
 * The experiment ids (eid) the server assigned to the user, cached between launches.
 */
object EidManager {
    private const val KEY_USER_EID_LIST = "user_eid_list"

    fun clearUserEidList() {
        CacheManager.removeKey(KEY_USER_EID_LIST)
    }
}
