package com.quaronia.finevideo.ui.activity

import android.view.View
import com.teltenex.texiao.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChangeFaceTest {
    // With no picture loaded there is nothing to cut: the tap leaves the page free, with no spinner.
    @Test
    fun aTapBeforeThePictureLoadsShowsNoSpinner() {
        val page = Robolectric.buildActivity(ChangeFaceActivity::class.java).setup().get()
        page.findViewById<View>(R.id.btn_select_pic).performClick()
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
