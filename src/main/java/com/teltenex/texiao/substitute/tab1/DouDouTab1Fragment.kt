/*
 * Hosts a banner of video items and eight buttons. loadData subscribes to the view model's
 * bannerList and then asks it to load, and each posted list is pushed into the banner, whose
 * adapter draws the pages. Tapping onekeyMakeView opens the detail activity for the page on
 * screen. Each numbered item only posts an EventMessage for other code to handle.
 */
package com.teltenex.texiao.substitute.tab1

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.teltenex.texiao.substitute.tab1.adapter.DouDouTab1BannerAdapter
import com.teltenex.texiao.substitute.tab1.vm.DouDouTab1VM
import com.teltenex.texiao.substitute.tab2.DouDouTab2DetailActivity
import com.jalravan.substitute.databinding.DoudouFragmentTab1Binding
import com.quaronia.substitute.base.BaseSubstituteFragment
import unnamed.EventMessage
import unnamed.AppEventBus

class DouDouTab1Fragment : BaseSubstituteFragment<DoudouFragmentTab1Binding>() {

    /**
     * Created on first access, which happens in loadData.
     */
    private val viewModel: DouDouTab1VM by lazy {
        createViewModel(DouDouTab1VM::class.java)
    }

    private val bannerAdapter: DouDouTab1BannerAdapter by lazy {
        DouDouTab1BannerAdapter()
    }

    override fun loadData() {
        // With the fragment as lifecycle owner, lists are delivered only while it is active, and
        // the observer is removed when the fragment is destroyed.
        viewModel.bannerList.observe(this) {
            updateBannerData(it)
        }
        // The call returns at once and results arrive through the observer above, so the returned
        // Job is not kept.
        viewModel.loadBannerList(requireContext())
    }

    override fun initViews() {
        binding.apply {
            // All options are set before create(), which builds the banner with them; the
            // lifecycle lets auto-play follow the fragment.
            banner.setAutoPlay(true)
                .setLifecycleRegistry(lifecycle)
                .setAdapter(bannerAdapter)
                .create()
            onekeyMakeView.setOnClickListener { onBannerItemClick() }
            // item1 to item8 post event codes 0 to 7 in order. Receivers of EventMessage depend on
            // these numbers, so reordering the views or codes changes which action runs.
            item1.setOnClickListener { onAction0Click() }
            item2.setOnClickListener { onAction1Click() }
            item3.setOnClickListener { onAction2Click() }
            item4.setOnClickListener { onAction3Click() }
            item5.setOnClickListener { onAction4Click() }
            item6.setOnClickListener { onAction5Click() }
            item7.setOnClickListener { onAction6Click() }
            item8.setOnClickListener { onRefreshButtonClick() }
        }
    }

    /**
     * Receives each list the view model posts, which is empty rather than null when the asset has
     * no items.
     */
    private fun updateBannerData(data: List<VideoItem>?) {
        binding.banner.refreshData(data)
    }

    // Opens the detail page for the banner item currently shown
    private fun onBannerItemClick() {
        // The range check skips the click when the list is empty or the index is out of range;
        // with 3 items, a currentItem of 3 does nothing. A null item is skipped as well.
        if (binding.banner.currentItem in 0..<binding.banner.data.size) {
            (binding.banner.data[binding.banner.currentItem] as VideoItem?)?.let { dataItem ->
                DouDouTab2DetailActivity.start(
                    requireActivity(),
                    dataItem.videoUrl,
                    dataItem.uiJsonUrl,
                    dataItem.extraJsonUrl
                )
            }
        }
    }

    private fun onAction0Click() {
        AppEventBus.getDefault().post(EventMessage(0))
    }

    private fun onAction1Click() {
        AppEventBus.getDefault().post(EventMessage(1))
    }

    private fun onAction2Click() {
        AppEventBus.getDefault().post(EventMessage(2))
    }

    private fun onAction3Click() {
        AppEventBus.getDefault().post(EventMessage(3))
    }

    private fun onAction4Click() {
        AppEventBus.getDefault().post(EventMessage(4))
    }

    private fun onAction5Click() {
        AppEventBus.getDefault().post(EventMessage(5))
    }

    private fun onAction6Click() {
        AppEventBus.getDefault().post(EventMessage(6))
    }

    private fun onRefreshButtonClick() {
        AppEventBus.getDefault().post(EventMessage(7))
    }

    /**
     * attachToRoot is false because the fragment returns the root view itself.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DoudouFragmentTab1Binding {
        return DoudouFragmentTab1Binding.inflate(inflater, container, false)
    }
}
