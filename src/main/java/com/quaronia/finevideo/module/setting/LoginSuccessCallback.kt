package com.quaronia.finevideo.module.setting

import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.CacheManager
import unnamed.StringDecoder
import unnamed.UserVipManager

class LoginSuccessCallback(private val continuation: Continuation<Boolean>) :
    HttpCallback<HttpResult<LoginResponse>>() {
    override fun onSuccess(it: HttpResult<LoginResponse>) {
        val response = it.data ?: return continuation.resume(false)
        UserVipManager.saveLoginResponse(response, true, true)
        CacheManager.put(StringDecoder.decode("", ""), response.registerType);
        AppEventBus.getDefault().post(EventMessage(10002))
        continuation.resume(true)
    }
}
