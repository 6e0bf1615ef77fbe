/*
 * onCreate builds the wheel view, wires the tap and listeners, loads the reward ad and fetches the
 * config, whose LiveData keeps the wheel up to date. The spinning flag blocks further taps until
 * claimReward's request returns. A spin ends in onSpinEnd, which claims the normal reward and
 * opens the normal dialog. That dialog's double button shows the ad, and a rewarded view claims
 * again with isDouble true and opens the multi dialog instead. rewardDoubled, kept in the view
 * model, blocks a second doubling.
 */
package com.quaronia.finevideo.module.adfocuseduser.wheel.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.module.adfocuseduser.wheel.view.AdFocusedUserWheelInnerPanView
import com.quaronia.finevideo.module.adfocuseduser.wheel.view.AdFocusedUserWheelView
import com.quaronia.finevideo.module.adfocuseduser.wheel.vm.AdFocusedUserWheelVM
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper
import kotlinx.coroutines.launch

/**
 * The lucky wheel of ad-focused users: shows the wheel with the server's prizes and remaining draws.
 * A tap spins it to the prize the server set for the next draw; when it stops, the draw is claimed
 * and shown in the reward dialog, whose buttons double it after a reward ad, spin again or close.
 */
class AdFocusedUserWheelActivity : AppCompatActivity(), AdFocusedUserWheelInnerPanView.WheelListener,
    AdFocusedUserWheelNormalRewardDialog.ButtonListener {

    /**
     * ViewModelProvider scopes it to this activity, so it survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(AdFocusedUserWheelVM::class.java) }
    private val adHelper by lazy { NiceTempAdHelper(this, AdProductIdConst.wheelVideoAdId) }
    private lateinit var wheelView: AdFocusedUserWheelView
    private var rewardDialog: AdFocusedUserWheelNormalRewardDialog? = null
    /**
     * Set by spin and cleared when a claim returns, even a failed one.
     */
    private var spinning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wheelView = AdFocusedUserWheelView(this)
        setContentView(wheelView)
        // Empty when the starter gave no source.
        viewModel.rewardSource = intent.getStringExtra(KEY_SOURCE).orEmpty()
        wheelView.setWheelListener(this)
        wheelView.setOnClickListener { spin() }
        // Null configs are ignored, so the wheel keeps the last good one.
        viewModel.configLiveData.observe(this) { config -> if (config != null) wheelView.updateConfig(config) }
        // Only a completed rewarded view claims the doubled reward; otherwise nothing happens.
        adHelper.resultCallback = { rewarded -> if (rewarded) claimReward(true) }
        adHelper.loadAd()
        lifecycleScope.launch { viewModel.fetchConfigs() }
    }

    private fun spin() {
        // Taps do nothing until the config has arrived or while the wheel is turning.
        val config = viewModel.activityConfig ?: return
        if (spinning || !viewModel.hasRemainingDraw(config)) return
        spinning = true
        wheelView.spinInnerPan()
    }

    override fun onSpinStart() = Unit

    override fun onSpinEnd() {
        claimReward(false)
    }

    /**
     * Runs on the main thread in lifecycleScope, so the claim is cancelled if the activity is
     * destroyed.
     */
    private fun claimReward(isDouble: Boolean) = lifecycleScope.launch {
        val reward = viewModel.requestReward(isDouble)
        // Cleared before the null check so that a failed claim does not lock the wheel.
        spinning = false
        if (reward == null) return@launch
        // A normal claim resets this to false, which allows doubling again for the new reward.
        viewModel.rewardDoubled = isDouble
        if (isDouble) {
            AdFocusedUserWheelMultiRewardDialog(this@AdFocusedUserWheelActivity, reward, {}, viewModel.rewardSource)
                .showPopupWindow()
            return@launch
        }
        val config = viewModel.activityConfig
        // Remaining counts: haveNeedVipNum 10 with haveVipNum 3 passes 7, and totalDrawNum 5 with
        // remainDraw 2 passes 3 draws used; -1 when no config is held.
        rewardDialog = AdFocusedUserWheelNormalRewardDialog(
            this@AdFocusedUserWheelActivity, reward,
            config?.let { it.haveNeedVipNum - it.haveVipNum } ?: -1,
            config?.let { it.totalDrawNum - it.remainDraw } ?: -1,
            this@AdFocusedUserWheelActivity, viewModel.rewardSource
        ).apply { showPopupWindow() }
    }

    override fun onClose() = Unit

    override fun onMultiTimes() {
        // After a doubled claim this stays true until the next normal claim.
        if (viewModel.rewardDoubled) return
        rewardDialog?.dismiss()
        adHelper.showAd { true }
    }

    override fun onOneMoreTime() {
        rewardDialog?.dismiss()
        // spin still checks the spinning flag and the remaining draws before turning.
        spin()
    }

    override fun onDestroy() {
        super.onDestroy()
        adHelper.destroy()
    }

    companion object {
        private const val KEY_SOURCE = "source"

        /**
         * The source string reaches the view model as rewardSource.
         */
        fun start(context: Context, source: String) {
            context.startActivity(Intent(context, AdFocusedUserWheelActivity::class.java).putExtra(KEY_SOURCE, source))
        }
    }
}
