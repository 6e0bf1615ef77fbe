/*
 * Wraps a DecorationElement and calls onScaleChange only on listeners that are
 * ImageMattingView.DecorationListener; the safe cast skips null and other listeners.
 */
package com.teltenex.texiao.substitute.stickerview

import unnamed.DecorationElement

class ScaleChangeAction(private val element: DecorationElement) :
    ElementContainerView.ElementAction<ElementContainerView.ElementListener> {

    override fun accept(listener: ElementContainerView.ElementListener?) {
        val decorationListener = listener as? ImageMattingView.DecorationListener
        decorationListener?.onScaleChange(element)
    }
}
