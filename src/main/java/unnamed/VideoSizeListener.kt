/*
 * Declares one callback carrying the video's width and height.
 */
package unnamed

/** Told the size of the video once the player knows it. */
interface VideoSizeListener {
    fun onVideoSizeChanged(width: Int, height: Int)
}
