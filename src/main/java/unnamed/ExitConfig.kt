/*
 * current() returns false, so AppExit.exit given it only finishes activities.
 */
package unnamed

/**
 * How the app leaves when it exits on its own: whether the process is ended too.
 */
object ExitConfig {
    fun current(): Boolean = false
}
