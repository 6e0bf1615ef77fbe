/*
 * Posts the rank type as a one-field map body to the hot rank endpoint. The parsed list goes to
 * onRankLoaded, tagged with the same path so the view can tell which request answered. Failures go
 * to showError with the error's message.
 */
package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.RankListResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.ApiEndpoints
import unnamed.HttpCallback
import unnamed.RankContract

/** Loads one rank list (by its type) for the rank page. */
class RankPresenter : BasePresenter<RankContract.View>() {

    fun loadRankList(rankType: String) {
        addSubscription(
            RetrofitHelper.post(
                ApiEndpoints.hotRankPath,
                mapOf("rankType" to rankType),
                object : HttpCallback<HttpResult<RankListResponse>>() {
                    override fun onSuccess(result: HttpResult<RankListResponse>) {
                        view?.onRankLoaded(ApiEndpoints.hotRankPath, result)
                    }
                }
            ) { view?.showError(it.message) }
        )
    }
}
