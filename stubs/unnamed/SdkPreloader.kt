// Stand-in for the preloader of the com.yao.guang ad SDK: once the SDK's full init is done (at most 10 s
// wait, off the main thread) it preloads the ad pool, then calls onDone on the main thread.
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper

object SdkPreloader {
    @JvmStatic
    fun preload(context: Context, onDone: () -> Unit) {
        ThreadUtils.runInBackground {
            val end = System.currentTimeMillis() + 10_000
            while (!SceneAdSdk.isSdkInitialized() && System.currentTimeMillis() < end) Thread.sleep(50)
            if (SceneAdSdk.isSdkInitialized()) AdPreloader.getInstance().preload()
            Handler(Looper.getMainLooper()).post { onDone() }
        }
    }
}
