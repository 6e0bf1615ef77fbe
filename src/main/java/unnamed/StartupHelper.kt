/*
 * Shows the blocking privacy dialog, maps its buttons to callback codes, stores the consent flag
 * and asks the server for a start-up config by type.
 */
package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.GetConfigRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import io.reactivex.functions.Consumer

/**
 * First-launch steps of the splash screen: the privacy dialog, the stored consent, and the remote
 * start-up config.
 */
object StartupHelper {

    /** The start-up config the server sends: the config value and its tag. */
    class RemoteConfig(val data: String?, val tag: String?)

    fun showPrivacyDialog(activity: Activity, callback: PrivacyDialogCallback) {
        /**
         * For a finishing activity nothing is shown and no callback ever fires.
         */
        if (activity.isFinishing) return
        /**
         * The dialog is not cancelable, so only a button press closes it.
         */
        AlertDialog.Builder(activity)
            .setTitle("用户协议与隐私政策")
            .setMessage("请阅读并同意《用户协议》和《隐私政策》后开始使用。")
            .setCancelable(false)
            .setPositiveButton("同意") { dialog, _ ->
                dialog.dismiss()
                // Code 1 is reported before onAgree runs.
                callback.onOptionClick(1)
                callback.onAgree()
            }
            .setNegativeButton("不同意") { dialog, _ ->
                dialog.dismiss()
                callback.onOptionClick(2)
                activity.finish()
            }
            .setNeutralButton("隐私政策", null)
            .create()
            .apply {
                // getButton finds the button only after show, which is why the neutral listener is
                // attached here rather than through the builder.
                show()
                // The neutral button opens the policy without closing the dialog.
                getButton(AlertDialog.BUTTON_NEUTRAL)?.setOnClickListener {
                    callback.onOptionClick(0)
                    // With no AgreementNavigator registered, code 0 is still reported but nothing
                    // opens.
                    ServiceLocator.getService(AgreementNavigator::class.java)?.openPrivacyPolicy(activity)
                }
            }
    }

    /**
     * Stores the consent state; restricted = true means the user has not agreed.
     */
    fun updatePrivacyState(context: Context, restricted: Boolean) {
        // The flag is inverted: restricted true stores agreed false.
        AgreementManager.getInstance().setAgreed(!restricted)
    }

    /**
     * Fetches the start-up config of the given type; the callback gets null when the request fails.
     */
    fun fetchRemoteConfig(type: Int, callback: (RemoteConfig?) -> Unit) {
        // The type is sent as its decimal text, so 3 goes out as "3".
        RetrofitHelper.instance.post(
            ApiEndpoints.sysConfigPath,
            GetConfigRequest(type.toString()),
            object : HttpCallback<HttpResult<RemoteConfig>>() {
                override fun onSuccess(result: HttpResult<RemoteConfig>) {
                    // data may itself be null, so the callback gets null both on failure and on a
                    // success without data.
                    callback(result.data)
                }
            },
            Consumer { callback(null) }
        )
    }
}
