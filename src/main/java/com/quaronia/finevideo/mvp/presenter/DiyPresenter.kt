/*
 * Fetches the effect screen's data from the finevideo service and hands each result to the view.
 * When a view is attached, every public load method posts a request through RetrofitHelper with a
 * success callback and an error lambda, and registers the returned subscription with
 * addSubscription. With no view attached, nothing is sent. Successes reach view.onDataLoaded
 * tagged with a constant that differs per method, so the view can tell results apart. Failures go
 * through private handlers that print the stack trace, show the localized message and sometimes
 * hide loading. The all-in-one response is first reshaped by processHomeData into one flat typed
 * list before the view receives it.
 */
package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AdResponse
import com.quaronia.finevideo.http.bean.DiyHomeResponse
import com.quaronia.finevideo.http.bean.DiyIconResponse
import com.quaronia.finevideo.http.bean.DiyListRequest
import com.quaronia.finevideo.http.bean.DiyResponse
import com.quaronia.finevideo.http.bean.DiySortResponse
import com.quaronia.finevideo.http.bean.DiyTemplateResponse
import com.quaronia.finevideo.http.bean.ExpressionSortRequest
import com.quaronia.finevideo.http.bean.ListRequest
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.http.bean.VideoSortRequest
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import com.quaronia.finevideo.utils.DateTimeUtils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import unnamed.CacheManager
import unnamed.DiyContract
import unnamed.HttpCallback
import unnamed.SchedulerTransformer

/**
 * Declares no fields of its own; view is nullable, so callbacks re-read it with safe calls instead
 * of assuming it is still attached when a response arrives.
 */
class DiyPresenter : BasePresenter<DiyContract.View>(), DiyContract.Presenter {

    /**
     * 批量加载特效广告
     */

    override fun loadAds() {
        // Inside run the receiver is the view, so onDataLoaded and handleAdError target the view
        // captured when the request started; this request shows no loading, so the error path does
        // not hide it.
        view?.run {
            addSubscription(
                RetrofitHelper.post(
                    "nice-finevideo-service/api/advertising/list",
                    VideoSortRequest(1),
                    object : HttpCallback<HttpResult<AdResponse>>() {
                        override fun onSuccess(data: HttpResult<AdResponse>) {
                            onDataLoaded(1001, data)
                        }
                    },
                    { handleAdError(this, it) }
                )
            )
        }
    }

    /**
     * 特效分类标签
     * @param sort String?
     */

    override fun loadSort(sort: String?) {
        view?.showLoading()
        // Loading is shown before posting; on success the presenter's current view hides it and
        // the captured view gets tag 1003, while handleSortError hides it on failure.
        view?.run {
            addSubscription(
                RetrofitHelper.post(
                    "nice-finevideo-service/api/app/emotion/slidebar",
                    ExpressionSortRequest(sort),
                    object : HttpCallback<HttpResult<DiySortResponse>>() {
                        override fun onSuccess(data: HttpResult<DiySortResponse>) {
                            view?.hideLoading()
                            onDataLoaded(1003, data)
                        }
                    },
                    { handleSortError(this, this@DiyPresenter, it) }
                )
            )
        }
    }


    /**
     * 分类下的特效列表
     * @param request ListRequest
     */

    fun loadClassifyTemplates(request: ListRequest) {
        // Shows no loading indicator; success re-reads the presenter's view and reports tag 1005.
        view?.run {
            addSubscription(
                RetrofitHelper.post(
                    "nice-finevideo-service/api/app/emotion/home/classify_template",
                    request,
                    object : HttpCallback<HttpResult<DiyTemplateResponse>>() {
                        override fun onSuccess(data: HttpResult<DiyTemplateResponse>) {
                            view?.onDataLoaded(1005, data)
                        }
                    },
                    {
                        handleClassifyError(this, it)
                    }
                )
            )
        }
    }

    /**
     *特效首页
     * @param request ListRequest
     */

    override fun loadHome(request: ListRequest) {
        view?.showLoading()
        // Loading shown here is cleared on failure by handleEmotionHomeError; success is routed to
        // DiyResponseCallback.
        view?.run {
            addSubscription(
                RetrofitHelper.post(
                    "nice-finevideo-service/api/app/emotion/home",
                    request,
                    DiyResponseCallback(),
                    { handleEmotionHomeError(this@DiyPresenter, this, it) }
                )
            )
        }
    }

    /**
     * 主题列表数据以及喜欢
     */

