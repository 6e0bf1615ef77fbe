/*
 * Runs the app's start path once and keeps screenshots of it. The launcher activity's privacy
 * dialog is shot and accepted, then the splash is shot, then whatever activity the splash starts,
 * which is built from the recorded intent because Robolectric does not start it. Fixed waits give
 * each page time to show.
 */
package com.quaronia.finevideo

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import com.quaronia.finevideo.module.splash.SplashActivity
import com.quaronia.stub.server.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The program's start, with Robolectric as its host: AppContext from the manifest, then the
 * launcher activity, the privacy dialog, and each screen the start reaches, with the local backend
 * stand-in running. Screenshots go to target/screens/. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        Host.startBackend()
        try {
            val splash = Host.launch()
            Host.waitFor(500) { false }
            // getLatestDialog returns the most recently shown dialog; the cast fails if the splash
            // shows a different kind first.
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            Host.shot(splash, "1-splash-privacy", dialog)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            Host.waitFor(1000) { false }
            Host.shot(splash, "2-splash")
            var next: Intent? = null
            // The result is not checked here; if the splash starts nothing within 20 s, next!!
            // below throws.
            Host.waitFor(20_000) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
            @Suppress("UNCHECKED_CAST")
            val target = Class.forName(next!!.component!!.className) as Class<android.app.Activity>
            val main = Robolectric.buildActivity(target, next)
            try {
                main.setup()
                Host.waitFor(5000) { false }
            } catch (e: Throwable) {
                // Reported, not hidden: the screen the start reached and what stopped it.
                System.err.println("StartApp: " + target.simpleName + " stopped: " + e)
                e.printStackTrace()
            }
            // get() returns the activity even when setup stopped part-way, so the shot shows how
            // far it got.
            Host.shot(main.get(), "3-main")
        } finally {
            BackendServer.stop()
        }
    }
}
