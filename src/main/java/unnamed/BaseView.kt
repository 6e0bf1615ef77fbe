package unnamed

import android.app.Activity
import com.quaronia.finevideo.ui.widget.LoadingDialog

interface BaseView {
    fun showToast(msg: String)

    fun showMessage(msg: String)

    fun showError(msg: String?)

    fun setTitle(msg: String)

    fun showLoading()

    fun dismissDialog()

    val loadingDialog: LoadingDialog?
    val activity: Activity?
    fun finishActivity()
    fun hideKeyboard()
    fun setStatusCode(code: Int)
}
