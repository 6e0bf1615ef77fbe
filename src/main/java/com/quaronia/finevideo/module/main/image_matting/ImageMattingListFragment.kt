package com.quaronia.finevideo.module.main.image_matting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentImageMattingListBinding
import com.quaronia.finevideo.module.detail.image_matting.ImageMattingDetailActivity
import com.quaronia.finevideo.module.main.image_matting.adapter.ImageMattingListAdapter
import com.quaronia.finevideo.module.main.image_matting.gudie.ImageMattingGuideActivity
import com.quaronia.finevideo.module.main.image_matting.vm.ImageMattingListVM
import com.quaronia.finevideo.module.main.main.bean.TemplateListTabItem
import com.quaronia.finevideo.module.main.main.vm.MainVM
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.teltenex.texiao.substitute.tab3.StaggeredItemDecoration

import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.EventMessage
import unnamed.AppEventBus
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TemplateInfo
import unnamed.dpToPx

/**
 * 图片抠图列表
 */
class ImageMattingListFragment :
    BaseVBFragment<FragmentImageMattingListBinding, ImageMattingListVM>(),
    BaseQuickAdapter.OnItemClickListener {

    private var adapter: ImageMattingListAdapter? = null

    companion object {

        @JvmField
        val TAG: String = StringDecoder.decode("", "")

        fun newInstance(classifyId: String, tabName: String, position: Int): ImageMattingListFragment {
            val args = Bundle()
            args.putString(StringDecoder.decode("", ""), classifyId)
            args.putString(StringDecoder.decode("", ""), tabName)
            args.putInt(StringDecoder.decode("", ""), position)
            val fragment = ImageMattingListFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val arguments = arguments
        viewModel.keyword =
            arguments?.getString(StringDecoder.decode("", "")) ?: ""
        viewModel.title =
            arguments?.getString(StringDecoder.decode("", "")) ?: ""
        adapter = ImageMattingListAdapter(ArrayList(), viewModel.title)
        adapter!!.onItemClickListener = this
        adapter?.setOnLoadMoreListener({ requestNextPage() }, binding.rvList)
        adapter?.setEnableLoadMore(true)
        adapter?.setPreLoadNumber(15)
        val itemDecoration =
            StaggeredItemDecoration(
                resources.getDimension(R.dimen.dist_10).toInt(),
                resources.getDimension(R.dimen.dist_12).toInt(),
                resources.getDimension(R.dimen.dist_12).toInt()
            )
        itemDecoration.setBottomExtra(4f.dpToPx(Utils.getApp()))
        binding.rvList.addItemDecoration(itemDecoration)
        binding.rvList.adapter = adapter
        viewModel.videoListLiveData.observe(viewLifecycleOwner) { videoItems: List<VideoItem> ->
            AppLogger.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adapter +
                    StringDecoder.decode("", "") + videoItems.size
            )
            notifyParentRefresh()
            if (viewModel.page > 1) {
                adapter?.addData(videoItems)
            } else {
                adapter?.setNewData(videoItems)
                showEmptyState()
            }
            if (videoItems.size >= viewModel.pageSize) {
                adapter?.loadMoreComplete()
            } else {
                adapter?.loadMoreEnd(true)
            }
        }
        viewModel.loadVideos()
    }

    fun showEmptyState() {
        // 只通知一次
        if (viewModel.loading) {
            return
        }
        viewModel.loading = true
        getActivityViewModel(MainVM::class.java).markTabShown(14)
    }

    fun notifyParentRefresh() {
        try {
            val parentFragment = parentFragment as ImageMattingFragment?
            parentFragment?.finishRefreshing()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun requestNextPage() {
        viewModel.page += 1
        viewModel.loadVideos()
    }

    fun handleRedirect(item: VideoItem) {
        var bean: TemplateListTabItem? = null
        var redirectPageBean: TemplateInfo? = null
        bean = try {
            Gson().fromJson(
                item.redirectUrl,
                TemplateListTabItem::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (bean != null && bean?.tabId!! > 0 && StringUtils.isNotEmpty(bean?.classifyId)) {
            redirectPageBean =
                TemplateInfo(bean!!.tabId, -1, bean?.classifyId)
            AppEventBus.getDefault().post(EventMessage(10034, redirectPageBean))
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter !is ImageMattingListAdapter || position < 0 || position >= adapter.itemCount) return
        val item = adapter.getItem(position) ?: return
        if (item.videoType == 2) {
            var gifUrl = ""
            if (StringUtils.isNotEmpty(item.coverGifUrl)) {
                gifUrl = item.coverGifUrl!!
            } else {
                gifUrl = item.coverUrl ?: ""
            }
            ImageMattingGuideActivity.start(
                requireActivity(),
                "${item.ringAdId}",
                "${item.name}",
                viewModel.title,
                gifUrl
            )
            AnalyticsTracker.track(StringDecoder.decode("", ""))
            return
        }
        if (item.itemType == ImageMattingListAdapter.TYPE_VIDEO) {
            handleRedirect(item)
        } else {
            val adId = arguments?.getString(StringDecoder.decode("", "")) ?: ""
            ImageMattingDetailActivity.startWithParams(
                requireActivity(),
                viewModel.title,
                item.id,
                adId, item.coverUrl,
                item.videoUrl, item.uiJsonUrl, item.extraJsonUrl
            )
            AnalyticsTracker.trackInfo =
                VideoEffectTrackInfo.fromVideoItem(
                    item,
                    viewModel.title,
                    StringDecoder.decode("", "")
                )
            
            AnalyticsTracker.trackInfo?.let {
                AnalyticsTracker.reportEffect(
                    StringDecoder.decode("", ""),
                    it
                )
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): FragmentImageMattingListBinding {
        return FragmentImageMattingListBinding.inflate(layoutInflater)
    }

    fun reload() {
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
