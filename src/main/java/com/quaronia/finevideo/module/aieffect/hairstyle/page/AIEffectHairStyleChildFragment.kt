/*
 * Builds a four-column grid of styles for one category from the fragment arguments. A
 * fragment-scoped view model drives the grid and is bound to the activity-scoped hairstyle view
 * model, so all category pages share one page state. newInstance writes the arguments and
 * onViewCreated reads them back. It then runs setup, the click handling, the observers and the
 * first style fetch, in that order. When the VIP page returns and the user now has a valid VIP,
 * the current style is applied again.
 */
package com.quaronia.finevideo.module.aieffect.hairstyle.page

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.module.aieffect.hairstyle.AIEffectHairStyleChildListAdapter
import com.quaronia.finevideo.module.aieffect.hairstyle.vm.AIEffectHairStyleChildVM
import com.quaronia.finevideo.module.aieffect.hairstyle.vm.AIEffectHairStyleVM
import com.quaronia.finevideo.ui.activity.VipActivity
import unnamed.UserVipManager

/**
 * One hairstyle category of the hairstyle edit page: the styles of the category in a grid; a tap
 * applies the style to the face through the page's [AIEffectHairStyleVM]; a locked style opens the
 * VIP page first.
 */
class AIEffectHairStyleChildFragment : Fragment() {

    /**
     * Scoped to this fragment, so each category page keeps its own list and selection.
     */
    private val childVM by lazy { ViewModelProvider(this).get(AIEffectHairStyleChildVM::class.java) }
    private val listAdapter = AIEffectHairStyleChildListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, 4)
            adapter = listAdapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val categoryName = args.getString(KEY_CATEGORY_NAME).orEmpty()
        // ViewModelProvider on the activity hands every category fragment of the activity the same
        // hairstyle view model.
        childVM.bindHairStyleVM(ViewModelProvider(requireActivity()).get(AIEffectHairStyleVM::class.java))
        // Argument names differ from the setup parameters: the category id goes in as sourceUrl,
        // the code as styleId, gender as faceCount and enableReplace as autoSelect. Missing
        // strings become empty, and a missing int or boolean becomes 0 or false.
        childVM.setup(
            sourceUrl = args.getString(KEY_CATEGORY_ID).orEmpty(),
            templateName = categoryName,
            styleId = args.getString(KEY_CATEGORY_CODE).orEmpty(),
            faceCount = args.getInt(KEY_GENDER),
            autoSelect = args.getBoolean(KEY_ENABLE_REPLACE)
        )
        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.getItem(position) ?: return@setOnItemClickListener
            // A tap is ignored while canGenerate is false, before the selection changes.
            if (!childVM.canGenerate()) return@setOnItemClickListener
            childVM.selectTemplate(categoryName, item.name.orEmpty(), item.lockType)
            childVM.applySelectedItem(item)
        }
        childVM.videoListLiveData.observe(viewLifecycleOwner) { listAdapter.setNewData(it.toMutableList()) }
        childVM.selectedIndexLiveData.observe(viewLifecycleOwner) { listAdapter.setSelectedPosition(it) }
        childVM.lockLiveData.observe(viewLifecycleOwner) { lockType ->
            if (lockType != 0 && !UserVipManager.hasValidVip()) VipActivity.startWithParams(requireActivity(), null, REQUEST_VIP)
        }
        childVM.fetchStyleList()
    }

    @Deprecated("forwarded by AIEffectHairStyleEditActivity")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the VIP request, with the user now holding a valid VIP, applies the style again;
        // the result code is not checked.
        if (requestCode == REQUEST_VIP && UserVipManager.hasValidVip()) childVM.reapplyCurrent()
    }

    companion object {
        private const val KEY_CATEGORY_ID = "categoryId"
        private const val KEY_CATEGORY_CODE = "categoryCode"
        private const val KEY_CATEGORY_NAME = "categoryName"
        private const val KEY_GENDER = "gender"
        private const val KEY_ENABLE_REPLACE = "enableReplace"
        private const val REQUEST_VIP = 1101

        /**
         * The keys are private, so this is how to build the fragment with the arguments
         * onViewCreated needs; requireArguments throws when none are set.
         */
        fun newInstance(
            categoryId: String,
            categoryCode: String,
            categoryName: String,
            gender: Int,
            enableReplace: Boolean
        ) = AIEffectHairStyleChildFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_CATEGORY_ID, categoryId)
                putString(KEY_CATEGORY_CODE, categoryCode)
                putString(KEY_CATEGORY_NAME, categoryName)
                putInt(KEY_GENDER, gender)
                putBoolean(KEY_ENABLE_REPLACE, enableReplace)
            }
        }
    }
}
