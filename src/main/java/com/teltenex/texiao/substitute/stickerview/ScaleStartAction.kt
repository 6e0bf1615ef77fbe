/*
 * Wraps a DecorationElement and delivers it to onScaleStart, but only when the listener is an
 * ImageMattingView.DecorationListener; all others fall through the safe cast.
 */
package com.teltenex.texiao.substitute.stickerview

import unnamed.DecorationElement

class ScaleStartAction(private val element: DecorationElement) :
    ElementContainerView.ElementAction<ElementContainerView.ElementListener> {

    override fun accept(listener: ElementContainerView.ElementListener?) {
        val decorationListener = listener as? ImageMattingView.DecorationListener
        decorationListener?.onScaleStart(element)
    }
}
