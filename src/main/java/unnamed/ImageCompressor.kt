/*
 * onStart runs on the caller's thread and compression on a new thread, and onSuccess or onError is
 * posted to the main looper.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/** Compresses one picked picture with Luban off the main thread and reports on the main thread. */
object ImageCompressor {
    fun compress(activity: Activity, path: String, listener: OnCompressListener) {
        val main = Handler(Looper.getMainLooper())
        listener.onStart()
        Thread {
            try {
                // ignoreBy(100) leaves files under 100 KB uncompressed. first() takes the result
                // for the one loaded path, and any exception goes to onError.
                val file = Luban.with(activity).load(path).ignoreBy(100).get().first()
                main.post { listener.onSuccess(file) }
            } catch (e: Exception) {
                main.post { listener.onError(e) }
            }
        }.start()
    }
}
