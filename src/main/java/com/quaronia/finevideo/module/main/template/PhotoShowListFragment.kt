package com.quaronia.finevideo.module.main.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentPhotoShowListBinding
import com.quaronia.finevideo.module.detail.face.FaceDetailActivity
import com.quaronia.finevideo.module.main.main.bean.TemplateListTabItem
import com.quaronia.finevideo.module.main.template.adapter.PhotoShowListAdapter
import com.quaronia.finevideo.module.main.template.vm.PhotoShowListVM
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.NewMaterialList
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.ui.adapter.NewMaterialListAdapter
import com.teltenex.texiao.substitute.tab3.StaggeredItemDecoration
import unnamed.AnalyticsTracker
import unnamed.EventMessage
import unnamed.QuickLoadMoreView
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TemplateInfo
import unnamed.AppEventBus
import unnamed.intDpToPx

class PhotoShowListFragment : BaseVBFragment<FragmentPhotoShowListBinding, PhotoShowListVM>(),
    BaseQuickAdapter.OnItemClickListener {

    companion object {
        fun newInstance(
            classifyId: String,
            tabName: String,
            isNewMaterial: Boolean = false
        ): PhotoShowListFragment =
            PhotoShowListFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("", ""), classifyId)
                    putString(StringDecoder.decode("", ""), tabName)
                    putBoolean(StringDecoder.decode("", ""), isNewMaterial)
                }
            }
    }

    private var adapter: PhotoShowListAdapter? = null
    private val mNewMaterialAdapter by lazy { NewMaterialListAdapter(false) }

    override fun initView(bundle: Bundle?) {
        arguments?.let {
            viewModel.readArguments(it)
        }
        setupRecyclerView()
        viewModel.refreshItemsLiveData.observe(this) {
            setAdapterNewData(it)
        }
        viewModel.materialListLiveData.observe(this) {
            setNewMaterialData(it)
        }
        viewModel.moreItemsLiveData.observe(this) {
            appendAdapterData(it)
        }
        viewModel.hasMoreLiveData.observe(this) { hasMore ->
            if (!hasMore) adapter?.loadMoreEnd()
        }
        viewModel.loadingLiveData.observe(this) {
            adapter?.loadMoreComplete()
            AppEventBus.getDefault().post(EventMessage<Any?>(20019, null))
        }
        viewModel.errorMessageLiveData.observe(this) {
            showMessage(it)
        }
        viewModel.fetchList(false)
    }

    private fun setupRecyclerView() {
        if (viewModel.useNetwork) {
            binding.rvPhotoShowList.layoutManager = LinearLayoutManager(requireContext())
            mNewMaterialAdapter.bindToRecyclerView(binding.rvPhotoShowList)
            return
        }
        binding.rvPhotoShowList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
        binding.rvPhotoShowList.addItemDecoration(
            StaggeredItemDecoration(
                16.intDpToPx(requireContext()),
                16.intDpToPx(requireContext()),
                16.intDpToPx(requireContext())
            ).apply {
                setBottomExtra(4.intDpToPx(requireContext()))
            })
        adapter = PhotoShowListAdapter(ArrayList(), viewModel.templateId).apply {
            bindToRecyclerView(binding.rvPhotoShowList)
            setOnLoadMoreListener(viewModel, binding.rvPhotoShowList)
            disableLoadMoreIfNotFullPage()
            setLoadMoreView(QuickLoadMoreView())
            setPreLoadNumber(6)
            setEnableLoadMore(true)
            onItemClickListener = this@PhotoShowListFragment
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val listAdapter = adapter as? PhotoShowListAdapter ?: return
        if (position < 0 || position >= listAdapter.itemCount) return
        val item = listAdapter.getItem(position) ?: return
        if (item.itemType != 45) {
            val ids = viewModel.videoItems
                .filter { !it.isAdItemType && it.itemType == 3 }
                .mapTo(ArrayList()) { it.id ?: "" }
            var index = -1
            for (i in ids.indices) {
                if (ids[i] == item.id) {
                    index = i
                    break
                }
            }
            FaceDetailActivity.start(
                requireContext(),
                index,
                viewModel.templateId,
                ids
            )
        } else {
            openTemplateRedirect(item)
        }
        val trackInfo = VideoEffectTrackInfo(
            item.templateLockType,
            StringDecoder.decode("", ""),
            viewModel.templateId,
            item.name ?: "",
            "${viewModel.templateId}-${item.name}",
            item.id ?: ""
        )
        AnalyticsTracker.trackInfo = trackInfo
        AnalyticsTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            ), AnalyticsTracker.trackInfo!!
        )
    }

    private fun openTemplateRedirect(item: VideoItem) {
        val tab = try {
            Gson().fromJson(item.redirectUrl, TemplateListTabItem::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (tab == null || tab.tabId <= 0 || !StringUtils.isNotEmpty(tab.classifyId)) {
            return
        }

        AppEventBus.getDefault().post(
            EventMessage(10034, TemplateInfo(tab.tabId, -1, tab.classifyId))
        )
    }

    private fun setAdapterNewData(items: List<VideoItem>?) {
        adapter?.setNewData(items)
    }

    private fun setNewMaterialData(items: List<NewMaterialList>?) {
        mNewMaterialAdapter.setNewData(items)
    }

    private fun appendAdapterData(items: List<VideoItem>?) {
        adapter?.addData(items)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPhotoShowListBinding =
        FragmentPhotoShowListBinding.inflate(inflater)

    fun refreshList() {
        viewModel.fetchList(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
