package com.teltenex.texiao.substitute.stickerview.watermark

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * Frame that holds a watermark's content view; the element measures the content to size itself.
 */
open class BaseWaterMarkView(context: Context, private val content: View) : FrameLayout(context) {

    init {
        addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun getViewContent(): View = content
}
