package com.quaronia.finevideo.module.user.adfocused

import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult

import unnamed.AnalyticsTracker
import unnamed.CacheManager
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.AppEventBus
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.UserVipManager

class LoginCallback(private val viewModel: AdFocusedUserDrawRewardLoginVM) : HttpCallback<HttpResult<LoginResponse>>() {
    override fun onSuccess(result: HttpResult<LoginResponse>) {
        if(result.code == 0 && result.data != null){
            UserVipManager.saveLoginResponse(result.data, true, true)
            val dc = CacheManager
            val savedFlag = dc.getBoolean(StringDecoder.decode("", ""), true)
            dc.putInt(StringDecoder.decode("", ""), viewModel.loginType)
            // announce the successful login to other screens
            AppEventBus.getDefault().post(EventMessage<Any>(10002))
            viewModel.loginResult.postValue(result.data!!)
            AnalyticsTracker.reportLoginSuccess(viewModel.loginType, savedFlag)
        }else{
            if(StringUtils.isNotEmpty(result.message)){
                viewModel.toastMessage.postValue(result.message)
                AnalyticsTracker.reportError(StringDecoder.decode("", "")+result.message)
            }
        }
    }
}
