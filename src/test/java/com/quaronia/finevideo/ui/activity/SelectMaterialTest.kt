/*
 * Registers Pictures under the MediaStore authority so MediaStore queries see one freshly written
 * PNG, opens SelectMaterialActivity from a bare host through its start method, taps that picture
 * and reads the LocalFile the picker finishes with. A new FaceDetailVM then loads its local faces,
 * and the test polls until their paths are exactly the picked one. The file sits in the companion
 * object because Robolectric builds Pictures itself. It must be assigned before the provider is
 * queried.
 */
package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.detail.face.vm.FaceDetailVM
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * An album pick for the face detail page's face list: the picker opened as FaceDetailFragment
 * opens it (its own pick button first asks for permissions by hidden names) shows the device's
 * pictures; the picked one comes back and is in the page's face list.
 */
@RunWith(RobolectricTestRunner::class)
class SelectMaterialTest {
    /** The device's pictures: one. */
    class Pictures : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers every query with this one row, whatever the uri, selection or sort. addRow
         * throws unless the projection names exactly three columns, which are filled in order with
         * the path, the size in bytes and the modification time in seconds.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply { addRow(arrayOf(picture.path, picture.length(), picture.lastModified() / 1000)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun anAlbumPickIsInTheFaceList() {
        picture = File(RuntimeEnvironment.getApplication().cacheDir, "me.png")
        picture.outputStream().use { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Robolectric.setupContentProvider(Pictures::class.java, MediaStore.AUTHORITY)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SelectMaterialActivity.start(host, 10, 1028, true)
        // Builds the picker from the very intent that start recorded on the host, so it gets the
        // extras start set.
        val picker = Robolectric.buildActivity(SelectMaterialActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // three camera tiles, then the picture
        val grid = picker.binding.rvList
        assertTrue(Host.waitFor { grid.findViewHolderForAdapterPosition(3) != null })
        grid.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<android.view.View>(R.id.iv_album_cover).performClick()
        assertTrue(Host.waitFor { picker.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent.getSerializableExtra("") as LocalFile

        val page = FaceDetailVM()
        page.loadLocalFaces()
        // Comparing with a one-element list makes an extra face or a missing face fail as well.
        assertTrue(Host.waitFor { page.localFacesLive.value?.map { it.filePath } == listOf(picked.path) })
    }

    companion object {
        /**
         * Reading this before the test assigns it throws UninitializedPropertyAccessException, so
         * the provider must not be queried earlier.
         */
        lateinit var picture: File
    }
}
