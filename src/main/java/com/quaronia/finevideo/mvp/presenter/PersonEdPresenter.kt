/*
 * Wraps four profile and account calls. Each posts a request through RetrofitHelper and returns
 * the result by casting the view to the callback type that call needs. Profile loads and saves use
 * HttpContract.HttpCallback; the version check and account binding use BaseMvpActivity. When the
 * view does not implement the expected type, the as? cast yields null and the success result is
 * discarded. Errors go to showError on any attached view.
 */
package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BaseMvpActivity
import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.UpdateUserRequest
import com.quaronia.finevideo.http.bean.UserDeRequest
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.BaseView
import unnamed.ApiEndpoints
import unnamed.HttpCallback
import unnamed.HttpContract
import unnamed.StringDecoder

/** Loads and saves the user's profile for the edit page. */
class PersonEdPresenter : BasePresenter<BaseView>() {

    /**
     * Fetches the profile. The response reuses the LoginResponse type.
     */
    fun requestUserInfo(request: UserDeRequest) {
        addSubscription(RetrofitHelper.post(ApiEndpoints.userDetailPath, request,
            object : HttpCallback<HttpResult<LoginResponse>>() {
                override fun onSuccess(result: HttpResult<LoginResponse>) {
                    (view as? HttpContract.HttpCallback)?.onResult(StringDecoder.decode("", ""), result)
                }
            }) { view?.showError(it.message) })
    }

    /**
     * Success carries no typed payload (HttpResult<Any>), so the view only learns that the save
     * completed.
     */
    fun updateUserInfo(request: UpdateUserRequest) {
        addSubscription(RetrofitHelper.post(ApiEndpoints.userUpdateInfoPath, request,
            object : HttpCallback<HttpResult<Any>>() {
                override fun onSuccess(result: HttpResult<Any>) {
                    (view as? HttpContract.HttpCallback)?.onResult(StringDecoder.decode("", ""), result)
                }
            }) { view?.showError(it.message) })
    }

    /** Asks whether a newer version is out; the settings page gets the answer. */
    fun loadData() {
        // The endpoint path comes from StringDecoder rather than ApiEndpoints. The body is a bare
        // BaseRequestData, so the request holds only what that base type carries.
        addSubscription(RetrofitHelper.post(StringDecoder.decode("", ""), BaseRequestData(),
            object : HttpCallback<HttpResult<CheckVersionResponse>>() {
                override fun onSuccess(result: HttpResult<CheckVersionResponse>) {
                    (view as? BaseMvpActivity)?.onRequestResult(StringDecoder.decode("", ""), result)
                }
            }) { view?.showError(it.message) })
    }

    /** Binds a platform account (3 WeChat, 4 QQ) with its profile to the signed-in user. */
    fun bindAccount(loginType: Int, openId: String?, iconUrl: String?, screenName: String?, gender: String?, ageRange: String?) {
        // openId fills both openid and uid, and no access token is sent, unlike
        // LoginPresenter.login. For example, binding a QQ account sends loginType 4 with that
        // account's openId in both fields, plus its icon, screen name and gender.
        addSubscription(RetrofitHelper.post(ApiEndpoints.bindAccountPath,
            LoginRequest(loginType = loginType, openid = openId, uid = openId, iconURL = iconUrl, screenName = screenName, gender = gender),
            object : HttpCallback<HttpResult<Any>>() {
                override fun onSuccess(result: HttpResult<Any>) {
                    (view as? BaseMvpActivity)?.onRequestResult(StringDecoder.decode("", ""), result)
                }
            }) { view?.showError(it.message) })
    }
}
