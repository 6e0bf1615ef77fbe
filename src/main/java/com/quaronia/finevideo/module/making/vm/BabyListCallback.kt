package com.quaronia.finevideo.module.making.vm

import com.quaronia.finevideo.http.bean.VideoCategoryResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import unnamed.HttpCallback

class BabyListCallback(private val vm: BabyPredictEditVM) :
    HttpCallback<HttpResultList<VideoCategoryResponse>>() {
    override fun onSuccess(list: HttpResultList<VideoCategoryResponse>) {
        if (!list.data.videos.isNullOrEmpty() && list.data.videos[0] != null && !list.data.videos[0]!!.videoTemplates.isNullOrEmpty()) {
            vm.videoItems.clear()
            vm.videoItems.addAll(list.data.videos[0]!!.videoTemplates!!)
        }
    }
}
