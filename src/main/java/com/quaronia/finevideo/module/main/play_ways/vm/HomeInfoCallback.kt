package com.quaronia.finevideo.module.main.play_ways.vm

import com.quaronia.finevideo.module.main.play_ways.bean.HomeResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.HttpCallback

class HomeInfoCallback(private val vm: PlayWaysVM) : HttpCallback<HttpResult<HomeResponse>>() {
    override fun onSuccess(t: HttpResult<HomeResponse>) {
        vm.homeInfoLiveData.postValue(t.data)
    }
}
