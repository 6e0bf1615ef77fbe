package com.quaronia.finevideo.module.main.play_ways.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.main.play_ways.bean.HomeResponse
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerRedirectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.SceneAdSdk
import unnamed.AppLogger
import unnamed.StringDecoder

class PlayWaysVM : ViewModel() {
    val logTag = StringDecoder.decode(
        "",
        ""
    )
    val homeInfoLiveData = MutableLiveData<HomeResponse?>()

    init {
        loadHomeInfo()
    }

    /**
     * 从跳转 JSON 中读取指定字段，解析失败时返回空字符串
     */
    fun extractRedirectUrl(redirectInfo: String?): String {
        return try {
            JSONObject(redirectInfo ?: "").getString(StringDecoder.decode("", ""))
        } catch (e: Exception) {
            e.printStackTrace()
            if (SceneAdSdk.isDebugMode()) {
                AppLogger.e(logTag,
                    StringDecoder.decode("", "") + redirectInfo + StringDecoder.decode("", ""))
            }
            ""
        }
    }


    fun loadHomeInfo() = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.request(
            StringDecoder.decode("", ""),
            BaseRequestData(),
            HomeInfoCallback(this@PlayWaysVM),
        ) {
            homeInfoLiveData.postValue(null)
        }
    }

    /**
     * 将跳转 JSON 解析为跳转信息，解析失败时返回 null
     */
    fun parseRedirectInfo(redirectInfo: String): SpecialEffectTopBannerRedirectInfo? {
        return try {
            Gson().fromJson(
                redirectInfo,
                SpecialEffectTopBannerRedirectInfo::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

}
