/*
 * Robolectric tests of DouDouMainActivity: one taps a tab-1 tile and waits for tab 2 to show that
 * tile's list, the other shows the exit question, recreates the page and taps exit on the dialog
 * that comes back.
 */
package com.teltenex.texiao.substitute

import android.view.View
import androidx.fragment.app.DialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalravan.substitute.R
import com.quaronia.ad.SubstituteAdUtils
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.teltenex.texiao.substitute.tab1.DouDouTab1Fragment
import com.teltenex.texiao.substitute.tab2.DouDouTab2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DouDouMainActivityTest {
    @Test
    fun theHostShowsFourTabsAndATileOpensItsListInTab2() {
        val main = Robolectric.buildActivity(DouDouMainActivity::class.java).setup().get()
        assertEquals(4, main.binding.bottomNavigation.menu.size())
        val tab1 = main.supportFragmentManager.findFragmentById(R.id.container_layout) as DouDouTab1Fragment

        // The third tile posts code 2: tab 2 opens on its third list (doudou_tab2_item3_list.json).
        tab1.binding.item3.performClick()
        // Kept outside the block so the names read on its last pass can be compared after the
        // wait.
        var names: List<String> = emptyList()
        assertTrue(Host.waitFor {
            // A safe cast, because the container may still hold tab 1 while the switch is under
            // way.
            val tab2 = main.supportFragmentManager.findFragmentById(R.id.container_layout) as? DouDouTab2Fragment
            @Suppress("UNCHECKED_CAST")
            names = (tab2?.view?.let { tab2.binding.list.adapter } as BaseQuickAdapter<VideoItem, *>?)
                ?.data?.map { it.name }.orEmpty()
            names.isNotEmpty()
        })
        assertEquals(R.id.doudou_nav_tab2, main.binding.bottomNavigation.selectedItemId)
        assertEquals(listOf("节日 1", "节日 2"), names)
    }

    // The exit question outlives a turn of the screen: the restored one still leaves the page.
    @Test
    fun theExitQuestionRestoredAfterATurnStillLeaves() {
        val controller = Robolectric.buildActivity(DouDouMainActivity::class.java).setup()
        assertTrue(SubstituteAdUtils.showAdAndExitAppDialog(controller.get()))
        // Recreating builds a new activity instance, so the page is read again from the controller
        // below.
        controller.recreate()
        val main = controller.get()
        // single() fails if no dialog, or more than one, was restored.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // Checked first so the finish seen afterwards can only come from the exit tap.
        assertFalse(main.isFinishing)
        dialog.requireView().findViewById<View>(com.quaronia.finevideo.R.id.tv_btn_exit).performClick()
        assertTrue(main.isFinishing)
    }
}
