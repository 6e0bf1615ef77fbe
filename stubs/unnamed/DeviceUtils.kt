// Stand-in for the device helper of the com.yao.guang ad SDK: device id / OAID state and the low-end
// device test (less than 2 GB of memory).
package unnamed

import android.app.ActivityManager
import android.content.Context

class DeviceUtils {
    companion object {
        private var oaidInitialized = false

        fun isDeviceIdInitialized(): Boolean = DeviceIdHelper.isInitialized()

        fun isOaidInitialized(): Boolean = oaidInitialized

        fun setOaidInitialized(value: Boolean) {
            oaidInitialized = value
        }

        @JvmStatic
        fun isLowEndDevice(): Boolean {
            val am = SceneAdSdk.getApplication()?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return false
            val info = ActivityManager.MemoryInfo()
            am.getMemoryInfo(info)
            return info.totalMem in 1 until 2L * 1024 * 1024 * 1024
        }
    }
}
