package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import unnamed.BaseView

/** Requests every page may make, whatever its own presenter. */
class CommonPresenter : BasePresenter<BaseView>() {

    /** Tells the server which popup the page showed for the user's work. */
    fun bindPopup(userWorkId: String?, popupType: String?) {
        addSubscription(
            RetrofitHelper.submit(
                "nice-finevideo-service/api/user_work/bindPopup",
                mapOf("userWorkId" to userWorkId, "popupType" to popupType)
            )
        )
    }
}
