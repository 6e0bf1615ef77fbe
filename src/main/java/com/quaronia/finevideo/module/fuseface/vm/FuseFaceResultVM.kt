package com.quaronia.finevideo.module.fuseface.vm

import androidx.lifecycle.ViewModel

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.RecommendVideoResponse
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult

import unnamed.HttpCallback
import unnamed.StringDecoder

class FuseFaceResultVM : ViewModel() {

    private val recommendData = UnPeekLiveData<RecommendVideoResponse>()
    var keyword: String? = null

    fun loadRecommend(keyword: String) {
        RetrofitHelper.request(
            StringDecoder.decode("", ""),
            VideoListRequest(
                1,
                10,
                keyword
            ),
            object :
                HttpCallback<HttpResult<RecommendVideoResponse>>() {
                override fun onSuccess(datum: HttpResult<RecommendVideoResponse>) {
                    recommendData.postValue(datum.data)
                }
            },
            ::ignoreError
        )
    }

    fun getRecommendData(): ProtectedUnPeekLiveData<RecommendVideoResponse> {
        return recommendData
    }

    companion object {
        private fun ignoreError(e: Throwable) {}
    }

}
