package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.mvp.model.bean.DiyTemplateItem
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.mvp.presenter.DiyPresenter
import com.quaronia.finevideo.ui.adapter.DiyListAdapter
import com.quaronia.finevideo.ui.widget.GirdItemDecoration
import com.quaronia.finevideo.utils.FileUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import java.io.File

import kotlinx.android.synthetic.main.activity_emoji_classify.*

import unnamed.DiyContract
import unnamed.AnalyticsTracker
import unnamed.MaterialImageManager
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import unnamed.ShareHelper
import unnamed.StringDecoder
import unnamed.TemplateActionListener
import unnamed.dpToPx

class EmojiClassifyActivity : BaseActivity(), DiyContract.DiyView, OnLoadMoreListener, OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener {

    private val emojiPresenter by lazy {
        DiyPresenter()
    }
    private var classifyId: String? = null
    private var categoryName: String? = null
    private var adapter: DiyListAdapter? = null
    private var downloadTask: DownloadTask? = null
    lateinit var shareApi: UMShareAPI
    private val pageSize = 30
    private var pageIndex = 1
    private var videoItems = arrayListOf<VideoItem>()
    private var templateItems = arrayListOf<DiyTemplateItem>()

    override fun getPageTitle(): String? {
        return getString(R.string.title_video_collection)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_emoji_classify
    }


    override fun afterCreate(savedInstanceState: Bundle?) {
        shareApi = UMShareAPI.get(this)
        classifyId = intent.getStringExtra(StringDecoder.decode("", ""))
        categoryName = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        setupTitleBar(categoryName!!, getString(R.string.title_expression_collection))
        adapter = DiyListAdapter(categoryName, arrayListOf())
        rv_emoji.layoutManager = GridLayoutManager(this, 3)
        rv_emoji.addItemDecoration(GirdItemDecoration(18f.dpToPx(Utils.getApp()), 12f.dpToPx(Utils.getApp()), 13f.dpToPx(Utils.getApp()), 18f.dpToPx(Utils.getApp()), 3))
        adapter?.bindToRecyclerView(rv_emoji)
        adapter?.setOnItemClickListener(this)
        if (refresh_layout != null) {
            refresh_layout!!.setEnableOverScrollBounce(false)
            refresh_layout!!.setEnableOverScrollDrag(false)
            refresh_layout!!.setOnRefreshListener(this)
            refresh_layout!!.setOnLoadMoreListener(this)
            refresh_layout!!.setHeaderHeight(90f)
            refresh_layout!!.setEnableAutoLoadMore(true)
            refresh_layout!!.setEnableLoadMore(true)
        }
        requestVideoList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        requestVideoList()
    }

