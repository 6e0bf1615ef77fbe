/*
 * Starts MainActivity against the test backend and lets through one known setup failure. It then
 * checks that the first tab's sign-in entry is visible and that tapping it opens a SignDialog
 * listing seven days.
 */
package com.quaronia.finevideo.module.sign

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.Host
import com.quaronia.finevideo.module.main.specialeffects.SpecialEffectContainerFragment
import com.quaronia.finevideo.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The home's sign-in entry: the served activity is running, so the first tab shows the entry on
 * its first look, and a tap opens the seven-day sign board. (The tab stops later in its
 * setupTabLayout, at a hidden colour.)
 */
@RunWith(RobolectricTestRunner::class)
class SignEntryTest {
    @After
    fun stop() {
        Host.stopBackend()
    }

    @Test
    fun theHomeShowsTheSignEntryAndItOpensTheBoard() {
        Host.startBackend()
        // MainActivity's first tab stops in setupTabLayout at Color.parseColor("") (a hidden string):
        // that stop is let through, after the tab's sign check
        val home = Robolectric.buildActivity(MainActivity::class.java)
        // Both the setup and the wait sit inside the try, since the failure can be raised during
        // setup or from work run while waiting.
        try {
            home.setup()
            Host.waitFor { home.get().supportFragmentManager.fragments.isNotEmpty() }
        } catch (e: StringIndexOutOfBoundsException) {
            // Only a StringIndexOutOfBoundsException thrown from parseColor is swallowed. Any
            // other exception is rethrown, so real failures still fail the test.
            if (e.stackTrace.none { it.methodName == "parseColor" }) throw e
        }
        val main = home.get()
        // single() requires exactly one SpecialEffectContainerFragment to have been added before
        // the failure.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<SpecialEffectContainerFragment>().single()
        val entry = tab.binding.lavEntranceSign
        assertEquals(View.VISIBLE, entry.visibility)
        entry.performClick()
        // getLatestDialog returns the dialog most recently shown, which is the board the tap
        // opened.
        val board = ShadowDialog.getLatestDialog()
        assertTrue(board is SignDialog && board.isShowing)
        // the board: the money so far, the seven days, the button
        val content = board.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The second child of the board's root view is its RecyclerView, with one item per day.
        assertEquals(7, (content.getChildAt(1) as RecyclerView).adapter!!.itemCount)
    }
}
