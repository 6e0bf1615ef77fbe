/*
 * The count lives in CacheManager and reads 3 when unset. decrement() reads then writes, so it
 * keeps going below zero until reset() is called.
 */
package unnamed

/**
 * Launches left before the splash screen reports a launch milestone; kept across launches.
 */
object LaunchCountdown {
    private const val KEY = "launch_countdown"
    private const val START = 3

    fun remaining(): Int = CacheManager.getInt(KEY, START)

    fun decrement() {
        CacheManager.putInt(KEY, remaining() - 1)
    }

    fun reset() {
        CacheManager.putInt(KEY, START)
    }
}
