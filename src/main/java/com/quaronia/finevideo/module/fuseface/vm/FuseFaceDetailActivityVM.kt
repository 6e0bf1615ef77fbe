package com.quaronia.finevideo.module.fuseface.vm

import android.content.Intent

import androidx.lifecycle.ViewModel

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult

import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.StringUtils

class FuseFaceDetailActivityVM : ViewModel() {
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
            ::logError
        )
    }

    fun checkIntent(intent: Intent) {}
    fun getDetailData(): ProtectedUnPeekLiveData<VideoDetailResponse> {
        return detailData
    }

    companion object {
        private fun logError(e: Throwable) {
            e.printStackTrace()
        }
    }

}
