/*
 * create sets all options as fields on a new sheet, and onCreateView reads lockType to decide
 * whether to add the try-out button. onViewCreated records the entry, loads the plans and keeps
 * the view model's current plan and pay type in step with the adapter's selection. The buy button
 * logs an event and starts the purchase in the view model. The sheet closes with a purchased
 * result once loadingLiveData emits true.
 */
package com.quaronia.finevideo.module.user.vip.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.user.vip.vm.VipSubscribePlanViewModel
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo

/**
 * Bottom sheet with the VIP plans: pick a plan and buy it; for ad-unlockable effects (lock type
 * 1) it also offers the try-out. [onLoginResult] hears which way the sheet was left.
 */
class VipSubscribePlanDialog : BottomSheetDialogFragment() {

    /** How the sheet was left: VIP bought, or the try-out chosen. */
    class Result(private val vipPurchased: Boolean, private val tryout: Boolean) {
        fun isVipPurchased(): Boolean = vipPurchased
        fun isTryout(): Boolean = tryout
    }

    private var lockType = 0
    private var fromTrackInfo: VideoEffectTrackInfo? = null
    private var pageName = ""
    private var pageFrom = ""
    private var selectAction = 0
    /**
     * A no-op until create replaces it, so a sheet built any other way reports to nobody.
     */
    private var onLoginResult: (Result) -> Unit = {}

    private val viewModel by lazy { ViewModelProvider(this).get(VipSubscribePlanViewModel::class.java) }
    private val planAdapter = DialogVipSubscribePlanListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = planAdapter
        }
        val buy = TextView(context).apply {
            setText(R.string.text_mine_no_vip_button)
            setPadding(32, 32, 32, 32)
            setOnClickListener {
                viewModel.trackSubscribeEvent()
                viewModel.startPurchase()
            }
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(24, 24, 24, 24)
            addView(list)
            addView(buy)
        }
        // lockType is read while the view is built, so it has to be set before the sheet is shown.
        if (lockType == 1) {
            root.addView(TextView(context).apply {
                setText(R.string.toast_start_tryout_vip_template)
                setPadding(32, 16, 32, 32)
                setOnClickListener {
                    dismiss()
                    // The sheet is dismissed before the caller hears of the choice.
                    onLoginResult(Result(vipPurchased = false, tryout = true))
                }
            })
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.entryPoint = pageName
        // pageFrom and selectAction are joined with nothing between them: "home" and 2 give
        // "home2".
        viewModel.recordEntry(fromTrackInfo, "$pageFrom$selectAction")
        // A tap marks the row selected and copies that plan and its first pay channel into the
        // view model.
        planAdapter.setOnItemClickListener { _, _, position ->
            planAdapter.setSelectedPosition(position)
            selectPlan(position)
        }
        viewModel.planList.observe(viewLifecycleOwner) { plans ->
            planAdapter.setNewData(plans)
            // Every new list reapplies the adapter's selected position, so the view model holds a
            // plan as soon as plans arrive. selectPlan returns early when that position has no
            // item.
            selectPlan(planAdapter.selectedPosition)
        }
        // the purchase went through: the view model is refreshing the user
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { paid ->
            if (paid == true) {
                // Reached only for true; false or null leaves the sheet open.
                dismiss()
                onLoginResult(Result(vipPurchased = true, tryout = false))
            }
        }
        viewModel.launchFetchPlanList()
    }

    private fun selectPlan(position: Int) {
        val item = planAdapter.getItem(position) ?: return
        viewModel.currentPlanItem = item
        // The pay type is the code of the plan's first channel, or -1 when the plan lists none.
        viewModel.payType = item.payChannel.firstOrNull()?.channelCode ?: -1
    }

    companion object {
        @JvmStatic
        fun create(
            lockType: Int,
            fromTrackInfo: VideoEffectTrackInfo?,
            pageName: String,
            pageFrom: String,
            onLoginResult: (Result) -> Unit,
            selectAction: Int = 0
        ): VipSubscribePlanDialog = VipSubscribePlanDialog().also {
            it.lockType = lockType
            it.fromTrackInfo = fromTrackInfo
            it.pageName = pageName
            it.pageFrom = pageFrom
            it.selectAction = selectAction
            it.onLoginResult = onLoginResult
        }
    }
}
