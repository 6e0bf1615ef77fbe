package com.quaronia.finevideo.module.main.template.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.HttpCallback
import unnamed.StringDecoder

class TemplateListVM : ViewModel() {

    val templateLiveData = MutableLiveData<List<AIEffectClassifyInfoItem>>()
    val templates = ArrayList<AIEffectClassifyInfoItem>()

    fun loadTemplateList(actionType: Int, classifyId: String = ""): Job = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.Companion.request(
            StringDecoder.decrypt("", ""),
            AIEffectClassifyInfoRequest(actionType = actionType, classifyId = classifyId),
            object : HttpCallback<HttpResult<List<AIEffectClassifyInfoItem>>>() {
                override fun onSuccess(data: HttpResult<List<AIEffectClassifyInfoItem>>) {
                    templates.clear()
                    val list = ArrayList<AIEffectClassifyInfoItem>()
                    // items of type 2 are kept out of the cached list
                    list.addAll(data.getData().orEmpty().filter { t -> t.itemType != 2 })
                    templates.addAll(list)
                    templateLiveData.postValue(data.data ?: emptyList())
                }
            }
        ) { templateLiveData.postValue(emptyList()) }
    }
}
