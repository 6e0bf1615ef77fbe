/*
 * Opens the substitute home without an intent and screenshots each bottom-navigation tab in list
 * order. The server is stopped and its property cleared even if a tab throws.
 */
package com.quaronia.finevideo

import com.jalravan.substitute.R
import com.teltenex.texiao.substitute.DouDouMainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The substitute ("DouDou") UI's start, with Robolectric as its host: AppContext from the
 * manifest, then the substitute home (DouDouMainActivity) with the backend stand-in running, and
 * a screenshot of each of its four tabs in target/screens/. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSubstitute {
    @Test
    fun start() {
        Host.startBackend()
        try {
            val main = Robolectric.buildActivity(DouDouMainActivity::class.java).setup().get()
            // Each tab is selected through selectedItemId, as a tap would be through the view's
            // own listener, then given a second before its shots; index i names the files 1 to 4.
            listOf(R.id.doudou_nav_tab1, R.id.doudou_nav_tab2, R.id.doudou_nav_tab3, R.id.doudou_nav_tab4)
                .forEachIndexed { i, tab ->
                    main.binding.bottomNavigation.selectedItemId = tab
                    Host.waitFor(1000) { false }
                    // loaded pictures fade in (300 ms) from their first drawing: draw, then shoot
                    Host.shot(main, "substitute-${i + 1}-tab${i + 1}")
                    Host.waitFor(400) { false }
                    // This shot has the same name as the first, so the later picture replaces it.
                    Host.shot(main, "substitute-${i + 1}-tab${i + 1}")
                }
        } finally {
            Host.stopBackend()
        }
    }
}
