/*
 * Tests the AI-effect editor's page and models against the local BackendServer. The editor must
 * show a picked photo, convert a locked effect only after a watched ad and write the result to the
 * save folder, and open the VIP page for a paid lock. Each hair-style category must make its free
 * style and hold back a locked one. A red 8x6 PNG, rewritten before each test, is the photo
 * throughout, so its pixels and bytes identify it in what the pages show and save.
 */
package com.quaronia.finevideo.module.aieffect

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.module.aieffect.cartoon.AIEffectCartoonEditActivity
import com.quaronia.finevideo.module.aieffect.consts.VolcEngineSaveState
import com.quaronia.finevideo.module.aieffect.hairstyle.vm.AIEffectHairStyleChildVM
import com.quaronia.finevideo.module.aieffect.hairstyle.vm.AIEffectHairStyleVM
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.finevideo.utils.FileUtils
import com.quaronia.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The AI-effect editor (the cartoon one; the others share its page and model). PreviewNavigator
 * puts the photo and then the track info under the hidden key "", so the last wins: the editor is
 * started here with the photo alone. Its effect list can't draw: each item's SelectionBorderDrawable
 * reads hidden colours (Color.parseColor("") throws), so the converting and saving steps drive the
 * page's model as its list and Save button do. The save messages are hidden texts, which show nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AIEffectEditTest {
    /**
     * Set by picked() before every test; the same cache path is overwritten each time.
     */
    private lateinit var photo: File

    @Before
    fun picked() {
        photo = File(RuntimeEnvironment.getApplication().cacheDir, "me.png")
        val red = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        photo.outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @After
    fun stop() {
        Host.stopBackend()
    }

    // with the server gone the list stays empty, so the page stays up to show the photo
    @Test
    fun theEditorShowsThePickedPhoto() {
        Host.startBackend()
        // The address stays in the system property while nothing listens on it, so the page's
        // requests fail.
        BackendServer.stop()
        val intent = Intent(RuntimeEnvironment.getApplication(), AIEffectCartoonEditActivity::class.java)
            .putExtra("", LocalFile(photo.path))
        val editor = Robolectric.buildActivity(AIEffectCartoonEditActivity::class.java, intent).setup().get()
        // The drawable is read each round until it is a bitmap whose first pixel is red, which is
        // the decoded picked photo; any other drawable reads as not yet.
        assertTrue(Host.waitFor { (editor.binding.ivExhibit.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == Color.RED })
    }

    // The list is kept from drawing (its items stop on the hidden colours); the taps go to the page's model as the
    // list's do, and the page answers a locked effect: an ad for lock 1, the VIP page for a paid lock.
    @Test
    fun aLockedEffectConvertsAfterARewardedAdAndIsSavedInTheSaveFolder() {
        Host.startBackend()
        // the app's folders outlive a test: start with an empty save folder
        File(FileUtils.getSaveDir()).listFiles()?.forEach { it.delete() }
        val intent = Intent(RuntimeEnvironment.getApplication(), AIEffectCartoonEditActivity::class.java)
            .putExtra("", LocalFile(photo.path))
        // The list is hidden after create, once the binding exists, and before visible, so it is
        // never laid out or drawn.
        val editor = Robolectric.buildActivity(AIEffectCartoonEditActivity::class.java, intent).create()
            .also { it.get().binding.rvTypeList.visibility = View.GONE }.start().resume().visible().get()
        val vm = editor.viewModel
        // Waits for the served list; the effects are then found in it by name.
        assertTrue(Host.waitFor { vm.classifyInfoLiveData.value!!.size > 1 })
        val cartoon = vm.classifyInfoLiveData.value!!.first { it.name == "Cartoon" }  // lock 1: a watched ad opens it

        vm.onItemSelected(cartoon)
        Host.skipAd(editor)  // closed while it plays: no reward, no AI call
        // Within a second, the skipped ad must leave the selection unchanged.
        assertFalse(Host.waitFor(1_000) { vm.currentItem == cartoon })
        vm.onItemSelected(cartoon)
        // the stand-in's ad plays 5 s and rewards; the Volcano stand-in gives back the uploaded picture
        assertTrue(Host.waitFor(15_000) { vm.currentItem == cartoon })
        vm.saveCurrentImage()
        assertTrue(Host.waitFor { vm.saveStateLiveData.value == VolcEngineSaveState.SUCCESS })
        // single() needs exactly one file, which is why the folder is emptied first.
        assertArrayEquals(photo.readBytes(), File(FileUtils.getSaveDir()).listFiles()!!.single().readBytes())

        // copy(lockType = 2) gives the served Comic effect a paid lock, whatever the server sent.
        vm.onItemSelected(vm.classifyInfoLiveData.value!!.first { it.name == "Comic" }.copy(lockType = 2))
        // peek leaves the intent in place; the next line takes it and checks its class.
        assertTrue(Host.waitFor { shadowOf(editor).peekNextStartedActivity() != null })
        assertEquals(VipActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
    }

    /**
     * The hair-style editor stops when it sets up its category tabs (Color.parseColor(""), a hidden string), so
     * its page model and a model per served category are joined here as the page and its category pages join them.
     */
    @Test
    fun eachHairStyleCategoryMakesAFreeStyleAndSendsALockedOneToVip() {
        Host.startBackend()
        // Lists the temp folder's files whose names start with "_"; orEmpty turns a missing
        // folder's null listing into an empty array.
        val saved = { File(FileUtils.getTempDir()).listFiles { f -> f.name.startsWith("_") }.orEmpty() }
        saved().forEach { it.delete() }
        val vm = AIEffectHairStyleVM()
        vm.loadFromIntent(Intent().putExtra("", LocalFile(photo.path)))
        assertTrue(Host.waitFor { !vm.classifyListLiveData.value.isNullOrEmpty() })
        for (category in vm.classifyListLiveData.value!!) {
            val child = AIEffectHairStyleChildVM()
            child.bindHairStyleVM(vm)
            // The child is tied to the page model and given its category id plus the page model's
            // category name, selection and face shape, as a category page does.
            child.setup(category.id.orEmpty(), vm.categoryName, vm.selectedId, vm.faceShape)
            child.fetchStyleList()
            assertTrue(Host.waitFor { !child.videoListLiveData.value.isNullOrEmpty() })
            val styles = child.videoListLiveData.value!!
            val free = styles.first { it.lockType == 0 }
            child.applySelectedItem(free)
            // A free style counts as made once the page model's pending pair carries its id and
            // loading has ended.
            assertTrue(Host.waitFor { vm.pendingLiveData.value?.second?.id == free.id && !vm.isLoading })
            child.applySelectedItem(styles.first { it.lockType != 0 })
            // A locked style instead sets the child's lockLiveData to 1.
            assertTrue(Host.waitFor { child.lockLiveData.value == 1 })
        }
        // the last made style is saved (the face-fusion stand-in gives back the uploaded picture)
        vm.saveFaceFromPending()
        assertTrue(Host.waitFor { vm.saveStateLiveData.value == VolcEngineSaveState.SUCCESS })
        // The folder was emptied first, so single() finds only this save, and its bytes are the
        // photo's.
        assertArrayEquals(photo.readBytes(), saved().single().readBytes())
    }
}
