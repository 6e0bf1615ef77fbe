/*
 * Declares only the states; nothing in this enum moves an ad between them.
 */
package com.quaronia.finevideo.common.ad

/** Life of one loaded ad, from preparing a load to being closed or destroyed. */
enum class AdState {
    PREPARING, LOADING, LOADED, LOAD_FAILED, SHOWED, SHOW_FAILED, VIDEO_FINISHED, CLOSED, DESTROYED
}
