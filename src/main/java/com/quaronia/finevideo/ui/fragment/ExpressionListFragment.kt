/*
 * Shows one emoji class's templates in a three-column grid, loading thirty at a time from the
 * server, with pull-to-refresh and load-more driven by the refresh layout. The class id and name
 * come from the arguments set by newInstance: the id selects the templates, and the name labels
 * the adapter and is passed on to the editor. The page field tracks the last page loaded
 * successfully, so a load-more asks for the one after it. A tap on a cell opens the emoji editor
 * with that template's id and name, the class name and a 1-based position.
 */
package com.quaronia.finevideo.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import com.quaronia.finevideo.ui.activity.EmojiEditActivity
import com.quaronia.finevideo.ui.adapter.DiyListAdapter
import com.quaronia.finevideo.ui.widget.GirdItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.dpToPx

/** One tab of the emoji collection: the emoji templates of a class, paged; a click opens the emoji editor. */
class ExpressionListFragment : Fragment() {

    companion object {
        fun newInstance(classifyId: String, name: String): ExpressionListFragment = ExpressionListFragment().apply {
            arguments = Bundle().apply {
                putString("classifyId", classifyId)
                putString("name", name)
            }
        }
    }

    private val pageSize = 30
    private var page = 1
    private var adapter: DiyListAdapter? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_emoji_classify, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.rv_emoji)
        list.layoutManager = GridLayoutManager(requireContext(), 3)
        // Spacing values are given in dp and converted to pixels for the three-column layout.
        list.addItemDecoration(GirdItemDecoration(18f.dpToPx(Utils.getApp()), 12f.dpToPx(Utils.getApp()), 13f.dpToPx(Utils.getApp()), 18f.dpToPx(Utils.getApp()), 3))
        adapter = DiyListAdapter(arguments?.getString("name"), arrayListOf()).apply {
            bindToRecyclerView(list)
            setOnItemClickListener { _, _, position -> openEditor(position) }
        }
        refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
            setOnRefreshListener { loadPage(1) }
            // After page 2 has loaded, this asks for page 3. If that request fails, page stays 2,
            // so the next load-more asks for page 3 again.
            setOnLoadMoreListener { loadPage(page + 1) }
        }
        loadPage(1)
    }

    private fun loadPage(pageNum: Int) {
        disposables.add(RetrofitHelper.post(
            "nice-finevideo-service/api/video/list",
            VideoListRequest(pageNum, pageSize, arguments?.getString("classifyId"), false),
            object : HttpCallback<HttpResultList<VideoListResponse>>() {
                override fun onSuccess(result: HttpResultList<VideoListResponse>) {
                    page = pageNum
                    // The templates of all groups are joined into one flat list, in group order.
                    val videos = result.data.videos.flatMap { it.videoTemplates }
                    // Page 1 replaces the list, so a refresh drops pages loaded earlier; later
                    // pages append to it.
                    if (pageNum == 1) adapter?.setNewData(videos) else adapter?.addData(videos)
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                    // When the server reports no next page, load-more stops; a later load that
                    // reports a next page turns it back on.
                    refreshLayout?.setNoMoreData(!result.data.isHasNext)
                }
            },
            Consumer {
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
            }
        ))
    }

    private fun openEditor(position: Int) {
        val item = adapter?.getItem(position) ?: return
        val intent = Intent(requireContext(), EmojiEditActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), item.id)
        intent.putExtra(StringDecoder.decode("", ""), item.name)
        intent.putExtra(StringDecoder.decode("", ""), arguments?.getString("name"))
        intent.putExtra(StringDecoder.decode("", ""), position + 1)
        startActivity(intent)
    }

    override fun onDestroyView() {
        // clear is used rather than dispose because it keeps the composite usable, so requests
        // added after the view is recreated are still tracked.
        disposables.clear()
        super.onDestroyView()
    }
}
