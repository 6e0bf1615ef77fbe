/*
 * Each open method builds an intent and starts it from the given context. It adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because starting an activity from
 * another context requires a new task. Login from an Activity goes through
 * LoginActivity.startFromActivity, and third-party SDK info opens the privacy policy through a
 * service lookup.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.quaronia.finevideo.ui.activity.FeedbackTypeActivity
import com.quaronia.finevideo.ui.activity.LoginActivity

/**
 * Opens the account pages: login, feedback, the app's permission list and third-party SDK info.
 */
object LoginRouter {

    fun openLogin(context: Context) {
        if (context is Activity) {
            LoginActivity.startFromActivity(context)
        } else {
            context.startActivity(
                Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    fun openFeedback(context: Context) {
        start(context, Intent(context, FeedbackTypeActivity::class.java))
    }

    /** The system page listing the permissions granted to the app. */
    fun openUserList(context: Context) {
        // Opens the system app details screen for this package, addressed by a package: uri.
        start(
            context,
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }

    fun openThirdPartySdkInfo(context: Context) {
        // Does nothing when ServiceLocator returns no AgreementNavigator.
        ServiceLocator.getService(AgreementNavigator::class.java)?.openPrivacyPolicy(context)
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
