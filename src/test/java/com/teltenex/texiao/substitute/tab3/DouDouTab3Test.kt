/*
 * Opens tab 3 of DouDouMainActivity, picks the age generation and its third entry, and follows the
 * preview page to the material picker. A cancelled pick must start nothing. A picked 8x6 PNG
 * starts DouDouTab3EditActivity, whose view model is watched until the middle-aged conversion is
 * selected and loaded. Saving must then leave exactly one file in the view model's DCIM folder,
 * byte-equal to the photo.
 */
package com.teltenex.texiao.substitute.tab3

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jalravan.substitute.R
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.substitute.common.SubstituteSelectMaterialActivity
import com.teltenex.texiao.substitute.DouDouMainActivity
import com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemSaveState
import com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType
import com.teltenex.texiao.substitute.tab3.vm.DouDouTab3EditVM
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DouDouTab3Test {
    @After
    fun stop() {
        Host.stopBackend()
    }

    @Test
    fun aTypeAndAPhotoAreEditedAndSaved() {
        Host.startBackend()
        // A device has its DCIM folder; the save makes only the app's folder in it.
        File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs()
        // Emptied so single() below sees only this run's file. listFiles gives null while the
        // folder is missing.
        File(DouDouTab3EditVM.getDcimDirectory()).listFiles()?.forEach { it.delete() }
        val main = Robolectric.buildActivity(DouDouMainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.doudou_nav_tab3
        // The tab switch reaches the container later, so the hard cast waits until the fragment is
        // there.
        assertTrue(Host.waitFor { main.supportFragmentManager.findFragmentById(R.id.container_layout) is DouDouTab3Fragment })
        val tab3 = main.supportFragmentManager.findFragmentById(R.id.container_layout) as DouDouTab3Fragment
        tab3.binding.rbAgeGeneration.performClick()
        val list: RecyclerView = tab3.binding.rvList
        // The age list's third entry, 中年.
        assertTrue(Host.waitFor { list.findViewHolderForAdapterPosition(2) != null })
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val preview = Robolectric.buildActivity(DouDouTab3PreviewActivity::class.java,
            shadowOf(main).nextStartedActivity).setup().get()
        preview.binding.selectButton.performClick()
        val pick = shadowOf(preview).nextStartedActivity
        assertEquals(SubstituteSelectMaterialActivity::class.java.name, pick.component!!.className)
        // No photo picked: the page stays.
        shadowOf(preview).receiveResult(pick, Activity.RESULT_CANCELED, null)
        // Null means the cancelled pick started no activity.
        assertNull(shadowOf(preview).nextStartedActivity)

        val photo = File(preview.cacheDir, "me.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The same pick intent is answered again, this time with the photo under localFile.
        shadowOf(preview).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("localFile", LocalFile(photo.path)))
        // The edit page stops when it first draws its type list (SelectionBorderDrawable's hidden
        // colours), so it runs created, not shown: its own start converts, its save button saves.
        val edit = Robolectric.buildActivity(DouDouTab3EditActivity::class.java,
            shadowOf(preview).nextStartedActivity).create().get()
        // Read from the edit activity's own store; the waits below assume it is the instance the
        // page drives.
        val vm = ViewModelProvider(edit).get(DouDouTab3EditVM::class.java)
        // Converted once the age type is the selected one and loading has ended.
        assertTrue(Host.waitFor { vm.positionLiveData.value == vm.indexOfType(DouDouTab3ItemType.MIDDLE_AGED) && !vm.isLoading() })
        edit.binding.saveButton.performClick()
        // Waits for SUCCESS before the folder is read below.
        assertTrue(Host.waitFor { vm.saveStateLiveData.value == DouDouTab3ItemSaveState.SUCCESS })
        // single() throws on zero files or on several.
        val saved = File(DouDouTab3EditVM.getDcimDirectory()).listFiles()!!.single()
        // The stand-in's age change gives back the uploaded picture.
        assertArrayEquals(photo.readBytes(), saved.readBytes())
    }
}
