/*
 * Registers two notification channels through the app context, one for downloads and one for
 * updates, with the same display name and the same importance value 4.
 */
package unnamed

import com.blankj.utilcode.util.Utils

/**
 * Notification set-up once the SDKs are up: creates the app's download and update channels at high
 * importance, so their notifications show as banners.
 */
object NotificationHelper {
    fun requestAllBanners() {
        val helper = NotificationChannelHelper(Utils.getApp())
        helper.createChannel(NotificationChannelHelper.DOWNLOAD_CHANNEL_ID, NotificationChannelHelper.CHANNEL_NAME, 4)
        helper.createChannel(NotificationChannelHelper.UPDATE_CHANNEL_ID, NotificationChannelHelper.CHANNEL_NAME, 4)
    }
}
