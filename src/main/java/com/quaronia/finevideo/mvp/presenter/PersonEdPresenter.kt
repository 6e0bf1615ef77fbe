package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.UpdateUserRequest
import com.quaronia.finevideo.http.bean.UserDeRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.ApiEndpoints
import unnamed.HttpCallback
import unnamed.HttpContract
import unnamed.StringDecoder

/** Loads and saves the user's profile for the edit page. */
class PersonEdPresenter : BasePresenter<HttpContract.HttpCallback>() {

    fun requestUserInfo(request: UserDeRequest) {
        addSubscription(RetrofitHelper.post(ApiEndpoints.userDetailPath, request,
            object : HttpCallback<HttpResult<LoginResponse>>() {
                override fun onSuccess(result: HttpResult<LoginResponse>) {
                    view?.onResult(StringDecoder.decode("", ""), result)
                }
            }) { view?.showError(it.message) })
    }

    fun updateUserInfo(request: UpdateUserRequest) {
        addSubscription(RetrofitHelper.post(ApiEndpoints.userUpdateInfoPath, request,
            object : HttpCallback<HttpResult<Any>>() {
                override fun onSuccess(result: HttpResult<Any>) {
                    view?.onResult(StringDecoder.decode("", ""), result)
                }
            }) { view?.showError(it.message) })
    }
}