    fun loadAllInOne() {
        // The request body is fixed to ListRequest(1, 30); loading stays visible after the network
        // success and is hidden only by onHomeLoaded or by an error handler.
        view?.showLoading()
        view?.run {
            addSubscription(

                RetrofitHelper.post(
                    "nice-finevideo-service/api/app/emotion/all_in_one",
                    ListRequest(1, 30),
                    object : HttpCallback<HttpResult<DiyHomeResponse>>() {
                        override fun onSuccess(data: HttpResult<DiyHomeResponse>) {
                            // The raw response is not sent to the view; it is reshaped first and
                            // then delivered as tag 1007.
                            processHomeData(data)
                        }
                    },
                    { handleAllInOneError(this@DiyPresenter, this, it) }
                )
            )
        }
        RetrofitHelper.post(
            "nice-finevideo-service/api/app/emotion/all_in_one",
            BaseRequestData()
        )
    }


    /**
     * 特效icon
     */

    override fun loadEmotionIcons() {
        // The view is passed into DiyIconResponseCallback, so the icon result (tag 1002) goes to
        // the view captured at request time even if the presenter's view changes.
        view?.run {
            addSubscription(RetrofitHelper.post(
                "nice-finevideo-service/api/advertising/emotioniconlist",
                BaseRequestData(),
                DiyIconResponseCallback(this),
                { handleIconError(this, it) })
            )
        }
    }

    /**
     *特效列表
     */
    override fun loadDiyVideoList(request: DiyListRequest) {
        view?.let {
            // The flags are computed from cached timestamps before posting: isFirstOpenPerDay is
            // true when "lastOpenAppTime" is not today, and isFirstDayUser is true when
            // "firstOpenAppTime" is today. For example, a user who first opened the app today and
            // last opened it yesterday gets true for both.
            request.isFirstOpenPerDay =
                    !DateTimeUtils.isToday(CacheManager.getLong("lastOpenAppTime"))
            request.isFirstDayUser = DateTimeUtils.isToday(CacheManager.getLong("firstOpenAppTime"))
            addSubscription(
                RetrofitHelper.post(
                    "nice-finevideo-service/api/video/list",
                    request,
                    object : HttpCallback<HttpResultList<VideoListResponse>>() {
                        // This path never calls showLoading, but success and failure both call
                        // hideLoading.
                        override fun onSuccess(data: HttpResultList<VideoListResponse>) {
                            view?.hideLoading()
                            view?.onDataLoaded(1004, data)
                        }
                    },
                    { handleVideoListError(this@DiyPresenter, it) }
                )
            )


        }

    }


    /**
     * 加载更多特效列表
     * @param request VideoListRequest
     */
    override fun loadVideoList(request: VideoListRequest) {
        // Uses the same endpoint as loadDiyVideoList but leaves the request's open flags untouched
        // and tags the result 1006, so the view can tell paging results apart.
        view?.showLoading()
        view?.let {
            addSubscription(
                RetrofitHelper.post(
                    "nice-finevideo-service/api/video/list",
                    request,
                    object : HttpCallback<HttpResultList<VideoListResponse>>() {
                        override fun onSuccess(data: HttpResultList<VideoListResponse>) {
                            view?.hideLoading()
                            view?.onDataLoaded(1006, data)
                        }
                    },
                    { handleVideoPageError(this@DiyPresenter, it) }
                )
            )

        }
    }

    /**
     * 特效icon请求回调
     */
    private class DiyIconResponseCallback(private val view: DiyContract.View) :
        HttpCallback<HttpResult<DiyIconResponse>>() {
        /**
         * Ignores the presenter's view and reports to the view held since construction.
         */
        override fun onSuccess(data: HttpResult<DiyIconResponse>) {
            view.onDataLoaded(1002, data)
        }
    }

    /**
     * 特效请求回调
     */
    private class DiyResponseCallback : HttpCallback<HttpResult<DiyResponse>>() {
        override fun onSuccess(data: HttpResult<DiyResponse>) {

        }
    }


    /**
     * 首页都是主题和接口的，需要另外处理
     */
    fun processHomeData(data: HttpResult<DiyHomeResponse>) {
        // Observable.create defers buildHomeList until subscription, so the reshaping runs on
        // whatever schedulers SchedulerTransformer applies and not inside the network callback.
        val observable =
            Observable.create<HttpResult<DiyHomeResponse>> { emitter ->
                buildHomeList(data, emitter)
            }
        addSubscription(observable
            .compose(SchedulerTransformer())
            .subscribe(
                { result -> onHomeLoaded(this, result) },
                { e -> onHomeError(this, e) }
            )
        )

    }

