// Stand-in for EasyFloat's FloatingWindowHelper (com.lzf.easyfloat, JitPack-only), copied into the
// app as unnamed.FloatWindow: one float window added to the WindowManager, with the members the app calls.
package unnamed

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.data.FloatConfig

class FloatWindow(private val context: Context, val config: FloatConfig) {

    interface CreateCallback {
        fun onCreated(success: Boolean)
    }

    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val layoutParams = WindowManager.LayoutParams().apply {
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        format = PixelFormat.RGBA_8888
        gravity = Gravity.START or Gravity.TOP
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }
    var view: View? = null
        private set

    fun build(callback: CreateCallback) {
        val success = try {
            // The window only gets an empty FrameLayout; EasyFloat's helper instead fills it with
            // the float's configured layout and sets up dragging by touch, neither of which
            // happens here.
            val frame = FrameLayout(context.applicationContext)
            frame.tag = config.floatTag
            frame.visibility = if (config.needShow) View.VISIBLE else View.INVISIBLE
            windowManager.addView(frame, layoutParams)
            view = frame
            true
        } catch (e: Exception) {
            false
        }
        val msg = if (success) null else "Float window could not be added."
        config.callbacks?.onResult(success, msg, view)
        config.floatCallbacks?.holder?.callback?.invoke(success, msg, view)
        callback.onCreated(success)
    }

    fun updateVisibility(visibility: Int, needShow: Boolean) {
        config.needShow = needShow
        view?.visibility = visibility
    }

    fun hide() {
        updateVisibility(View.GONE, false)
    }

    fun dismiss(force: Boolean) {
        view?.let { if (force) windowManager.removeViewImmediate(it) else windowManager.removeView(it) }
        view = null
        FloatWindowManager.removeWindow(config.floatTag)
    }
}
