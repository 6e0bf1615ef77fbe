package com.quaronia.finevideo.module.main.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentTemplateListBinding
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.main.main.bean.TemplateListTabItem
import com.quaronia.finevideo.module.main.template.adapter.TemplateListAdapter
import com.quaronia.finevideo.module.main.template.vm.TemplateListVM
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.ui.activity.AIEffectPreviewDetailActivity
import com.teltenex.texiao.substitute.tab3.StaggeredItemDecoration
import unnamed.AnalyticsTracker
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TemplateInfo
import unnamed.dpToPx

class TemplateListFragment : BaseVBFragment<FragmentTemplateListBinding, TemplateListVM>(),
    BaseQuickAdapter.OnItemClickListener {

    companion object {
        @JvmField
        val ARG_ACTION_TYPE: String = StringDecoder.decode("", "")
        @JvmField
        val ARG_CLASSIFY_ID: String = StringDecoder.decode("", "")

        fun newInstance(actionType: Int, classifyId: String): TemplateListFragment {
            val bundle = Bundle()
            bundle.putInt(StringDecoder.decode("", ""), actionType)
            bundle.putString(StringDecoder.decode("", ""), classifyId)
            val fragment  = TemplateListFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun updateList(fragment: TemplateListFragment, list: List<AIEffectClassifyInfoItem>) {
            if (fragment.adapter == null) {
                fragment.adapter = TemplateListAdapter(list.toMutableList())
                fragment.adapter!!.onItemClickListener = fragment
                fragment.binding.rvList.addItemDecoration(
                    StaggeredItemDecoration(
                        fragment.resources.getDimension(R.dimen.dist_16).toInt(),
                        fragment.resources.getDimension(R.dimen.dist_16).toInt(),
                        fragment.resources.getDimension(R.dimen.dist_16).toInt()
                    ).apply {
                        bottomExtra = 4f.dpToPx(Utils.getApp())
                    })
                fragment.binding.rvList.adapter = fragment.adapter
            } else {
                fragment.adapter!!.setNewData(list)
            }
            AppEventBus.getDefault().post(EventMessage(20019, null))
        }
    }

    /**
     * Fragment 的 View 被销毁时调用。
     * 在这里清理视图缓存。
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * 外部可调用此方法重新加载当前模板数据
     */
    fun reloadData() {
        viewModel.loadTemplateList(actionType, classifyId)
    }

    var adapter: TemplateListAdapter? = null
    var actionType: Int = 0
    var classifyId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.templateLiveData.observe(this) {
            updateList(this, it)
        }
        actionType = arguments?.getInt(ARG_ACTION_TYPE) ?: 0
        classifyId = arguments?.getString(ARG_CLASSIFY_ID) ?: ""
        viewModel.loadTemplateList(actionType, classifyId)
    }

    fun handleRedirect(item: AIEffectClassifyInfoItem) {
        var tabItem: TemplateListTabItem? = null
        try {
            tabItem = Gson().fromJson(item.redirectUrl, TemplateListTabItem::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (tabItem != null) {
            if (tabItem.tabId > 0 && StringUtils.isNotEmpty(tabItem.classifyId)) {
                val bean = TemplateInfo(tabItem.tabId, -1, tabItem.classifyId)
                AppEventBus.getDefault().post(EventMessage(10034, bean))
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is TemplateListAdapter && position >= 0 && position < adapter.itemCount) {
            val item = adapter.getItem(position)
            if (item != null) {
                // 点击跳转
                if (item.itemType == 45) handleRedirect(item) else if (item.itemType == 0 || item.itemType == 46) {
                    // 打开对应位置的预览详情
                    val items = viewModel.templates
                    var curIndex = -1
                    for (tmpIndex in items.indices) {
                        if (items[tmpIndex].id == item.id) {
                            curIndex = tmpIndex
                            break
                        }
                    }
                    AIEffectPreviewDetailActivity.launch(requireContext(), viewModel.templates, curIndex)
                }
                AnalyticsTracker.trackInfo = VideoEffectTrackInfo.fromClassifyItem(item)
                AnalyticsTracker.trackInfo?.let {
                    AnalyticsTracker.trackEvent(StringDecoder.decode("", ""), it)
                }
            }
        }
    }

    // ==================== ViewBinding 相关 ====================
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTemplateListBinding {
        return FragmentTemplateListBinding.inflate(inflater)
    }

    // ==================== View 缓存 ====================
    private val viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 先从缓存中查找 View，未命中时在 Fragment 的根视图中查找并缓存。
     */
    fun findViewById(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) return cached

        val v = view?.findViewById<View>(id)
        if (v != null) {
            viewCache[id] = v
        }
        return v
    }
}
