/*
 * Starts the baby prediction's result page from a plain host activity with the edit model's info
 * JSON. It makes the boy's picture by tapping its button, saves, and checks that the album then
 * holds exactly the girl's and the boy's pictures.
 */
package com.quaronia.finevideo.module.completed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.module.completed.vm.BabyPredictCompletedVM
import com.quaronia.finevideo.module.making.vm.BabyPredictEditVM
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.utils.FileUtils
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The baby prediction's result page as the edit page opens it with the girl's picture: the boy's is made, and both
 * are saved at once. FileUtils reads the host's clock here, which stands while the saves run: they share a millisecond.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.quaronia.finevideo.utils"])
class BabyPredictCompletedTest {
    @After
    fun stop() {
        Host.stopBackend()
    }

    @Test
    fun savingKeepsTheGirlsAndTheBoysPictures() {
        Host.startBackend()
        // the album outlives a test: start with it empty
        val album = File(FileUtils.getDcimDir()).apply { listFiles()?.forEach { it.delete() } }
        // A plain activity only starts the page: its shadow records the intent, which is then
        // built into the real page.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each colour's file is named by its int value; in order, the three become the father's,
        // the mother's and the girl's photos.
        val (father, mother, girl) = listOf(Color.BLUE, Color.RED, Color.GREEN).map { color ->
            File(host.cacheDir, "$color.png").apply {
                val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        val edit = BabyPredictEditVM().apply {
            selectLocalFile(LocalFile(father.path))
            selectSecondaryFile(LocalFile(mother.path))
        }
        BabyPredictCompletedActivity.start(host, edit.buildInfoJson(girl.path))
        val page = Robolectric.buildActivity(BabyPredictCompletedActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        // ViewModelProvider on the page returns the model the page itself holds, so the paths read
        // here are the page's.
        val vm = ViewModelProvider(page)[BabyPredictCompletedVM::class.java]

        Host.tap(page, "男孩")
        assertTrue(Host.waitFor { FileUtils.isFileExists(vm.boyCompletedPath) })
        Host.tap(page, "保存")
        // the boy's picture is made from the father's photo, so the two differ
        val kept = setOf(girl.readBytes().toList(), File(vm.boyCompletedPath!!).readBytes().toList())
        // Bytes are compared as lists, since ByteArray equality is by identity. The set matches
        // only when both pictures are in the album and nothing else is, so if one save overwrote
        // the other, the check fails.
        assertTrue(Host.waitFor { album.listFiles()!!.map { it.readBytes().toList() }.toSet() == kept })
    }
}
