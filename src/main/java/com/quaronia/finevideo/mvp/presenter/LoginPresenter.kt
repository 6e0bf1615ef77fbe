/*
 * Builds a LoginRequest from the platform credentials, posts it to the login path and hands the
 * request to addSubscription. A successful answer goes to onHttpResult, tagged with that same path
 * so the view can tell which call answered. Any error goes to showLoginMessage.
 */
package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.umeng.socialize.bean.SHARE_MEDIA
import unnamed.ApiEndpoints
import unnamed.HttpCallback
import unnamed.LoginContract

/** Signs in with a platform's access token and open id; the view gets the result, or status 1 on failure. */
class LoginPresenter : BasePresenter<LoginContract.View>() {

    fun login(loginType: Int, accessToken: String?, openId: String?, uid: String?, platform: SHARE_MEDIA) {
        addSubscription(
            RetrofitHelper.post(
                ApiEndpoints.loginPath,
                LoginRequest(loginType = loginType, accessKey = accessToken, openid = openId, uid = uid),
                object : HttpCallback<HttpResult<LoginResponse>>() {
                    override fun onSuccess(result: HttpResult<LoginResponse>) {
                        // With no view attached, view is null and the result is dropped.
                        view?.onHttpResult(ApiEndpoints.loginPath, result)
                    }
                }
            ) { view?.showLoginMessage(1) }
        )
    }
}
