/*
 * Drives FaceDetailVM directly: it loads template t1 from the local BackendServer and, with a
 * chosen face file, builds the making info JSON handed on to making. A second test attaches
 * FaceDetailFragment to a plain activity as a new guest and checks that Make on a paid template
 * sends the guest to the unlock page instead.
 */
package com.quaronia.finevideo.module.detail.face

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserActivityWheelConfig
import com.google.gson.Gson
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.module.detail.face.vm.FaceDetailVM
import com.quaronia.finevideo.module.making.VipOrAdUnLockPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AdFocusedUserRepository
import unnamed.LocalFace
import java.io.File

/**
 * The detail page's own step: FaceDetailActivity's extras (index, text, ids) all share the hidden key "",
 * so the screen only gets the id list and stops at its "template error" toast; its page model is driven
 * here with the template id its fragment would pass on.
 */
@RunWith(RobolectricTestRunner::class)
class FaceDetailTest {
    @After
    fun stop() {
        Host.stopBackend()
    }

    @Test
    fun theServedTemplateIsHandedToMakingWithTheChosenFace() {
        Host.startBackend()
        val vm = FaceDetailVM()
        // The id is set before loadDetail, which is expected to fetch the template it names.
        vm.faceId = "t1"
        vm.loadDetail()
        assertTrue(Host.waitFor { vm.detailLive.value != null })
        assertEquals("Template 1", vm.detailLive.value!!.name)

        // The file exists with three bytes; only its path is checked below.
        val face = File(RuntimeEnvironment.getApplication().cacheDir, "face.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        vm.setLocalFace(LocalFace(0, face.path, 0))
        assertTrue(vm.hasLocalFile())
        // The JSON is decoded back into FaceMakingInfo to read the template, video and face it
        // carries.
        val info = Gson().fromJson(vm.buildMakingInfoJson(), FaceMakingInfo::class.java)
        assertEquals("t1", info.templateId)
        assertEquals("v1", info.videoId)
        assertEquals(face.path, info.localFaceList.single().filePath)
    }

    // The fragment's id argument shares the hidden key with the category, so its page model is pointed at the
    // template here; the tap on Make is the fragment's own.
    @Test
    fun aGuestWithAPhotoOnALockedTemplateIsSentToTheUnlockPageNotToMaking() {
        Host.startAsNewGuest()
        // the new guest's wheel config (no free uses), as the start fetches it; the last test's stays in memory
        var wheel: AdFocusedUserActivityWheelConfig? = null
        GlobalScope.launch { wheel = AdFocusedUserRepository.fetchWheelConfig() }
        // wheel is written from a GlobalScope thread and read by the wait loop until it is set.
        assertTrue(Host.waitFor { wheel != null })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = FaceDetailFragment.newInstance(null, "t3")
        // commitNow attaches the fragment at once, so its viewModel and binding exist for the
        // lines below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.viewModel.faceId = "t3"
        page.viewModel.loadDetail()
        // lockType 2 is the paid lock; the wait ends once t3's detail has arrived with it.
        assertTrue(Host.waitFor { page.viewModel.detail?.lockType == 2 })

        val face = File(host.cacheDir, "face.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        page.viewModel.setLocalFace(LocalFace(0, face.path, 0))
        page.binding.flBtnMake.performClick()
        // This is read right after the click with no wait, so the page must start the unlock
        // activity within the click itself.
        assertEquals(VipOrAdUnLockPageActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
