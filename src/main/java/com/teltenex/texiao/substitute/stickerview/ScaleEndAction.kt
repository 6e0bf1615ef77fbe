/*
 * Wraps a DecorationElement and passes it to onScaleEnd of each DecorationListener it is given;
 * any other listener, or null, is ignored by the safe cast.
 */
package com.teltenex.texiao.substitute.stickerview

import unnamed.DecorationElement

class ScaleEndAction(private val element: DecorationElement) :
    ElementContainerView.ElementAction<ElementContainerView.ElementListener> {

    override fun accept(listener: ElementContainerView.ElementListener?) {
        val decorationListener = listener as? ImageMattingView.DecorationListener
        decorationListener?.onScaleEnd(element)
    }
}
