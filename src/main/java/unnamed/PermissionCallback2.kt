/*
 * Declares one callback carrying whether the request was granted.
 */
package unnamed

/** Result of a wallpaper request made through PermissionHelper. */
interface PermissionCallback2 {
    fun onResult(granted: Boolean)
}
