package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.Random
import kotlin.jvm.JvmStatic

object ActivityResultHelper {

    private val pendingCallbacks = mutableMapOf<Activity, MutableMap<Int, (Int, Intent?) -> Unit>>()
    private val random = Random()
    private var lastLaunchTime: Long = 0

    @JvmStatic
    fun startActivity(context: Context, intent: Intent, callback: ((Int, Intent?) -> Unit)?) {
        startActivityForResult2(context, intent, callback, null)
    }

    @JvmStatic
    fun startActivityForResult2(
        context: Context,
        intent: Intent,
        callback: ((Int, Intent?) -> Unit)?,
        bundle: Bundle?
    ) {
        val currentTime = System.currentTimeMillis()
        val lastTime = lastLaunchTime
        lastLaunchTime = currentTime
        if (currentTime - lastTime < 1000) {
            return
        }
        if (context is Activity && callback != null) {
            val code = random.nextInt(0xFFFF)
            if (bundle != null) {
                context.startActivityForResult(intent, code, bundle)
            } else {
                context.startActivityForResult(intent, code)
            }
            if (pendingCallbacks.containsKey(context)) {
                pendingCallbacks[context]?.put(code, callback)
            } else {
                pendingCallbacks[context] = mutableMapOf(code to callback)
            }
        } else {
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (!pendingCallbacks.containsKey(activity)) return
        pendingCallbacks[activity]
            ?.remove(requestCode)
            ?.invoke(resultCode, data)
        removeStaleCallbacks()
    }

    fun removeStaleCallbacks() {
        val iterator = pendingCallbacks.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.key.isFinishing || entry.value.isEmpty() || entry.key.isDestroyed) {
                iterator.remove()
            }
        }
    }
}
