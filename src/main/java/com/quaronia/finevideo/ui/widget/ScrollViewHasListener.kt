/*
 * A plain ScrollView that also declares a callback taking an integer scroll position.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A ScrollView whose page listens to how far it has scrolled. */
class ScrollViewHasListener @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {

    interface OnScrollListener {
        fun onScrollChanged(hasNavigationIconY: Int)
    }
}
