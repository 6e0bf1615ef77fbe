/*
 * Sends the phone-code, sign-in and bind requests through RetrofitHelper and reports results only
 * through LiveData. Values are set with postValue, so callbacks on any thread can update the UI. A
 * successful sign-in stores the response in UserVipManager and broadcasts event 10002 before the
 * screen receives the response. Binding broadcasts the same event but stores nothing. Failures go
 * to a specific field, and for sending the code and signing in they also go to errorMessage.
 */
package com.quaronia.finevideo.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AuthCodeRequestData
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.blankj.utilcode.util.StringUtils
import unnamed.ApiEndpoints
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.UserVipManager

/** Phone sign-in and phone binding: asks for a code, then signs in (or binds) with it. */
class LoginVM : ViewModel() {
    var isAgreementRequired: Boolean = true
    var isBindMode: Boolean? = false
    var phoneHint: String = ""
    var codeHint: String = ""
    var pageId: String = ""
    var buttonId: String = ""
    /**
     * pages and pageName both read pageId, and eventName reads buttonId, so setting those two ids
     * fills all three.
     */
    val pages: String get() = pageId
    val pageName: String get() = pageId
    val eventName: String get() = buttonId

    val errorMessage = MutableLiveData<String>()
    val codeError = MutableLiveData<String?>()
    val loginError = MutableLiveData<String?>()
    val bindSuccess = MutableLiveData<String>()
    val loginResponse = MutableLiveData<LoginResponse>()

    fun sendCode(phone: String) {
        // No success callback is given, so a sent code raises no event here. Only the failure
        // lambda reports, posting an empty string when the error carries no message.
        RetrofitHelper.post(ApiEndpoints.authCodePath, AuthCodeRequestData(phone), null) {
            codeError.postValue(it.message ?: "")
            errorMessage.postValue(it.message ?: "")
        }
    }

    fun login(phone: String, code: String) {
        // Sends loginType 2 with the code passed as token. bindPhone sends the same body to a
        // different path.
        RetrofitHelper.post(ApiEndpoints.loginPath, LoginRequest(loginType = 2, token = code, mobileNo = phone),
            object : HttpCallback<HttpResult<LoginResponse>>() {
                override fun onSuccess(result: HttpResult<LoginResponse>) {
                    UserVipManager.saveLoginResponse(result.data, true, true)
                    AppEventBus.getDefault().post(EventMessage(10002))
                    loginResponse.postValue(result.data)
                }
            }) {
            // A failed sign-in always shows this fixed string resource rather than the error's own
            // message.
            val msg = StringUtils.getString(R.string.toast_login_failed_check_code)
            loginError.postValue(msg)
            errorMessage.postValue(msg)
        }
    }

    fun bindPhone(phone: String, code: String) {
        RetrofitHelper.post(ApiEndpoints.bindAccountPath, LoginRequest(loginType = 2, token = code, mobileNo = phone),
            object : HttpCallback<HttpResult<*>>() {
                override fun onSuccess(result: HttpResult<*>) {
                    AppEventBus.getDefault().post(EventMessage(10002))
                    bindSuccess.postValue(StringUtils.getString(R.string.toast_bind_success))
                }
            }) { loginError.postValue(it.message ?: "") }
    }
}
