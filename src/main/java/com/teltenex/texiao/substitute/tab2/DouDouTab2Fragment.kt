/*
 * Shows an auto-playing image banner, a tab strip of tag names and a list of items from
 * DouDouTab2VM. When the view model's loaded flag turns true, the tabs are filled. The list and
 * selected tab follow the "position" argument. Tapping a tab swaps the list by its label, and
 * tapping an item opens DouDouTab2DetailActivity with that item's three URLs.
 */
package com.teltenex.texiao.substitute.tab2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.teltenex.texiao.substitute.tab2.adapter.DouDouTab2ListAdapter
import com.teltenex.texiao.substitute.tab2.adapter.DouDouTab2TabAdapter
import com.teltenex.texiao.substitute.tab2.vm.DouDouTab2VM
import com.teltenex.texiao.substitute.tab3.adapter.DouDouTab2BannerAdapter
import com.jalravan.substitute.R
import com.jalravan.substitute.databinding.DoudouFragmentTab2Binding
import com.quaronia.substitute.base.BaseSubstituteFragment

class DouDouTab2Fragment : BaseSubstituteFragment<DoudouFragmentTab2Binding>() {
    private val viewModel by lazy { createViewModel(DouDouTab2VM::class.java) }
    private val mTabAdapter by lazy { DouDouTab2TabAdapter() }
    private val mAdapter by lazy { DouDouTab2ListAdapter() }
    private val mBannerAdapter by lazy { DouDouTab2BannerAdapter()}


    override fun observeViewModel() {
        with(viewModel){
            // Nothing is shown until loading reports true; a false value leaves both adapters
            // unchanged.
            loaded.observe(this@DouDouTab2Fragment) {
                if (it) {
                    mTabAdapter.setNewData(viewModel.tagNames)
                    // Position 0 or a missing argument shows item1List, 1 to 7 show item2List to
                    // item8List, and any other value falls back to item1List.
                    val position = arguments?.getInt("position") ?: 0
                    mAdapter.setNewData(
                        when (position) {
                            1 -> viewModel.item2List
                            2 -> viewModel.item3List
                            3 -> viewModel.item4List
                            4 -> viewModel.item5List
                            5 -> viewModel.item6List
                            6 -> viewModel.item7List
                            7 -> viewModel.item8List
                            else -> viewModel.item1List
                        }

                    )
                    mTabAdapter.setSelectedPosition(position)
                    binding.tab.scrollToPosition(position)
                }
            }
            // setupList is started after the observer is registered, so its result reaches the
            // observer above.
            setupList(this@DouDouTab2Fragment.requireContext())
        }

    }

    override fun initViews() {
        // The banner is tied to the fragment lifecycle so auto-play follows it; it shows three
        // fixed mipmap images.
        binding.banner.setAutoPlay(true).setLifecycleRegistry(lifecycle).setAdapter(mBannerAdapter).create()
        binding.banner.refreshData(listOf(R.mipmap.doudou_ic_tab2_banner1,R.mipmap.doudou_ic_tab2_banner2,R.mipmap.doudou_ic_tab2_banner3))

        // The list is chosen by the tab's label text, not its index, so this mapping differs from
        // the argument mapping above: the first label case gives item2List, for example.
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            val tag = mTabAdapter.getItem(position) ?: return@setOnItemClickListener
            when (tag) {
                "季节" -> {
                    mAdapter.setNewData(viewModel.item2List)
                }

                "旅行" -> {
                    mAdapter.setNewData(viewModel.item1List)
                }

                "生日" -> {
                    mAdapter.setNewData(viewModel.item6List)
                }

                "相框" -> {
                    mAdapter.setNewData(viewModel.item7List)
                }

                "科幻" -> {
                    mAdapter.setNewData(viewModel.item5List)
                }

                "祝福" -> {
                    mAdapter.setNewData(viewModel.item4List)
                }

                "节日" -> {
                    mAdapter.setNewData(viewModel.item3List)
                }

                else -> {
                    // Any label not listed above, including new tag names, shows item8List.
                    mAdapter.setNewData(viewModel.item8List)
                }
            }
            mTabAdapter.setSelectedPosition(position)
            // The list jumps back to the top so a new category does not open at the old scroll
            // offset.
            binding.list.scrollToPosition(0)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position) ?: return@setOnItemClickListener

            // The detail screen receives the tapped item's video, UI JSON and extra JSON URLs in
            // that order.
            DouDouTab2DetailActivity.start(requireActivity() ,bean.videoUrl, bean.uiJsonUrl,bean.extraJsonUrl)
        }

        binding.tab.adapter = mTabAdapter
        binding.list.adapter = mAdapter

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DoudouFragmentTab2Binding {
        return DoudouFragmentTab2Binding.inflate(inflater, container, false)
    }

}