    /**
     * 新数据结构转换
     */
    private fun buildHomeList(
        data: HttpResult<DiyHomeResponse>,
        emitter: ObservableEmitter<HttpResult<DiyHomeResponse>>
    ) {
        // Flattens two sources into one list whose entries carry currType: 1 for a header, 2 for
        // an original home entry, and 3 for a single liked template.
        val convertList = mutableListOf<DiyResponse.ListBean>()
        val homeList = data.data.list
        val likeList = data.data.likes

        // Each home entry adds a header copying its icon, name and classifyList, followed by the
        // entry itself retagged as type 2; two entries give four rows.
        homeList.forEach {
            val bean = DiyResponse.ListBean()
            bean.currType = 1
            bean.categoryIcon = it.categoryIcon
            bean.categoryName = it.categoryName
            bean.classifyList = it.classifyList
            it.currType = 2
            convertList.add(bean)
            convertList.add(it)
        }

        // Each like adds a header that uses bgUrl as its icon, is marked isNoMore, and is followed
        // by one type-3 row per template.
        likeList.forEach {
            val likeBean = DiyResponse.ListBean()
            likeBean.currType = 1
            likeBean.categoryIcon = it.bgUrl
            likeBean.isNoMore = true
            likeBean.categoryName = it.classifyName
            convertList.add(likeBean)
            // start is taken after the header is added, so likePosition counts from 0 within each
            // like. With three templates the positions are 0, 1 and 2, whatever rows come before.
            val start = convertList.size
            it.templates.forEach { item ->
                val listBean = DiyResponse.ListBean()
                listBean.likePosition = convertList.size - start
                listBean.diyTemplateItem = item
                // Every row of a like shares that like's whole templates list alongside its own
                // item.
                listBean.templates = it.templates
                listBean.currType = 3
                convertList.add(listBean)
            }
        }
        // The list is replaced on the same response object that was passed in; a single onNext
        // followed by onComplete means the view receives exactly one result.
        data.data.list = convertList
        emitter.onNext(data)
        emitter.onComplete()
    }

    /**
     * 首页数据构建完成后
     */
    private fun onHomeLoaded(presenter: DiyPresenter, result: HttpResult<DiyHomeResponse>) {
        // This is the only place where loadAllInOne's loading indicator is hidden on success.
        presenter.view?.hideLoading()
        presenter.view?.onDataLoaded(1007, result)
    }

    /**
     * Receives anything thrown while buildHomeList runs inside the Observable.
     */
    private fun onHomeError(presenter: DiyPresenter, e: Throwable) {
        presenter.view?.hideLoading()
        e.printStackTrace()
        presenter.view?.showError(e.localizedMessage)
    }


    /**
     * 处理排序加载错误
     */

    private fun handleSortError(
        view: DiyContract.View,
        presenter: DiyPresenter,
        it: Throwable
    ) {
        // The message goes to the view captured when loadSort started, while hideLoading goes to
        // whatever view the presenter holds now.
        it.printStackTrace()
        view.showError(it.localizedMessage)
        presenter.view?.hideLoading()
    }

    /**
     * 处理分页
     */
    private fun handleVideoPageError(
        presenter: DiyPresenter,
        it: Throwable
    ) {
        // Unlike the other handlers, this one shows the message before printing the stack trace;
        // the outcome for the view is the same.
        presenter.view?.showError(it.localizedMessage)
        it.printStackTrace()
        presenter.view?.hideLoading()
    }

    /**
     * 处理分类下的模板加载错误
     */

    private fun handleClassifyError(view: DiyContract.View, e: Throwable) {
        // Leaves loading untouched, matching loadClassifyTemplates, which never shows it.
        e.printStackTrace()
        view.showError(e.localizedMessage)
    }

    /**
     *处理广告错误
     */
    private fun handleAdError(view: DiyContract.View, e: Throwable) {
        view.run {
            e.printStackTrace()
            view.showError(e.localizedMessage)
        }
    }

    /**
     * 处理首页加载错误
     */

    private fun handleEmotionHomeError(
        presenter: DiyPresenter,
        view: DiyContract.View,
        e: Throwable
    ) {
        // Clears the loading that loadHome showed, then reports the message to the view captured
        // at request time.
        presenter.view?.hideLoading()
        e.printStackTrace()
        view.showError(e.localizedMessage)
    }

    /**
     * loadAllInOne 错误
     */
    private fun handleAllInOneError(
        presenter: DiyPresenter,
        view: DiyContract.View,
        e: Throwable
    ) {
        // Clears the loading that loadAllInOne showed when the network call itself fails, before
        // any reshaping happens.
        presenter.view?.hideLoading()
        e.printStackTrace()
        view.showError(e.localizedMessage)
    }

    /**
     * 处理 icon
     */

    private fun handleIconError(view: DiyContract.View, e: Throwable) {
        // Leaves loading untouched because loadEmotionIcons never shows it.
        e.printStackTrace()
        view.showError(e.localizedMessage)
    }

    /**
     * 处理列表加载失败
     */

    private fun handleVideoListError(presenter: DiyPresenter, e: Throwable) {
        // Re-reads the presenter's view for both calls, so nothing is shown if the view has been
        // detached.
        presenter.view?.showError(
            e.localizedMessage
        )
        e.printStackTrace()
        presenter.view?.hideLoading()
    }
}
