/*
 * Shows one category's templates in a two-column grid, loading forty per page from the server.
 * Pull-to-refresh reloads page 1, and the adapter's own load-more fetches the next page. The first
 * load runs in onViewCreated when the loadAtOnce argument is set, otherwise in onResume; the
 * loaded flag stops later resumes from reloading until the view is destroyed. Alongside the
 * adapter's items, the fragment keeps templateItems, the type 1 and type 5 templates of every
 * loaded page converted for the detail page. A tap opens the image editor for type 3, the video
 * detail page for types 1 and 5, and does nothing for other types.
 */
package com.quaronia.finevideo.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.module.detail.video.VideoDetailActivity
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.ui.activity.ImageEditActivity
import com.quaronia.finevideo.ui.adapter.VideoListAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.QuickLoadMoreView
import unnamed.StringDecoder

/**
 * 首页视频模板分类列表（特效-视频 / 玩法 子 Tab 的一页）：分页加载、下拉刷新、点击进入视频详情（图片模板进入图片编辑）。
 */
class VideoListFragment : Fragment(), VideoListAdapter.OnItemClickListener {

    companion object {
        fun newInstance(
            index: Int,
            classifyId: String,
            name: String,
            type: Int,
            enablePreloadCache: Boolean = false,
            usePrefetch: Boolean = false,
            isSpecialEffectChild: Boolean = true,
            isCurrentPage: Boolean = true
        ): VideoListFragment = VideoListFragment().apply {
            arguments = Bundle().apply {
                putInt("index", index)
                putString("classifyId", classifyId)
                putString("name", name)
                putInt("type", type)
                // Index 0 on the current page loads at once even with the other flags false; index
                // 1 with all defaults waits for onResume.
                putBoolean("loadAtOnce", enablePreloadCache || usePrefetch || (isCurrentPage && index == 0))
                putBoolean("isSpecialEffectChild", isSpecialEffectChild)
            }
        }
    }

    private val pageSize = 40
    private var page = 1
    private var loaded = false
    private var adapter: VideoListAdapter? = null
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * This list holds only types 1 and 5, in load order, so an index here differs from the adapter
     * position whenever other types are mixed in.
     */
    private val templateItems = arrayListOf<VideoTemplateItem>()
    private val disposables = CompositeDisposable()