    override fun onVideoListLoaded(code: Int, iHttpResult: IHttpResult<*>) {
        if (code == 1006) {
            val response = iHttpResult.data as VideoListResponse
            if (pageIndex == 1) {
                videoItems.clear()
                templateItems.clear()
            }
            if (!response.videos.isNullOrEmpty()) {
                if (!response.videos[0].classifyName.isNullOrEmpty()) {
                    setCategoryTitle(response.videos[0].classifyName)
                }
                for (videos in response.videos) {
                    if (!videos.videoTemplates.isNullOrEmpty()) {
                        for (item in videos.videoTemplates) {
                            videoItems.add(item)
                            templateItems.add(DiyTemplateItem(item.id, item.name, item.coverUrl, item.templateType,
                                    item.templateLockType, "", item.itemType))
                        }
                    }
                }
            }
            adapter?.setNewData(videoItems)
            val refreshLayout = refresh_layout
            if (refreshLayout != null) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                refreshLayout.setNoMoreData(!response.isHasNext)
                if (!response.isHasNext) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                    refreshLayout.finishLoadMore(true)
                }
            }
        }
    }

    override fun onVideoListError(errorMsg: String) {
        val refreshLayout = refresh_layout
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }


    private fun startDownloadTask(url: String?, localPath: String?, tag: Int) {
        if (url.isNullOrEmpty() || localPath.isNullOrEmpty()) {
            return
        }
        downloadTask = DownloadTask.Builder(url!!, File(localPath))
                .setMinIntervalMillisCallbackProcess(20)
                .setPassIfAlreadyCompleted(false) //已经下载过的文件将继续进行下载
                .build()
        if (downloadTask != null) {
            downloadTask!!.setTag(tag)
        }
        if (downloadTask != null) {
            downloadTask!!.enqueue(downloadListener)
        }
    }

    private val downloadListener: DownloadListener4WithSpeed = object : DownloadListener4WithSpeed() {
        override fun taskStart(task: DownloadTask) {}
        override fun connectStart(task: DownloadTask, blockIndex: Int,
                                  requestHeaderFields: Map<String, List<String>>) {
        }

        override fun connectEnd(task: DownloadTask, blockIndex: Int,
                                responseCode: Int, responseHeaderFields: Map<String, List<String>>) {
        }

        override fun infoReady(task: DownloadTask, info: BreakpointInfo,
                               fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) {
        }

        override fun progressBlock(task: DownloadTask, blockIndex: Int,
                                   currentBlockOffset: Long, blockSpeed: SpeedCalculator) {
        }

        override fun progress(task: DownloadTask, currentOffset: Long,
                              taskSpeed: SpeedCalculator) {
        }

        override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo?,
                              blockSpeed: SpeedCalculator) {
        }

        override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?,
                             taskSpeed: SpeedCalculator) {
            if (cause != EndCause.COMPLETED || task.file == null) {
                showToast(R.string.toast_expression_download_fail)
                return
            }
            if (task.file != null && !task.file!!.exists()) {
                showToast(R.string.toast_expression_download_fail)
                return
            }
            val filePath = task.file?.absolutePath
            if (filePath.isNullOrEmpty()) {
                showToast(R.string.toast_expression_download_fail)
                return
            }
            sendMediaScanBroadcast(filePath)
            // the tag given to startDownloadTask decides what happens with the downloaded file
            when (task.tag) {
                2000 -> showToast(R.string.toast_export_video_success)
                2001 -> ShareHelper.shareEmojiToWeixin(this@EmojiClassifyActivity, filePath, getString(R.string.app_name), getString(R.string.app_name))
                2005 -> ShareHelper.shareImageFileToPlatform(this@EmojiClassifyActivity, shareApi, SHARE_MEDIA.QQ, File(filePath))
                else -> {
                }
            }
        }
    }

    private fun sendMediaScanBroadcast(filePath: String?) {
        val intent1 = Intent(StringDecoder.decode("", ""))
        val localUri = Uri.parse(StringDecoder.decode("", "") + filePath)
        intent1.data = localUri
        sendBroadcast(intent1)
    }

    private fun requestVideoList() {
        if (!emojiPresenter.isAttached()) {
            emojiPresenter.attachView(this)
        }
        emojiPresenter.loadVideoList(VideoListRequest(pageIndex, pageSize, classifyId, false))
    }

    override fun getSensorEventId(): String? {
        return getString(R.string.sensor_event_id_category)
    }

    override fun getSensorTitle(): String? {
        return getString(R.string.sensor_title_category)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if ((adapter == null) || !((position >= 0) && (position < adapter.itemCount))) {
            return
        }
        val videoItem = adapter.data[position] as VideoItem
        MaterialImageManager.getInstance().pickTemplate(this,
                refresh_layout, templateItems, position, object : TemplateActionListener {
            override fun onEditTemplate(item: DiyTemplateItem?) {
                val intent = Intent(this@EmojiClassifyActivity, EmojiEditActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), item?.id)
                intent.putExtra(StringDecoder.decode("", ""), item?.name)
                intent.putExtra(StringDecoder.decode("", ""), 4)
                intent.putExtra(StringDecoder.decode("", ""), 15)
                intent.putExtra(StringDecoder.decode("", ""), categoryName)
                intent.putExtra(StringDecoder.decode("", ""), position + 1)
                startForResult(intent)
                val actionType = intent.getIntExtra(StringDecoder.decode("", ""), 0)
                AnalyticsTracker.reportEvent(StringDecoder.decode("", ""), videoItem.id, 5, videoItem.name, 1, categoryName, actionType, 15, false)
            }

            override fun onDownloadForSave(item: DiyTemplateItem?) {
                if (!item?.coverUrl.isNullOrEmpty()) {
                    val localPath: String = FileUtils.getDownloadDir() + File.separator + item?.coverUrl!!.substringAfterLast('/')
                    startDownloadTask(item.coverUrl!!, localPath, 2000)
                    AnalyticsTracker.reportShare(getSensorTitle()!!, StringDecoder.decode("", ""), "")
                }
            }

            override fun onDownloadForWeixin(item: DiyTemplateItem?) {
                if (!item?.coverUrl.isNullOrEmpty()) {
                    val localPath: String = FileUtils.getDownloadDir() + File.separator + item?.coverUrl!!.substringAfterLast('/')
                    startDownloadTask(item.coverUrl!!, localPath, 2001)
                    AnalyticsTracker.reportEmojiClick(getSensorTitle()!!, StringDecoder.decode("", ""), "", item.id, 5, item.name, categoryName, 3)
                }
            }

            override fun onDownloadForShare(item: DiyTemplateItem?) {
                if (!item?.coverUrl.isNullOrEmpty()) {
                    val localPath: String = FileUtils.getDownloadDir() + File.separator + item?.coverUrl!!.substringAfterLast('/')
                    startDownloadTask(item.coverUrl!!, localPath, 2005)
                    AnalyticsTracker.reportEmojiClick(getSensorTitle()!!, StringDecoder.decode("", ""), "", item.id, 5, item.name, categoryName, 3)
                }
            }
        })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageIndex++
        requestVideoList()
    }

}
