package com.quaronia.finevideo.module.setting

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LogoutRespone
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.utils.FileUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import unnamed.AdFocusedUserRepository
import unnamed.HttpCallback
import unnamed.CacheManager
import unnamed.StringDecoder

class SettingVM : ViewModel() {

    private val _versionLiveData = UnPeekLiveData<CheckVersionResponse>()
    val versionLiveData: ProtectedUnPeekLiveData<CheckVersionResponse>
        get() = _versionLiveData
    var versionResponse: CheckVersionResponse? = null

    //缓存字节大小
    var cacheSize: Long = FileUtils.getFolderSize(File(FileUtils.getCacheDir()))
    private val _logoutLiveData = UnPeekLiveData<Boolean>()
    val logoutLiveData: ProtectedUnPeekLiveData<Boolean>
        get() = _logoutLiveData

    fun checkVersion() {
        RetrofitHelper.post(StringDecoder.decode("",
            ""), BaseRequestData(), object : HttpCallback<HttpResult<CheckVersionResponse>>() {
            override fun onSuccess(result: HttpResult<CheckVersionResponse>) {
                val response = result.data ?: return
                versionResponse = response
                _versionLiveData.postValue(response)
            }
        }, {
            it.printStackTrace()
        })
    }

    fun isRememberedFlagSet(): Boolean {
        return CacheManager.getBoolean(StringDecoder.decode("", ""), true)
    }

    fun setRememberedFlag(value: Boolean) {
        CacheManager.putBoolean(StringDecoder.decode("", ""), value)
    }

    fun logout(activity:Activity) {
        RetrofitHelper.post(StringDecoder.decode("", ""),
            BaseRequestData(), object : HttpCallback<HttpResult<LogoutRespone>>() {
            override fun onSuccess(result: HttpResult<LogoutRespone>) {
                viewModelScope.launch {
                    AppContext.getInstance().clearPreferences()

                    UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN,null)

                    //自动登录
                    autoLogin()
                    AdFocusedUserRepository.fetchBusinessInfo()

                    CacheManager.put<Int>(StringDecoder.decode("", ""),
                        result.data.lastLoginType)
                    _logoutLiveData.postValue(true)
                }
            }
        }, { _logoutLiveData.postValue(false) })
    }

    suspend fun autoLogin(): Boolean = suspendCoroutine { continuation ->
        RetrofitHelper.post(StringDecoder.decode("", ""),
            LoginRequest(0), LoginSuccessCallback(continuation), ErrorResumeConsumer(continuation))
    }

}
