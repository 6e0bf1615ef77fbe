/*
 * Checks MainVM's home tab list and its version check against the test backend. Each test clears
 * preferences first, so no tab list cached by an earlier test leaks in, and the backend is stopped
 * after each test. Three sources for the tabs are exercised: the server's list, a default list
 * when the server is down on a fresh install, and the last served list once it has been cached.
 */
package com.quaronia.finevideo.module.main

import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.module.main.main.vm.MainVM
import com.quaronia.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CacheManager
import unnamed.StringDecoder

@RunWith(RobolectricTestRunner::class)
class MainVMTest {
    @Before
    fun freshInstall() {
        AppContext.getInstance().clearPreferences()
    }

    @After
    fun stop() {
        Host.stopBackend()
    }

    /**
     * An empty list on timeout lets the following assertEquals fail with a readable difference
     * instead of a null-pointer error.
     */
    private fun tabsOf(vm: MainVM) =
        if (Host.waitFor { vm.tabListLiveData.value != null }) vm.tabListLiveData.value!! else emptyList()

    @Test
    fun theHomeTabsComeFromTheServersTabList() {
        Host.startBackend()
        val vm = MainVM()
        vm.getTabInfoByServer()
        assertEquals(listOf("Effects", "Play", "Cutout"), tabsOf(vm).map { it.tabName })
    }

    @Test
    fun theDefaultTabsAreUsedWhenTheServerFails() {
        Host.startBackend()
        // Stopping right after starting leaves the app pointed at a backend that no longer
        // answers, so the tab request fails.
        BackendServer.stop()
        val vm = MainVM()
        vm.getTabInfoByServer()
        val tabs = tabsOf(vm)
        assertEquals(listOf(2, 4), tabs.take(2).map { it.tabType })
        // The default tabs carry types but have empty names. Only the first two types are checked.
        assertTrue(tabs.all { it.tabName.isEmpty() })
    }

    @Test
    fun theLastServerListIsUsedWhenTheServerFailsLater() {
        Host.startBackend()
        assertEquals(3, tabsOf(MainVM().apply { getTabInfoByServer() }).size)
        // The list is cached on an IO thread after it is shown: wait for the cache.
        assertTrue(Host.waitFor { CacheManager.getString(StringDecoder.decode("", "")).contains("Cutout") })
        // Stopped only after the cache holds the served list, so the next view model can fall back
        // to it.
        BackendServer.stop()
        val vm = MainVM()
        vm.getTabInfoByServer()
        // The same three names as served earlier, now read from the cache.
        assertEquals(listOf("Effects", "Play", "Cutout"), tabsOf(vm).map { it.tabName })
    }

    @Test
    fun anOlderAppIsOfferedTheLatestVersion() {
        Host.startBackend()
        val vm = MainVM()
        vm.checkVersion()
        assertTrue(Host.waitFor { vm.versionConfigLiveData.value != null })
        // The backend answers with version 1.2.0.
        assertEquals("1.2.0", vm.versionConfigLiveData.value!!.versionName)
    }
}
