/*
 * Shared helpers for the Robolectric tests and start runners: they start the local BackendServer
 * and point the app at it, build the launcher activity after the manifest's providers, and run the
 * main looper in step with real time through waitFor. The other helpers and the tests rely on
 * waitFor to let background work and posted tasks finish. startBackend must come before any server
 * call, and stopBackend undoes both the server and the system property.
 */
package com.quaronia.finevideo

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.module.splash.SplashActivity
import com.quaronia.finevideo.module.splash.vm.SplashVM
import com.quaronia.stub.server.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.ClickFilter
import unnamed.NativeAdView
import unnamed.UserVipManager
import java.io.File
import java.util.concurrent.TimeUnit
import java.io.FileOutputStream

/** What the tests and the start share: waiting on the main looper, and screenshots. */
object Host {
    /** The intent a launcher starts the app with: its MAIN/LAUNCHER activity from the manifest. */
    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /**
     * Starts the backend stand-in on a free port and points the app at it (the finevideo.api setting). As
     * each job test's first step, it also forgets earlier tests' taps: ClickFilter drops a tap within 500 ms of
     * the last one on the clock, which the host restarts for each test while the filter keeps its last tap.
     */
    fun startBackend() {
        // setLong(null, …) writes a static field. Half of Long.MIN_VALUE keeps now minus
        // lastClickTime from overflowing: with now near 1.7e12, the gap is about 4.6e18 ms, far
        // over 500, while the full MIN_VALUE would wrap to a negative gap.
        ClickFilter::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        // Port 0 lets the system pick a free port, and baseUrl() reports the one taken, so the
        // property is set only after the start.
        BackendServer.start(0)
        System.setProperty("finevideo.api", BackendServer.baseUrl())
    }

    /** A fresh install with the backend running, logged in as a new guest as the start does (the stores outlive a test). */
    fun startAsNewGuest() {
        AppContext.getInstance().clearPreferences()
        startBackend()
        // The login runs in the background; check throws "no guest login" if no user id appears
        // within ten seconds.
        SplashVM().loginForGuest()
        check(waitFor { UserVipManager.getUserId().isNotEmpty() }) { "no guest login" }
    }

    /** Creates the manifest's content providers, as Android does when the app starts (the host leaves them out). */
    fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        // GET_PROVIDERS fills the providers array, and each provider is created with its own
        // ProviderInfo, so it gets the manifest's authority.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    fun stopBackend() {
        BackendServer.stop()
        System.clearProperty("finevideo.api")
    }

    /** Starts the app as the launcher does, with the manifest's providers. */
    fun launch(): SplashActivity {
        installProviders()
        return Robolectric.buildActivity(SplashActivity::class.java, launcherIntent()).setup().get()
    }

    /**
     * Runs the main looper, its clock kept in step with real time, until [done] holds or [millis]
     * pass; background work runs for real.
     */
    fun waitFor(millis: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Each round runs what is queued and tests the condition, then sleeps 20 ms and
            // advances the looper clock by the same 20 ms so that delayed posts fall due.
            // waitFor(500) { false } is therefore a half-second pause on both clocks.
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        // A last idle and check after the deadline, so a result posted during the final sleep
        // still counts.
        ShadowLooper.idleMainLooper()
        return done()
    }

    /** Waits for the full-screen ad shown over [activity] and closes it while it plays (a skip: no reward). */
    fun skipAd(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        var ad: NativeAdView? = null
        // Only direct children of the content frame are searched, and also keeps the found view
        // for the click below.
        check(waitFor { (0 until content.childCount).map(content::getChildAt).filterIsInstance<NativeAdView>().firstOrNull()?.also { ad = it } != null }) { "no ad shown" }
        ad!!.closeView.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the one view of the activity's window that shows [text]. */
    fun tap(activity: Activity, text: String) = ArrayList<View>()
        .also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()

    /** Draws the activity's window, and a dialog above it if one is showing, to target/screens/NAME.png. */
    fun shot(activity: Activity, name: String, dialog: Dialog? = null) {
        val root = activity.window.decorView
        // A window not yet laid out has zero width or height, which createBitmap rejects, so each
        // side is at least 1.
        val b = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        root.draw(c)
        dialog?.window?.decorView?.let { d: View ->
            c.save()
            // Centres the dialog: a 1080-wide window and an 800-wide dialog give an offset of 140,
            // and restore drops the shift afterwards.
            c.translate(((root.width - d.width) / 2).toFloat(), ((root.height - d.height) / 2).toFloat())
            d.draw(c)
            c.restore()
        }
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
