/*
 * Fills a two-column staggered grid from the view model, loading the entries once per view model.
 * It redraws whenever the load state changes or the radio selection changes. A tapped entry is
 * stored in the view model, then passed with the view model's itemType to the preview page.
 */
package com.teltenex.texiao.substitute.tab3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalravan.substitute.R
import com.jalravan.substitute.databinding.DoudouFragmentTab3Binding
import com.quaronia.substitute.base.BaseSubstituteFragment
import com.teltenex.texiao.substitute.tab3.adapter.DouDouTab3ListAdapter
import com.teltenex.texiao.substitute.tab3.vm.DouDouTab3VM
import unnamed.intDpToPx

/**
 * Tab 3: the radio group picks one of the VM's three lists (cartoon, age, gender); a tapped entry
 * becomes the VM's selection and opens its preview page with the effect type it maps to.
 */
class DouDouTab3Fragment : BaseSubstituteFragment<DoudouFragmentTab3Binding>() {
    /**
     * Created lazily, on first use by a lifecycle callback, through the base class's
     * createViewModel.
     */
    private val viewModel by lazy { createViewModel(DouDouTab3VM::class.java) }
    private val listAdapter by lazy { DouDouTab3ListAdapter() }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DoudouFragmentTab3Binding {
        return DoudouFragmentTab3Binding.inflate(inflater, container, false)
    }

    override fun initViews() {
        val context = requireContext()
        binding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The three spacings are given in dp and turned into pixels for this context.
        binding.rvList.addItemDecoration(StaggeredItemDecoration(10.intDpToPx(context), 12.intDpToPx(context), 12.intDpToPx(context)))
        binding.rvList.adapter = listAdapter
    }

    override fun bindClickListeners() {
        binding.rgTab3Tab.setOnCheckedChangeListener { _, checkedId -> showList(checkedId) }
        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.getItem(position) ?: return@setOnItemClickListener
            // Stored before the page opens, so the view model holds the entry that was last
            // tapped.
            viewModel.selectedItem = item
            DouDouTab3PreviewActivity.start(requireContext(), item, viewModel.itemType)
        }
    }

    override fun observeViewModel() {
        // Any loadState change redraws the list of the tab that is checked, so data that arrives
        // later appears without a tab change.
        viewModel.loadState.observe(viewLifecycleOwner) { showList(binding.rgTab3Tab.checkedRadioButtonId) }
    }

    override fun loadData() {
        // setupList appends, so the lists are read once per view model.
        if (viewModel.loadState.value != true) viewModel.setupList(requireContext())
    }

    /**
     * Any id not matched below falls to the cartoon list. That includes -1, which the group
     * reports when nothing is checked.
     */
    private fun showList(checkedId: Int) {
        listAdapter.setNewData(
            when (checkedId) {
                R.id.rb_age_generation -> viewModel.ageItems
                R.id.rb_swap_gender -> viewModel.genderItems
                else -> viewModel.cartoonItems
            }
        )
    }
}
