/*
 * Checks that initPlatform, run directly on the application, starts the vivo push client when a
 * package named com.vivo.pushservice is installed. It also checks that the registration id the
 * client gets arrives at the local BackendServer.
 */
package com.quaronia.finevideo.launch

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.quaronia.finevideo.Host
import com.quaronia.stub.server.BackendServer
import com.vivo.push.PushClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchServiceImplTest {
    @After
    fun stop() {
        Host.stopBackend()
    }

    // LaunchHandler runs initPlatform once per process, after the privacy agreement (initAllSdks); its
    // once-flag outlives a test here, so the step is called as LaunchHandler calls it.
    @Test
    fun onAVivoPhonePushStartsAndItsTokenReachesTheBackend() {
        Host.startBackend()
        val app = RuntimeEnvironment.getApplication()
        val vivoPush = "com.vivo.pushservice"
        // Installing the package in the shadow package manager makes lookups of that name succeed,
        // as on such a phone.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = vivoPush
            applicationInfo = ApplicationInfo().apply { packageName = vivoPush }
        })
        LaunchServiceImpl().initPlatform(app)
        // Waits up to ten seconds for the server to hold a token under 6; the next line checks
        // that it is the client's own regId.
        assertTrue(Host.waitFor { BackendServer.pushToken(6) != null })
        assertEquals(PushClient.getInstance(app).regId, BackendServer.pushToken(6))
    }
}
