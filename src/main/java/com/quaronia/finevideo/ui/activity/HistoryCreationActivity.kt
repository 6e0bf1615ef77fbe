package com.quaronia.finevideo.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseMvpActivity
import com.quaronia.finevideo.http.bean.LikeInfoResponse
import com.quaronia.finevideo.http.bean.UserVideoRequest
import com.quaronia.finevideo.http.bean.VideoDownLoadRequest
import com.quaronia.finevideo.http.bean.VideoDownResponse
import com.quaronia.finevideo.http.bean.VideosByDataResponse
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.mvp.presenter.MiVideoPresenter
import com.quaronia.finevideo.ui.adapter.HistoryVideoAdapter
import com.quaronia.finevideo.utils.FileUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.Date

import kotlinx.android.synthetic.main.activity_history_creation.*

import unnamed.AppLogger
import unnamed.ClickFilter
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.AnalyticsTracker
import unnamed.ItemChildClickCallback
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.StringDecoder
import unnamed.UserVipManager
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class HistoryCreationActivity : BaseMvpActivity(), OnRefreshListener,
    BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, OnLoadMoreListener,
    ItemChildClickCallback {
    override fun getLayoutId(): Int {
        return R.layout.activity_history_creation
    }

    private var hasDeleted = false
    private var videoCount = 0
    private var visitCount = 0
    private var downloadFilePath: String? = null
    private var hasExported = false
    private var selectedVideo: VideosByDataResponse.VideoListBean.VideosBean? = null
    private var videosResponse: VideosByDataResponse? = null
    private var historyAdapter: HistoryVideoAdapter? = null
    lateinit var presenter: MiVideoPresenter
    private var currentPage = 1
    private var pageSize = 30
    private var selectedPosition = -1
    private val disposables = CompositeDisposable()
    override fun getSensorsEventId(): String? {
        return getString(R.string.sensor_event_id_history_creation)
    }

    override fun getSensorsTitle(): String? {
        return getString(R.string.sensor_title_history_creation)
    }

    override fun getSensorsReferrer(): String? {
        return null
    }


    override fun initView(savedInstanceState: Bundle?) {
        presenter = MiVideoPresenter()
        attachPresenter(this, presenter)
        tv_title.text = getString(R.string.title_my_history)
        val emptyView = View.inflate(this, R.layout.layout_mine_child_common_empty, null)
        refresh_layout.setOnRefreshListener(this)
        refresh_layout.setOnLoadMoreListener(this)
        refresh_layout.setHeaderHeight(90F)
        refresh_layout.setEnableAutoLoadMore(true)
        refresh_layout.setEnableLoadMore(true)
        historyAdapter = HistoryVideoAdapter(R.layout.item_my_history, ArrayList())
        rv_my_creation.layoutManager = GridLayoutManager(this, 3)
        rv_my_creation.itemAnimator = null
        historyAdapter?.emptyView = emptyView
        historyAdapter?.emptyView?.visibility = View.GONE
        rv_my_creation.setHasFixedSize(true)
        historyAdapter?.bindToRecyclerView(rv_my_creation)
        historyAdapter?.onItemChildClickListener = this
        loadVideos(currentPage)
        iv_back.setOnClickListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        loadVideos(currentPage)
    }

    override fun showError(error: String?) {
        refresh_layout.finishRefresh()
        refresh_layout.finishLoadMore()
        if (videosResponse != null) {
            refresh_layout.setNoMoreData(!videosResponse!!.isHasNext)
            if (!videosResponse!!.isHasNext) {
                refresh_layout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun loadVideos(page: Int) {
        val userId = UserVipManager.getUserId()
        if (userId != null) {
            presenter.requestVideos(
                UserVideoRequest(
                    page,
                    userId,
                    pageSize
                )
            )
        }
    }

    override fun onHttpResult(apiName: String, httpResult: IHttpResult<*>) {
        when (apiName) {
            StringDecoder.decode("", "") -> {
                onCastDownloadFinished()
            }
            StringDecoder.decode(
                "",
                ""
            ) -> {
                onXiaomiRequestDeleteVideoResult(httpResult)
            }
            StringDecoder.decode(
                "",
                ""
            ) -> {
                onXiaomiRequestVideosResult(httpResult)
            }
            StringDecoder.decode(
                "",
                ""
            ) -> {
                onRequestXiaomiVideoDownResult(httpResult)
            }
            StringDecoder.decode(
                "",
                ""
            ) -> {
                onRequestLikeUserResult(httpResult)
            }
        }
    }

    private fun onCastDownloadFinished() {
        val localFile = File(downloadFilePath!!)
        if (localFile.exists() && selectedVideo != null) {
            AppLogger.d(StringDecoder.decode("", "") + downloadFilePath)
            val uploadVideo = UploadVideo()
            uploadVideo.title = selectedVideo!!.name
            uploadVideo.filePath = downloadFilePath
            uploadVideo.coverUrl = selectedVideo!!.coverUrl
            uploadVideo.fileName = downloadFilePath?.substring(
                downloadFilePath!!.indexOf(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ) + 1
            )
            uploadVideo.templateId = selectedVideo!!.videoTemplateId
            uploadVideo.createDate = Date()
            uploadVideo.needPonit = true
            uploadVideo.saveAsync()?.listen {
                hasExported = true
                showToast(R.string.text_export_to_creation)
            }
        }
    }

    private fun onXiaomiRequestVideosResult(httpResult: IHttpResult<*>) {
        videosResponse = httpResult.getData() as VideosByDataResponse
        videoCount = videosResponse!!.videoCount
        visitCount = videosResponse!!.visitCount
        if (isListNotEmpty(videosResponse!!.videoList)) {
            val list = ArrayList<VideosByDataResponse.VideoListBean.VideosBean>()
            for (videoListBean in videosResponse!!.videoList) {
                if (isListNotEmpty(videoListBean.videos)) {
                    list.addAll(videoListBean.videos)
                }
            }
            if (videosResponse!!.currPage == 1) {
                val headerView: View = LayoutInflater.from(getAppContext())
                    .inflate(R.layout.layout_my_creation_header, null)
                (headerView.findViewById<View>(R.id.tv_header) as TextView).text =
                    getAppContext().getString(R.string.text_mini_program_tip)
                historyAdapter?.setHeaderView(headerView)
                historyAdapter?.setNewData(list)
            } else {
                historyAdapter?.addData(list)
            }
        } else if (videosResponse!!.currPage == 1) {
            historyAdapter?.setNewData(ArrayList())
            historyAdapter?.emptyView!!.visibility = View.VISIBLE
        }
        refresh_layout.finishRefresh()
        refresh_layout.finishLoadMore()
        refresh_layout.setNoMoreData(!videosResponse!!.isHasNext)
        if (!videosResponse!!.isHasNext) {
            refresh_layout.finishLoadMoreWithNoMoreData()
            refresh_layout.finishLoadMore(true)
        }
    }

    private fun onRequestXiaomiVideoDownResult(httpResult: IHttpResult<*>) {
        val videoDownResponse = httpResult.getData() as VideoDownResponse
        if (!TextUtils.isEmpty(videoDownResponse.downloadUrl)) {
            downloadFilePath =
                FileUtils.getDownloadDir() + File.separator + selectedVideo?.id + StringDecoder.decode(
                    "",
                    ""
                )
            presenter.downloadVideo(
                videoDownResponse.downloadUrl, File(
                    FileUtils.getDownloadDir()
                ), selectedVideo?.id + StringDecoder.decode(
                    "",
                    ""
                )
            )
        } else {
            showToast(R.string.toast_video_no_down)
        }
    }

    private fun onXiaomiRequestDeleteVideoResult(httpResult: IHttpResult<*>) {
        if (httpResult.code == 0 && selectedPosition != -1) {
            if (historyAdapter?.data!!.size == 0) {
                historyAdapter?.emptyView!!.visibility = View.VISIBLE
            }
            selectedPosition = -1
            currentPage = 1
            loadVideos(currentPage)
            hasDeleted = true
        }
    }

    private fun onRequestLikeUserResult(httpResult: IHttpResult<*>) {
        val likeInfoResponse = httpResult.getData() as LikeInfoResponse
        selectedVideo?.allLikeUser = likeInfoResponse.likeUser
        selectedVideo?.isShowAllUser = true
        historyAdapter?.let { it.notifyItemChanged(selectedPosition + it.headerLayoutCount) }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        if (ClickFilter.isFastClick()) {
            return
        }
        if (adapter == null) {
            return
        }
        selectedVideo = adapter.getItem(position) as VideosByDataResponse.VideoListBean.VideosBean
        selectedPosition = position
        when (view?.id) {
            R.id.tv_mine_download -> if (TextUtils.isEmpty(selectedVideo?.videoId)) {
                showMessage(getString(R.string.text_no_file))
                return
            } else {
                presenter.requestDownloadUrl(
                    VideoDownLoadRequest(
                        selectedVideo!!.id,
                        false,
                        false
                    )
                )
                AnalyticsTracker.reportShare(
                    StringDecoder.decode(
                        "",
                        ""
                    ), StringDecoder.decode(
                        "",
                        ""
                    ), ""
                )
            }
            R.id.tv_mine_delete -> {
                showConfirmDialog(
                    StringDecoder.decode(
                        "",
                        ""
                    ), StringDecoder.decode(
                        "",
                        ""
                    ), { dialog: DialogInterface?, which: Int ->
                        // Videos still being processed are not deleted
                        if (!isInProgress(selectedVideo!!.id)) {
                            presenter.deleteVideo(selectedVideo!!.id)
                            AnalyticsTracker.reportVideoState(selectedVideo?.id,
                                    1, selectedVideo?.name, selectedVideo!!.progressState)
                        }
                    }, StringDecoder.decode(
                        "",
                        ""
                    ), null
                )
                AnalyticsTracker.reportShare(
                    StringDecoder.decode(
                        "",
                        ""
                    ), StringDecoder.decode(
                        "",
                        ""
                    ), ""
                )
            }
            R.id.iv_mine_cover -> {
                val intent = Intent(this, FullPlayActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode(
                        "",
                        ""
                    ), selectedVideo!!.videoId
                )
                intent.putExtra(
                    StringDecoder.decode(
                        "",
                        ""
                    ), selectedVideo!!.coverUrl
                )
                intent.putExtra(
                    StringDecoder.decode(
                        "",
                        ""
                    ), selectedVideo!!.id
                )
                openActivity(intent)
                AnalyticsTracker.reportShare(
                    StringDecoder.decode(
                        "",
                        ""
                    ), StringDecoder.decode(
                        "",
                        ""
                    ), ""
                )
            }
        }
    }

    /** A video whose making has not finished yet (progressState 1) is not deleted. */
    private fun isInProgress(id: String) = historyAdapter?.data?.any { it.id == id && it.progressState == 1 } == true

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadVideos(++currentPage)
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        when (view?.id) {
            com.teltenex.texiao.R.id.iv_back -> goBack()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onDestroy() {
        disposables.clear()
        // Notify other screens to refresh their lists
        if (hasExported) {
            AppEventBus.getDefault().post(EventMessage(10011))
            AppEventBus.getDefault().post(EventMessage(10010))
        }
        if (hasDeleted) {
            AppEventBus.getDefault().post(EventMessage(10012))
        }
        super.onDestroy()


    }
}
