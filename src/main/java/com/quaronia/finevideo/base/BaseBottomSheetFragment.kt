/*
 * Inflates the subclass layout as the dialog content and runs the subclass setup once that view
 * exists. On every start it sizes and expands the Material bottom-sheet container inside the
 * dialog. The inflated view is kept only between onCreateView and onDestroyView, so getContentView
 * returns null outside that span.
 */
package com.quaronia.finevideo.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose content is getLayoutId(), opened fully expanded at getDialogHeight() (0 or
 * less keeps the sheet's own height); initView() runs once the content view exists.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    private var contentView: View? = null

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun getDialogHeight(): Int
    abstract fun getTitle(): String?
    abstract fun getSubtitle(): String?

    fun getContentView(): View? = contentView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = inflater.inflate(getLayoutId(), container, false)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is looked up by its Material id inside the dialog; with no dialog or
        // no such view, the sheet is left as it is.
        val sheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val height = getDialogHeight()
        if (height > 0) {
            sheet.layoutParams = sheet.layoutParams.apply { this.height = height }
            // Peek height matches the set height, so dragging the sheet down settles at the same
            // size rather than a shorter collapsed one.
            BottomSheetBehavior.from(sheet).peekHeight = height
        }
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contentView = null
    }
}
