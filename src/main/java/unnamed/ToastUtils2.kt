/*
 * Shows short toasts from text or a string resource; every overload and the showMsg extension ends
 * in showToast(String?, Context).
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * The app's short toasts; empty texts show nothing.
 */
object ToastUtils2 {
    @JvmStatic
    fun showToast(text: String?, app: Context) {
        if (text.isNullOrEmpty()) return
        // The application context keeps the toast from holding the calling activity; text that is
        // only whitespace still shows.
        Toast.makeText(app.applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(@StringRes resId: Int, app: Context) = showToast(app.getString(resId), app)

    @JvmStatic
    fun showToastRes(@StringRes resId: Int, context: Context) = showToast(context.getString(resId), context)

    @JvmStatic
    fun show(text: String?, context: Context) = showToast(text, context)

    @JvmStatic
    fun show(@StringRes resId: Int, context: Context) = showToastRes(resId, context)

    @JvmStatic
    fun showText(text: String?, context: Context) = showToast(text, context)

    @JvmStatic
    fun showRes(@StringRes resId: Int, context: Context) = showToastRes(resId, context)
}

fun String?.showMsg(context: Context) = ToastUtils2.showToast(this, context)
