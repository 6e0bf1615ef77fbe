package com.quaronia.finevideo.module.user.adfocused

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.StringUtils
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AuthCodeRequestData
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult

import unnamed.AdFocusedUserRepository
import unnamed.AnalyticsTracker
import unnamed.HttpCallback
import unnamed.StringDecoder
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers

class AdFocusedUserDrawRewardLoginVM : ViewModel() {
    companion object {
        const val STATE_IDLE = 0
        const val STATE_LOGGING_IN = 2
        const val STATE_CODE_SENT = 3
        const val STATE_LOGGED_IN = 4
        const val STATE_FAILED = 5
    }

    var agreed: Boolean = false
    var step: Int = 0
    var pending: Boolean = false
    var phoneNumber: String = StringDecoder.decode("", "")
    var authCode: String = StringDecoder.decode("", "")
    var loginType = -1
    val toastMessage = MutableLiveData<String>()
    val loginResult = MutableLiveData<LoginResponse>()
    val codeResult = MutableLiveData<String>()
    val sendCodeResult = MutableLiveData<String>()
    val codeError = MutableLiveData<String>()

    fun shouldShowLoginPop() : Boolean{
        val cachedBusinessInfo: AdFocusedUserBusinessInfo? = AdFocusedUserRepository.getCachedBusinessInfo()
        if (cachedBusinessInfo != null) {
            return cachedBusinessInfo.vipLoginPop  == 0
        }
        return false
    }

    fun loginPhone(phone: String, code: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            loginType = 2
            login(
                LoginRequest(
                loginType = 2,
                token = code,
                mobileNo = phone
            ))
        }
    }

    fun getCode(phone: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            RetrofitHelper.request(
                StringDecoder.decode("", ""),
                AuthCodeRequestData(phone),
                object : HttpCallback<HttpResult<LoginResponse>>() {
                    override fun onSuccess(result: HttpResult<LoginResponse>) {
                        // the response of the code request is not used
                    }
                },
                { e -> handleCodeError(e) }
            )
        }
    }

    private fun login(loginRequest: LoginRequest): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            RetrofitHelper.request(
                StringDecoder.decode("", ""),
                loginRequest,
                LoginCallback(this@AdFocusedUserDrawRewardLoginVM),
                { e -> handleLoginError(e) }
            )
        }
    }

    private fun handleCodeError(e: Throwable?) {
        codeError.postValue(e?.message ?: "")
        AnalyticsTracker.reportError(StringDecoder.decode("", "")+(e?.message ?: ""))
    }

    private fun handleLoginError(e: Throwable) {
        toastMessage.postValue(StringUtils.getString(R.string.toast_login_faild))
        AnalyticsTracker.reportError(StringDecoder.decode("", "")+(e.message ?: ""))
    }

}
