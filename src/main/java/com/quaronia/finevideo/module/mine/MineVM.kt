package com.quaronia.finevideo.module.mine

import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.UserDeRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.utils.DateTimeUtils

import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.SceneAdSdk
import unnamed.StringDecoder
import unnamed.UserVipManager

class MineVM : ViewModel() {
    /**登录信息*/
    private val loginLiveData = UnPeekLiveData<LoginResponse?>()
    private var lastRequestTime = 0L
    private var mode: Int = 0


    fun refreshIfExpired() {
        if (DateTimeUtils.isExpired(lastRequestTime)){
            requestUserInfo()
        }
    }

    fun requestUserInfo(){
        val userId = UserVipManager.getUserId()
        if (userId.isNotEmpty()) {
            fetchUserInfo(UserDeRequest(userId))
        } else {
            // 未登录也要推送null
            loginLiveData.postValue(null)
        }
    }

    fun postCachedThenRefresh() {
        val cachedLogin = getCachedLogin()
        loginLiveData.postValue(cachedLogin)
        val userId = UserVipManager.getUserId()
        if (userId.isNotEmpty()) {
            fetchUserInfo(UserDeRequest(userId))
        }
    }

    fun fetchUserInfo(request: UserDeRequest) {
        lastRequestTime = System.currentTimeMillis()
        RetrofitHelper.post(
            StringDecoder.decode("", ""),
            request,
            object : HttpCallback<HttpResult<LoginResponse>>() {
                override fun onSuccess(t: HttpResult<LoginResponse>) {
                    val data = t.data
                    UserVipManager.saveLoginResponse(data)
                    try {
                        loginLiveData.postValue(data)
                    } catch (e:Exception) {
                        if (SceneAdSdk.isDebugMode())
                            ToastUtils.showShort(StringDecoder.decode("", "") + e.message)
                    }
                    // 发送用户信息网络请求成功事件
                    AppEventBus.getDefault().post(EventMessage(10033))
                }
            },
            onError = {  }
        )
    }

    fun getCachedLogin(): LoginResponse? = UserVipManager.getCachedLoginResponse()

    val isNotLoggedIn: Boolean
        get() = !UserVipManager.isFreeUser()

    val isLoginValid: Boolean
        get() = UserVipManager.hasValidVip()

    fun getLoginLiveData(): ProtectedUnPeekLiveData<LoginResponse?> = this.loginLiveData

    fun getMode(): Int {
        return this.mode
    }

    fun setMode(i: Int) {
        this.mode = i
    }
}
