package com.quaronia.finevideo.module.fuseface.vm

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.CollectRequest
import com.quaronia.finevideo.http.bean.VideoDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult

import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.StringUtils

class FuseFaceDetailFragmentVM : ViewModel() {
    private val detailData = UnPeekLiveData<VideoDetailResponse>()

    fun loadDetail(id: String?) {
        if (StringUtils.isEmpty(id)) {
            return
        }
        RetrofitHelper.request(
            StringDecoder.decode("", ""),
            VideoDetailRequest(
                id!!,
                1
            ),
            object :
                HttpCallback<HttpResult<VideoDetailResponse>>() {
                override fun onSuccess(datum: HttpResult<VideoDetailResponse>) {
                    detailData.postValue(datum.data)
                }
            },
            ::logDetailError
        )
    }

    fun initArguments(bundle: Bundle?) {

    }
    fun getDetailData(): ProtectedUnPeekLiveData<VideoDetailResponse> {
        return detailData
    }

    private val collectState: MutableLiveData<Boolean> = MutableLiveData()

    fun getCollectState(): LiveData<Boolean> {
        return collectState
    }

    fun collectVideo(id: String, type: Int) {
        RetrofitHelper.request(
            StringDecoder.decode("", ""),
            CollectRequest(
                id,
                type
            ),
            object :
                HttpCallback<HttpResult<*>>() {
                override fun onSuccess(datum: HttpResult<*>) {
                    collectState.postValue(true)
                }

            },
            ::logCollectError
        )
    }
    companion object {
        private fun logCollectError(e: Throwable) {
            e.printStackTrace()
        }

        private fun logDetailError(e: Throwable) {
            e.printStackTrace()
        }
    }

}
