package com.quaronia.finevideo.module.main.specialeffects.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectsResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CacheManager
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.TemplateInfo

class VideoShowVM : ViewModel() {
    val effectsLiveData = UnPeekLiveData<SpecialEffectsResponse?>()
    val effectsData: ProtectedUnPeekLiveData<SpecialEffectsResponse?>
        get() = effectsLiveData
    val selectedIndexLiveData = UnPeekLiveData(-1)

    var response: SpecialEffectsResponse? = null
    var selectedIndex = 0
    var classifyNames: List<String> = emptyList()

    // Selection requested before the list was loaded
    var pendingRequest: TemplateInfo? = null

    private var cachedFlag: Boolean? = null

    fun selectClassify(requestData: TemplateInfo) {
        val res = response ?: run {
            pendingRequest = requestData
            return
        }
        val selectedIndex = res.classifyList.indexOfFirst { it.id == requestData.classifyId }
        if (selectedIndex != -1) {
            selectedIndexLiveData.postValue(selectedIndex)
        }
        pendingRequest = null
    }

    fun getVideoShowList(forceRefresh: Boolean = false): Job =
        viewModelScope.launch(Dispatchers.IO) {
            if (!forceRefresh && response != null) {
                effectsLiveData.postValue(response)
                return@launch
            }
            RetrofitHelper.request(
                StringDecoder.decode(
                    "",
                    ""
                ),
                BaseRequestData(),
                VideoShowListCallback(this@VideoShowVM)
            ) {
                response = null
                classifyNames = emptyList()
                effectsLiveData.postValue(null)
            }
        }

    // Read once, then served from the cached value
    fun loadCachedFlag(): Boolean {
        if (cachedFlag != null) return cachedFlag!!
        cachedFlag = CacheManager.getBoolean(
            StringDecoder.decode(
                "",
                ""
            ), true
        )
        CacheManager.putBoolean(
            StringDecoder.decode(
                "",
                ""
            ), false
        )
        return cachedFlag!!
    }

    private fun applyPendingRequest() {
        val requestData = pendingRequest ?: return

        selectClassify(requestData)
        pendingRequest = null
    }

    private class VideoShowListCallback(val vm: VideoShowVM) :
        HttpCallback<HttpResult<SpecialEffectsResponse>>() {
        override fun onSuccess(result: HttpResult<SpecialEffectsResponse>) {
            vm.response = result.data
            vm.classifyNames = vm.response?.classifyList?.map { it.name } ?: emptyList()
            vm.effectsLiveData.postValue(result.data)
            vm.applyPendingRequest()
        }
    }
}
