/*
 * Copies name, id, lock type, cover, redirect url and item type from a VideoItem into a Banner,
 * setting every other field to zero, false, empty or null. A null id, cover or redirect url
 * becomes an empty string.
 */
package unnamed

import com.quaronia.finevideo.module.main.play_ways.bean.Banner
import com.quaronia.finevideo.mvp.model.bean.VideoItem

/** Turns a list item that leads elsewhere into the jump info the pages open. */
object JumpInfoConverter {
    fun fromVideoItem(item: VideoItem) = Banner(
        adLabel = 0, adName = item.name, adPage = 0, adStyle = 0, endTime = 0L, id = item.id ?: "",
        labelText = "", lockType = item.lockType, needAd = 0, maxCversion = 0, minCversion = 0,
        multiUrl = false, picHeight = 0, picUrl = item.coverUrl ?: "", picUrlList = emptyList(),
        picUrls = "", picWidth = 0, platform = 0, redirectType = 0, redirectUrl = item.redirectUrl ?: "",
        sort = 0, startTime = 0L, type = item.itemType, updateTime = 0L, userType = 0, redirectJson = null
    )
}
