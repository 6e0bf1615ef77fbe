package com.quaronia.finevideo.module.detail.face

import unnamed.StringDecoder
import unnamed.ToastUtils2

internal class FirstUserVisibleAdAction(
    private val fragment: FaceDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        if (fragment.viewModel.hasLocalFile()) {
            fragment.gotoMakingPage()
            return
        }
        if (fragment.viewModel.isFaceTemplate()) {
            val contentDescription = StringDecoder.decode(
                "",
                ""
            )
            val context = fragment.requireContext()
            ToastUtils2.show(contentDescription, context)
            return
        }
        fragment.showAddPortraitDialog()
    }
}