    private val classifyId: String? get() = arguments?.getString("classifyId")
    private val pageSource: String get() = arguments?.getString("name") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.video_list)
        val layoutManager = GridLayoutManager(requireContext(), 2)
        list.layoutManager = layoutManager
        adapter = VideoListAdapter(R.layout.item_video_list, arrayListOf(), pageSource, 2).apply {
            setVideoItemClickListener(this@VideoListFragment)
            bindToRecyclerView(list)
            setLoadMoreView(QuickLoadMoreView())
            // Load-more fires once binding comes within the last 15 items, before the user reaches
            // the end.
            setPreLoadNumber(15)
            setOnLoadMoreListener({ loadPage(page + 1) }, list)
        }
        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
            setEnableLoadMore(false)
            setOnRefreshListener { refreshList() }
        }
        val scrollTop = view.findViewById<ImageButton>(R.id.btn_scroll_top)
        scrollTop.setOnClickListener { list.scrollToPosition(0) }
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The scroll-to-top button shows once the first visible item is past position 1,
                // that is, beyond the first row of two.
                scrollTop.visibility = if (layoutManager.findFirstVisibleItemPosition() > 1) View.VISIBLE else View.GONE
            }
        })
        if (arguments?.getBoolean("loadAtOnce") == true) reloadData()
    }

    override fun onResume() {
        super.onResume()
        // This handles pages that did not load at once: the first resume loads page 1, and later
        // resumes keep the loaded data.
        if (!loaded) reloadData()
    }

    /** 下拉刷新（容器页的刷新也走这里）：从第一页重新加载 */
    fun refreshList() {
        reloadData()
    }

    fun reloadData() {
        // loaded is set before the request starts, so a resume while page 1 is still loading does
        // not start a second load.
        loaded = true
        loadPage(1)
    }

    private fun loadPage(pageNum: Int) {
        disposables.add(RetrofitHelper.request(
            StringDecoder.decode("", ""),
            VideoListRequest(pageNum, pageSize, classifyId, false),
            object : HttpCallback<HttpResult<VideoListResponse>>() {
                override fun onSuccess(result: HttpResult<VideoListResponse>) {
                    onPageLoaded(pageNum, result.data)
                }
            },
            Consumer<Throwable> {
                // A failure ends the refresh spinner and marks load-more as failed, whichever page
                // was asked for. page is unchanged, so a retry asks for the same page.
                finishRefresh()
                adapter?.loadMoreFail()
            }
        ))
    }

    private fun onPageLoaded(pageNum: Int, response: VideoListResponse) {
        page = pageNum
        if (pageNum == 1) {
            // This is cleared only when page 1 arrives, so the adapter list and templateItems
            // start over together.
            templateItems.clear()
            finishRefresh()
        }
        // Only the templates of the first group are shown; any other groups in the response are
        // ignored.
        val videos = response.videos.firstOrNull()?.videoTemplates.orEmpty()
        if (pageNum == 1) adapter?.setNewData(videos) else adapter?.addData(videos)
        videos.filter { it.itemType == 1 || it.itemType == 5 }.forEach {
            templateItems.add(VideoTemplateItem().apply { exchangeByVideoItem(it) })
        }
        if (response.isHasNext) adapter?.loadMoreComplete() else adapter?.loadMoreEnd()
    }

    private fun finishRefresh() {
        refreshLayout?.finishRefresh()
        // When isSpecialEffectChild is set (the default), event 20019 is also posted whenever a
        // refresh ends, whether it succeeded or failed.
        if (arguments?.getBoolean("isSpecialEffectChild") == true) {
            AppEventBus.getDefault().post(EventMessage(20019))
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        // The adapter reports its raw position, so header count is subtracted to get a data index;
        // a negative result means a header was tapped.
        val adapterPosition = position - (adapter?.headerLayoutCount ?: 0)
        if (adapterPosition < 0) return
        val videoItem = adapter?.getItem(adapterPosition) ?: return
        if (videoItem.itemType == 3) return openImageEdit(videoItem, adapterPosition)
        if (videoItem.itemType != 1 && videoItem.itemType != 5) return
        // This looks up the tapped template by id among templateItems, not by adapter position;
        // indexOfFirst gives -1 when no templateId matches.
        val tabPosition = templateItems.indexOfFirst { it.templateId == videoItem.id }
        startActivity(
            Intent(requireContext(), VideoDetailActivity::class.java)
                .putExtra(StringDecoder.decode("", ""), templateItems)
                .putExtra(StringDecoder.decode("", ""), 2)
                .putExtra(StringDecoder.decode("", ""), pageSource)
                .putExtra(StringDecoder.decode("", ""), adapterPosition)
                .putExtra(StringDecoder.decode("", ""), tabPosition)
        )
    }

    /** A photo template opens the image editor, as VideoClassifyActivity's list does. */
    private fun openImageEdit(videoItem: VideoItem, adapterPosition: Int) {
        startActivity(
            Intent(requireContext(), ImageEditActivity::class.java)
                .putExtra(StringDecoder.decode("", ""), videoItem.id)
                .putExtra(StringDecoder.decode("", ""), videoItem.name)
                .putExtra(StringDecoder.decode("", ""), videoItem.templateType)
                .putExtra(StringDecoder.decode("", ""), 1)
                .putExtra(StringDecoder.decode("", ""), pageSource)
                .putExtra(StringDecoder.decode("", ""), adapterPosition + 1)
        )
    }

    override fun onDestroyView() {
        disposables.clear()
        // Reset so that the next view created for this fragment loads again on resume.
        loaded = false
        super.onDestroyView()
    }
}
