package com.quaronia.finevideo.module.detail.face

import com.google.gson.Gson
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.module.detail.face.vm.FaceDetailVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        vm.setFaceId("t1")
        vm.loadDetail()
        assertTrue(Host.waitFor { vm.detailLive.value != null })
        assertEquals("Template 1", vm.detailLive.value!!.name)

        val face = File(RuntimeEnvironment.getApplication().cacheDir, "face.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        vm.setLocalFace(LocalFace(0, face.path, 0))
        assertTrue(vm.hasLocalFile())
        val info = Gson().fromJson(vm.getMakingTemplateId(), FaceMakingInfo::class.java)
        assertEquals("t1", info.templateId)
        assertEquals("v1", info.videoId)
        assertEquals(face.path, info.localFaceList.single().filePath)
    }
}
