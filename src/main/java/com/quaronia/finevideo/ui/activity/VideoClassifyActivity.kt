package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResultSignIn
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.mvp.presenter.VideoPresenter
import com.quaronia.finevideo.ui.adapter.VideoListAdapter
import com.quaronia.finevideo.ui.widget.VideoListItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import unnamed.AnalyticsTracker
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import unnamed.StringDecoder
import unnamed.ResultContract
import unnamed.QuickLoadMoreView
import unnamed.dpToPx

class VideoClassifyActivity : BaseActivity(), ResultContract.ResultCallback,
    VideoListAdapter.OnItemClickListener, OnRefreshListener, View.OnClickListener,
    BaseQuickAdapter.RequestLoadMoreListener {
    private var categoryId: String? = null
    private val pageSize = 40
    private var page = 1

    private var adapter: VideoListAdapter? = null

    private val disposables = CompositeDisposable()
    private var gridLayoutManager: GridLayoutManager? = null
    private var placeholderView: View? = null
    private var pageSource: String? = null

    private val templateItems = arrayListOf<VideoTemplateItem>()

    val videoPresenter: VideoPresenter by lazy {
        VideoPresenter()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        videoPresenter.loadVideoList(
            VideoListRequest(
                page,
                pageSize,
                categoryId,
                false
            )
        )
    }

    override fun onResult(requestCode: Int, result: IHttpResult<*>) {
        if (requestCode == 1200) {
            val videoListResponse = result.data as VideoListResponse
            if (page == 1) {
                templateItems.clear()
                findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
            }
            if (videoListResponse.videos.hasElements()) {
                if ((videoListResponse.videos[0] as VideoListResponse.Videos).classifyName.hasText()) {
                    updateTitle((videoListResponse.videos[0] as VideoListResponse.Videos).classifyName)
                }
                val videos = (videoListResponse.videos[0] as VideoListResponse.Videos).videoTemplates
                if (videos.hasElements()) {
                    if (page == 1) {
                        adapter?.setNewData(videos)
                    } else {
                        adapter?.addData(videos)
                    }
                    // only item types 1 and 5 are passed on to the detail page
                    for (videoItem in videos) {
                        if (videoItem.itemType == 1 || videoItem.itemType == 5) {
                            val templateItem = VideoTemplateItem()
                            templateItem.exchangeByVideoItem(videoItem)
                            templateItems.add(templateItem)
                        }

                    }
                }
            }
            if (videoListResponse.isHasNext) {
                adapter?.loadMoreComplete()
            } else {
                adapter?.loadMoreEnd()
            }
        }
    }


    override fun onItemClick(view: View?, position: Int) {
        val headerLayoutCount = adapter!!.headerLayoutCount
        val adapterPosition = position - headerLayoutCount
        if (adapterPosition < 0) {
            return
        }
        val videoItem = adapter?.getItem(adapterPosition) ?: return
        if (videoItem.itemType == 1 || videoItem.itemType == 5) {
            val templateId = videoItem.id
            val templateName = videoItem.name
            val tabPosition =
                templateItems.indexOfFirst { it.templateId == templateId }
            val templateType = videoItem.templateType ?: 1
            val templateLockType = videoItem.templateLockType

            this@VideoClassifyActivity.launchActivity(
                Intent(
                    this@VideoClassifyActivity,
                    VideoDetailActivity::class.java
                )
                    .putExtra(
                        StringDecoder.decode("NP1WpNIYO142\n", "QpQywb1UUi0=\n"),
                        templateItems
                    )
                    .putExtra(
                        StringDecoder.decode("m71+xiUl+Kq8t2bEKiE=\n", "79gTtklEjM8=\n"),
                        2
                    )
                    .putExtra(StringDecoder.decode("oseluQkEPUePx7y5\n", "wabR3G5rTz4=\n"), pageSource)
                    .putExtra(StringDecoder.decode("vKVeRtCAouWBrldTxA==\n", "yMAzNrzh1oA=\n"), adapterPosition)
                    .putExtra(StringDecoder.decode("jlMwmLAp4Qmf\n", "5ydV9flHhWw=\n"), tabPosition)
            )
            AnalyticsTracker.reportTemplateClick(
                templateId,
                templateName,
                pageSource,
                templateType,
                adapterPosition,
                templateLockType,
                2
            )
        } else if (videoItem.itemType == 3) {
            openImageEdit(videoItem, adapterPosition)
        }
    }

    fun openImageEdit(videoItem: VideoItem, adapterPosition: Int) {
        val templateId = videoItem.id
        val templateName = videoItem.name
        val templateType = videoItem.templateType
        val editType = 1
        val intent = Intent(this@VideoClassifyActivity, ImageEditActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), templateId)
        intent.putExtra(StringDecoder.decode("", ""), templateName)
        intent.putExtra(StringDecoder.decode("", ""), templateType)
        intent.putExtra(StringDecoder.decode("", ""), editType)
        intent.putExtra(StringDecoder.decode("", ""), pageSource)
        intent.putExtra(StringDecoder.decode("", ""), adapterPosition + 1)
        this@VideoClassifyActivity.launchActivity(intent)
    }

    override fun onError(message: String) {
        if (page > 1) {
            page -= 1
        }
        findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.run {
            finishRefresh()
            adapter?.loadMoreFail()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_video_list
    }

    override fun getSensorEventId(): String? {
        return getString(R.string.sensor_event_id_category)
    }

    override fun getSensorTitle(): String? {
        return getString(R.string.sensor_title_category)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        categoryId = intent.getStringExtra(StringDecoder.decode("", ""))
        videoPresenter.attachView(this)
        pageSource = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        val title = getString(R.string.title_video_collection)
        initTitleBar(pageSource!!, title)
        adapter = VideoListAdapter(R.layout.item_video_list, arrayListOf(), pageSource, 2)
        gridLayoutManager = GridLayoutManager(this@VideoClassifyActivity, 2)
        findViewById<RecyclerView>(R.id.video_list).layoutManager = gridLayoutManager
        val spacing = 14f.dpToPx(Utils.getApp())
        val itemDecoration = VideoListItemDecoration(
            spacing,
            spacing,
            spacing
        )
        itemDecoration.setOffset(-7f.dpToPx(Utils.getApp()))
        findViewById<RecyclerView>(R.id.video_list)
            .addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.video_list).animation = null
        findViewById<RecyclerView>(R.id.video_list).setHasFixedSize(true)
        adapter?.setVideoItemClickListener(this@VideoClassifyActivity)
        adapter?.bindToRecyclerView(findViewById(R.id.video_list))
        adapter?.setLoadMoreView(QuickLoadMoreView())
        adapter?.setPreLoadNumber(15)
        adapter?.setOnLoadMoreListener(
            this@VideoClassifyActivity,
            findViewById(R.id.video_list)
        )

        findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.run {
            setEnableOverScrollBounce(false)
            setEnableOverScrollDrag(false)
            setOnRefreshListener(this@VideoClassifyActivity)
            setEnableAutoLoadMore(false)
            setHeaderHeight(90f)
            setEnableLoadMore(false)
        }
        findViewById<RecyclerView>(R.id.video_list)?.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    gridLayoutManager?.findFirstVisibleItemPosition()?.run {
                        if (this > 1) {
                            this@VideoClassifyActivity.findViewById<ImageButton>(R.id.btn_scroll_top)?.visibility = View.VISIBLE
                        } else {
                            this@VideoClassifyActivity.findViewById<ImageButton>(R.id.btn_scroll_top)?.visibility = View.GONE
                        }
                    }
                }
            })
        }
        findViewById<ImageButton>(R.id.btn_scroll_top)?.run {
            setOnClickListener(this@VideoClassifyActivity)
        }
        videoPresenter.loadVideoList(
            VideoListRequest(
                page,
                pageSize,
                categoryId,
                false
            )
        )

    }

    override fun onClick(view: View?) {

        when (view?.id) {
            com.teltenex.texiao.R.id.btn_scroll_top -> {
                findViewById<RecyclerView>(R.id.video_list)?.scrollToPosition(0)
            }
        }

    }

    override fun onSignInSuccess(signInResult: IHttpResultSignIn<*>) {
    }

    override fun onLoadMoreRequested() {
        page += 1
        videoPresenter.loadVideoList(
            VideoListRequest(
                page,
                pageSize,
                categoryId,
                false
            )
        )
    }

    override fun getActivityTitle(): String? {
        return getString(R.string.title_video_collection)
    }
}
