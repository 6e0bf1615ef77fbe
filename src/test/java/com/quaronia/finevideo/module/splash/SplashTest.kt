/*
 * Follows SplashActivity through the privacy dialog, the config fetch with its default fallback,
 * guest login and the start of MainActivity. Before each test, preferences are cleared, the stored
 * config is emptied and the backend is started, so every test begins as a fresh install with a
 * server. Tests that need a failing server stop it themselves. agreeOnFirstRun launches the splash
 * and taps the dialog's positive button. The first test also counts the backend's users to check
 * that later login events reuse the same guest.
 */
package com.quaronia.finevideo.module.splash

import android.app.AlertDialog
import android.content.DialogInterface
import com.google.gson.Gson
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.module.completed.CompletedActivity
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.ui.activity.MainActivity
import com.quaronia.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AgreementManager
import unnamed.ConfigStore
import unnamed.UserVipManager
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Before
    fun freshInstallAndServer() {
        // The stores are process-wide singletons: start each test as a fresh install.
        AppContext.getInstance().clearPreferences()
        // Emptied so that the non-empty waits below can pass only once the splash has stored a
        // config.
        ConfigStore.setConfig("")
        Host.startBackend()
    }

    @After
    fun stop() {
        Host.stopBackend()
    }

    private fun agreeOnFirstRun(): SplashActivity {
        val splash = Host.launch()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return splash
    }

    @Test
    fun firstRunShowsThePrivacyDialogAndAgreeingGoesThroughConfigAndGuestLoginToMain() {
        val splash = agreeOnFirstRun()
        assertTrue(Host.waitFor { AgreementManager.getInstance().hasAgreed() })
        assertTrue(Host.waitFor { ConfigStore.getConfig().isNotEmpty() })
        assertTrue(Host.waitFor { UserVipManager.getUserId().isNotEmpty() })
        var next: android.content.Intent? = null
        // Allows up to 15 seconds for the agreement, the config and the login to chain into
        // starting MainActivity.
        assertTrue(Host.waitFor(15_000) { shadowOf(splash).nextStartedActivity?.also { next = it } != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertFalse(UserVipManager.isVip)

        // The home opens as one guest: its login events refresh, they don't log in again. (Its first
        // tab stops at Color.parseColor(""), a hidden string; the README lists it.)
        runCatching { Robolectric.buildActivity(MainActivity::class.java, next).setup() }
        // Three one-second waits, each wrapped so that a failure raised while they run does not
        // end the test.
        repeat(3) { runCatching { Host.waitFor(1_000) { false } } }
        // One user on the server means the home's events did not create a second guest.
        assertEquals(1, BackendServer.userCount())

        // A made work's completed page posts 10010, on which the home logs the guest in again: the same guest.
        val guest = UserVipManager.getUserId()
        // A one-byte file is enough to give the completed page a path.
        val made = File(splash.cacheDir, "made.mp4").apply { writeBytes(byteArrayOf(1)) }
        CompletedActivity.start(splash, Gson().toJson(FaceMakingInfo("Template 1", "t1", 1, 0, 2, "m", "p", "", "",
            "", "t1", "f", emptyList(), Pair(720, 1280), emptyList(), true, made.path, made.path)), false, "t1", 1)
        Robolectric.buildActivity(CompletedActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        repeat(3) { runCatching { Host.waitFor(1_000) { false } } }
        // Still one user with the same id, so the second login reused the guest.
        assertEquals(1, BackendServer.userCount())
        assertEquals(guest, UserVipManager.getUserId())
    }

    @Test
    fun aFailedConfigFetchFallsBackToTheDefaultConfig() {
        // Stopped before the splash starts, so the config request fails from the start.
        BackendServer.stop()
        agreeOnFirstRun()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(Host.waitFor { ConfigStore.getConfig().isNotEmpty() })
        // The stored config equals ConfigStore's default for this application.
        assertEquals(ConfigStore.getDefaultConfig(app), ConfigStore.getConfig())
        // With no server answering, no guest id is stored.
        assertTrue(UserVipManager.getUserId().isEmpty())
    }

    @Test
    fun consentAlreadyGivenSkipsTheDialog() {
        AgreementManager.getInstance().setAgreed(true)
        ConfigStore.save(ConfigStore.MODE_NORMAL)
        Host.launch()
        // No dialog at all was shown during this test.
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(Host.waitFor { UserVipManager.getUserId().isNotEmpty() })
        assertNotNull(UserVipManager.getUserId())
    }
}
