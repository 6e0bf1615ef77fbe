package com.quaronia.finevideo.module.main.template.vm

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.chad.library.adapter.base.BaseQuickAdapter
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import com.quaronia.finevideo.mvp.model.bean.NewMaterialList
import com.quaronia.finevideo.mvp.model.bean.VideoItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.HttpCallback
import unnamed.StringDecoder

class PhotoShowListVM : ViewModel(), BaseQuickAdapter.RequestLoadMoreListener {

    companion object {
        const val PAGE_SIZE = 50
    }

    var templateId: String = ""
    private var classifyId: String = ""
    var useNetwork: Boolean = false

    private val hasMore = UnPeekLiveData<Boolean>()
    private val loading = UnPeekLiveData<Boolean>()
    private val refreshItems = UnPeekLiveData<List<VideoItem>>()
    private val moreItems = UnPeekLiveData<List<VideoItem>>()
    private val errorMessage = UnPeekLiveData<String>()
    private val materialList = MutableLiveData<List<NewMaterialList>>()

    var pageNum = 1
    val videoItems = ArrayList<VideoItem>()

    val hasMoreLiveData: ProtectedUnPeekLiveData<Boolean>
        get() = hasMore

    val loadingLiveData: ProtectedUnPeekLiveData<Boolean>
        get() = loading

    val refreshItemsLiveData: ProtectedUnPeekLiveData<List<VideoItem>>
        get() = refreshItems

    val moreItemsLiveData: ProtectedUnPeekLiveData<List<VideoItem>>
        get() = moreItems

    val errorMessageLiveData: ProtectedUnPeekLiveData<String>
        get() = errorMessage

    val materialListLiveData: LiveData<List<NewMaterialList>>
        get() = materialList

    fun readArguments(bundle: Bundle) {
        templateId = bundle.getString(StringDecoder.decrypt("", ""), "")
        classifyId = bundle.getString(StringDecoder.decrypt("", ""), "")
        useNetwork = bundle.getBoolean(StringDecoder.decrypt("", ""), false)
    }

    fun fetchList(refresh: Boolean = false): Job = viewModelScope.launch(Dispatchers.IO) {
        if (useNetwork) {
            fetchMaterials()
        } else {
            loadVideos(refresh)
        }
    }

    override fun onLoadMoreRequested() {
        pageNum++
        fetchList()
    }

    private fun fetchMaterials() {
        RetrofitHelper.Companion.request(
            StringDecoder.decrypt("", ""),
            buildMaterialRequest(),
            object : HttpCallback<HttpResultList<List<NewMaterialList>>>() {
                override fun onSuccess(data: HttpResultList<List<NewMaterialList>>) {
                    if (data.data != null) {
                        materialList.postValue(data.data)
                    } else {
                        materialList.postValue(ArrayList())
                    }
                }
            }
        ) {
            materialList.postValue(ArrayList())
        }
    }

    private fun loadVideos(reset: Boolean = false) {
        if (reset) {
            pageNum = 1
        }
        val request = VideoListRequest(pageNum, PAGE_SIZE).apply {
            classify = classifyId.takeIf { it != StringDecoder.decrypt("", "") && it.isNotEmpty() }
            shuffleStatus = if (reset) 1 else 0
            isShowList = false
        }
        RetrofitHelper.Companion.request(
            StringDecoder.decrypt("", ""),
            request,
            object : HttpCallback<HttpResultList<VideoListResponse>>() {
                override fun onSuccess(data: HttpResultList<VideoListResponse>) {
                    data.data.videos?.let { videoItems ->
                        if (videoItems.isNotEmpty()) {
                            val pageItems = ArrayList<VideoItem>()
                            for (item in videoItems) {
                                item.videoTemplates?.let { templates ->
                                    if (!templates.isNullOrEmpty()) {
                                        pageItems.addAll(templates)
                                    }
                                }
                            }
                            if (pageItems.isNotEmpty()) {
                                if (pageNum == 1) {
                                    this@PhotoShowListVM.videoItems.clear()
                                    refreshItems.postValue(pageItems)
                                } else {
                                    moreItems.postValue(pageItems)
                                }
                                this@PhotoShowListVM.videoItems.addAll(pageItems)
                            }
                            loading.postValue(true)
                            hasMore.postValue(data.data.isHasNext)
                        }
                    }
                }
            }
        ) {
            handleError(it)
        }
    }

    private fun buildMaterialRequest(): VideoListRequest {
        return VideoListRequest(pageNum, 3, classifyId)
    }

    private fun handleError(throwable: Throwable?) {
        if (pageNum > 1) pageNum--
        throwable?.localizedMessage?.let(errorMessage::postValue)
        loading.postValue(false)
    }
}
