/*
 * Shows and hides the soft keyboard, including for fields inside floating windows found through
 * FloatWindowManager by tag. A window flagged FLAG_NOT_FOCUSABLE cannot take input focus.
 * showInputDelayed therefore resets its flags to FLAG_NOT_TOUCH_MODAL alone and then requests the
 * keyboard 100 ms later on the main looper. setWindowNotFocusable sets both flags again.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

internal object KeyboardHelper2 {

    fun hideKeyboard(context: Context, view: View?) {
        // Without a view there is no window token to hide from, so it returns silently.
        if (view == null) return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftKeyboard(editText: EditText) {
        (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.showSoftInput(editText, 0)
    }

    @JvmStatic
    @JvmOverloads
    fun showInputDelayed(editText: EditText, windowGroup: String? = null) {
        FloatWindowManager.findWindow(windowGroup)?.apply {
            // Assignment replaces every flag, which clears FLAG_NOT_FOCUSABLE so the window can
            // receive focus.
            layoutParams.flags = FLAG_NOT_TOUCH_MODAL
            windowManager.updateViewLayout(view, layoutParams)
        }

        // Posting with a delay lets the layout update apply before the keyboard is requested.
        Handler(Looper.getMainLooper()).postDelayed({ showSoftKeyboard(editText) }, 100L)
    }

    @JvmStatic
    @JvmOverloads
    fun setWindowNotFocusable(tag: String? = null): UnitObject? {
        // Returns null when no window matches the tag, otherwise UnitObject.
        return FloatWindowManager.findWindow(tag)?.run {
            layoutParams.flags = FLAG_NOT_FOCUSABLE or FLAG_NOT_TOUCH_MODAL
            windowManager.updateViewLayout(view, layoutParams)
            UnitObject
        }
    }

    fun onTouchShowInput(
        editText: EditText,
        windowGroup: String?,
        view: View?,
        event: MotionEvent
    ): Boolean {
        // Only ACTION_DOWN triggers it, so one touch gesture causes one show request.
        if (event.action == MotionEvent.ACTION_DOWN) showInputDelayed(editText, windowGroup)
        // Returning false leaves the touch unconsumed, so the EditText still handles it normally.
        return false
    }

    // Shows the soft keyboard whenever the field is touched.
    @SuppressLint("ClickableViewAccessibility")
    fun showInputOnTouch(editText: EditText, tag: String? = null) {
        editText.setOnTouchListener { view, event -> onTouchShowInput(editText, tag, view, event) }
    }

}
