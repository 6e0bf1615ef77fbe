/*
 * Both methods post through RetrofitHelper and hand the result to the base presenter's
 * addSubscription. bindPopup sends the two IDs as a map. logout posts a LoginRequest built with 0
 * to the login path and saves the login data that comes back.
 */
package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.ApiEndpoints
import unnamed.BaseView
import unnamed.HttpCallback
import unnamed.UserVipManager

/** Requests every page may make, whatever its own presenter. */
class CommonPresenter : BasePresenter<BaseView>() {

    /** Tells the server which popup the page showed for the user's work. */
    fun bindPopup(userWorkId: String?, popupType: String?) {
        // No callback is passed, so the response is not read here.
        addSubscription(
            RetrofitHelper.post(
                "nice-finevideo-service/api/user_work/bindPopup",
                mapOf("userWorkId" to userWorkId, "popupType" to popupType)
            )
        )
    }

    /** After a sign-out the app goes on as a guest: signs in as one and keeps that session. */
    fun logout() {
        addSubscription(
            RetrofitHelper.post(ApiEndpoints.loginPath, LoginRequest(0),
                object : HttpCallback<HttpResult<LoginResponse>>() {
                    override fun onSuccess(result: HttpResult<LoginResponse>) {
                        // Only success is handled: result.data is stored as it is, and a failed
                        // call leaves the stored login as it was.
                        UserVipManager.saveLoginResponse(result.data)
                    }
                })
        )
    }
}
