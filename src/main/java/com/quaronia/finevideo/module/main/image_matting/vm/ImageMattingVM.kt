package com.quaronia.finevideo.module.main.image_matting.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabItem
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabRequest
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AnalyticsTracker
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.TemplateInfo

class ImageMattingVM : ViewModel() {

    var selectedIndex = 0

    val tabsLiveData = UnPeekLiveData(emptyList<ImageMattingTabItem>())
    val selectedIndexLiveData = UnPeekLiveData(-1)

    var refreshing = false

    val tabNames = ArrayList<String>()

    /**
     * 如果接口还没回来，暂时先存起来，否则直接选择对应的tab
     */
    var pendingCallback: TemplateInfo? = null

    var tabResponse: ImageMattingTabResponse? = null



    fun flushPending() {
        pendingCallback?.let {
            selectWhenReady(it)
            pendingCallback = null
        }
    }

    fun selectWhenReady(response: TemplateInfo) {
        var firstShowIndex = -1
        if (tabResponse == null) {
            pendingCallback = response
            return
        }
        firstShowIndex = tabResponse!!.indexOfFirst {
            it.id == response.classifyId
        }
        if (firstShowIndex != -1) {
            selectedIndexLiveData.postValue(firstShowIndex)
            pendingCallback = null
        }
    }




    fun logMessage(msg: String) {
        AnalyticsTracker.trackException(StringDecoder.decode("", "") + msg)
    }

    init {
        getImageMattingTabList()
    }

    fun getImageMattingTabList() = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.request(StringDecoder.decode("", ""),
            ImageMattingTabRequest(), object : HttpCallback<HttpResult<ImageMattingTabResponse>>() {
            override fun onSuccess(result: HttpResult<ImageMattingTabResponse>) {
                tabsLiveData.postValue(result.data)

                tabResponse = result.data
                tabNames.clear()
                tabNames.addAll(result.data.map {
                    it.name
                })
                flushPending()
            }
        }, {
            tabResponse = null
            tabsLiveData.postValue(arrayListOf())
        })
    }
}
