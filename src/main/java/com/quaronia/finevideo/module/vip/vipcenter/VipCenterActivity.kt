package com.quaronia.finevideo.module.vip.vipcenter

import android.content.Intent
import android.view.View

import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityVipCenterBinding
import com.quaronia.finevideo.module.vip.vipcenter.vm.VipCenterVM
import com.quaronia.finevideo.ui.activity.LoginActivity
import com.quaronia.finevideo.ui.activity.VipActivity

import unnamed.AnalyticsTracker
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.UserVipManager

class VipCenterActivity : BaseVBActivity<ActivityVipCenterBinding, VipCenterVM>() {

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackClick() }
        binding.tvBindAccount.setOnClickListener { onBindAccountClick() }
        binding.tvUpgradeVip.setOnClickListener { onUpgradeVipClick() }
    }

    override fun initData() {
        refreshUserInfo()
        if (UserVipManager.isLoginRequired()) {
            LoginActivity.LoginLauncher.startFromActivity(this)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.transparent)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    private fun onBackClick() {
        finish()
    }

    private fun onBindAccountClick() {
        LoginActivity.LoginLauncher.startFromActivity(this)
    }

    private fun onUpgradeVipClick() {
        VipActivity.startWithParams(
            this,
            null,
            1009,
            source = StringDecoder.decode("", "")
        )
        // Only tracked when a track info is available
        AnalyticsTracker.trackInfo?.let { trackInfo ->
            AnalyticsTracker.trackEventWithInfo(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                trackInfo
            )
        }
    }

    private fun refreshUserInfo() {
        val loginResponse = UserVipManager.getCachedLoginResponse() ?: return
        ImageLoader.loadBorderedImage(
            this,
            loginResponse.avatarUrl,
            binding.ivHead,
            true,
            true
        )
        binding.tvNickname.text = loginResponse.nickname
        binding.tvVipExpireTime.text = String.format(getString(R.string.text_vip_days_due), loginResponse.vipExpireDay)
        binding.tvBindAccount.visibility = if (UserVipManager.isFreeUser()) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1026 && resultCode == RESULT_OK) {
            refreshUserInfo()
        }
    }


}
