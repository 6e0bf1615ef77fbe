/*
 * Loads the user's collected templates from the server each time the tab resumes and shows them,
 * by name and cover, in the shared CreationList grid. After a successful load it also posts the
 * list size on the app event bus. Only one request is kept at a time: a new resume disposes the
 * previous request, and destroying the view disposes the current one.
 */
package com.quaronia.finevideo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.mvp.model.bean.CollectListResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import io.reactivex.disposables.Disposable
import unnamed.ApiEndpoints
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.HttpCallback

/** "Collected" tab of the mine page: the templates the user collected, from the server. */
class CollectFragment : Fragment() {
    private var request: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CreationList.create(inflater.context)

    override fun onResume() {
        super.onResume()
        request?.dispose()
        request = RetrofitHelper.post(ApiEndpoints.collectListPath, BaseRequestData(),
            object : HttpCallback<HttpResult<CollectListResponse>>() {
                override fun onSuccess(result: HttpResult<CollectListResponse>) {
                    val list = result.data?.list.orEmpty()
                    // Missing data or a missing list counts as empty, which shows the no-file text
                    // and posts a count of 0. The view check skips binding when no view exists.
                    view?.let { CreationList.show(it, list.map { bean -> CreationList.Item(bean.name, bean.coverUrl) }) }
                    // the mine page shows the count on this tab
                    AppEventBus.getDefault().post(EventMessage(10200, list.size))
                }
            }) { it.printStackTrace() }
    }

    override fun onDestroyView() {
        request?.dispose()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = CollectFragment()
    }
}
