package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BasePresenter
import unnamed.BaseView

/** Presenter of the image template detail page; its callers only create it. */
class ImageDetailPresenter : BasePresenter<BaseView>()
