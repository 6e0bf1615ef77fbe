package com.quaronia.finevideo.module.setting

import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivitySettingBinding
import com.quaronia.finevideo.http.service.UpdateApkService
import com.quaronia.finevideo.ui.activity.CommonWebActivity
import com.quaronia.finevideo.ui.activity.VipActivity
import com.quaronia.finevideo.ui.widget.dialog.NewVersionDialog
import com.quaronia.finevideo.utils.FileUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.io.File
import kotlinx.android.synthetic.main.activity_setting.*
import unnamed.AgreementNavigator
import unnamed.AnalyticsTracker
import unnamed.ApiEndpoints
import com.blankj.utilcode.util.AppUtils
import unnamed.CacheManager
import unnamed.ChannelConfig
import unnamed.DeviceInfo
import unnamed.SceneAdSdk
import unnamed.ServiceUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TextFileUtils
import unnamed.ToastUtils2
import unnamed.UserVipManager
import unnamed.ViewUtils2
import unnamed.dpToPx

class SettingActivityNew : BaseVBActivity<ActivitySettingBinding, SettingVM>(),
    View.OnClickListener, NewVersionDialog.Callback, CompoundButton.OnCheckedChangeListener {
    @JvmField
    var alertDialog: AlertDialog? = null
    @JvmField
    var versionDialog: NewVersionDialog? = null
    @JvmField
    var titleTapCount = 5

    override fun onUpdateDialogDismiss(exitApp: Boolean) {
        if (exitApp) {
            AppContext.getInstance().finishAllActivities()
        } else {
            versionDialog?.dismiss()
        }
    }

    override fun initView() {}
    override fun initData() {
        viewModel.checkVersion()
    }

    override fun initListener() {
        if (UserVipManager.hasValidVip()) {
            binding.sbExport720p.isChecked = viewModel.isRememberedFlagSet()
            binding.llWallpaperFloatBallSwitcher.visibility = View.VISIBLE
            binding.sbWallpaperFloatBall.isChecked = CacheManager.getBoolean(
                StringDecoder.decode("", ""), true
            )
            binding.sbWallpaperFloatBall.setOnCheckedChangeListener { buttonView, isChecked ->
                CacheManager.putBoolean(
                    StringDecoder.decode("", ""),
                    isChecked
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
        } else {
            binding.sbExport720p.isChecked = false
            binding.llWallpaperFloatBallSwitcher.visibility = View.GONE
        }
        binding.sbExport720p.visibility = View.VISIBLE
        if (UserVipManager.canUseVipFeatures()) {
            binding.btnLogout.visibility =
                if (UserVipManager.isFreeUser()) View.GONE else View.VISIBLE
            binding.llAccountCancellation.visibility = View.VISIBLE
            binding.lineUnderAccountCancellation.visibility = View.VISIBLE
        } else {
            binding.btnLogout.visibility = View.GONE
            binding.llBindPhone.visibility = View.GONE
            binding.lineBindPhone.visibility = View.GONE
            binding.llBindWechat.visibility = View.GONE
            binding.lineBindWechat.visibility = View.GONE
            binding.llAccountCancellation.visibility = View.GONE
            binding.lineUnderAccountCancellation.visibility = View.GONE
        }
        if (viewModel.cacheSize != 0L) {
            binding.tvCacheSize.visibility = View.VISIBLE
        } else {
            binding.tvCacheSize.visibility = View.GONE
        }
        binding.tvCacheSize.text = FileUtils.formatSize(viewModel.cacheSize)
        binding.tvVersionName.text = AppUtils.getAppVersionName()
        if (ChannelConfig.isFlagEnabled()) {
            binding.tvTestSwitcher.text = if (ChannelConfig.isShowTestMode()) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
            ViewUtils2.showView(binding.lineTestSwitcher, true)
            ViewUtils2.showView(binding.llTestSwitcher, true)
        }
        binding.llFeedback.setOnClickListener(this)
        binding.llContactUs.setOnClickListener(this)
        binding.llAssess.setOnClickListener(this)
        binding.llBindPhone.setOnClickListener(this)
        binding.llBindWechat.setOnClickListener(this)
        binding.llClearCache.setOnClickListener(this)
        binding.tvTestSwitcher.setOnClickListener(this)
        binding.llAccountCancellation.setOnClickListener(this)
        binding.tvVersionCheck.setOnClickListener(this)
        binding.sbExport720p.setOnClickListener(this)
        binding.btnLogout.setOnClickListener(this)
        binding.llUserProtocol.setOnClickListener(this)
        binding.llPaymentAgreement.setOnClickListener(this)
        binding.llAutoRenewalAgreement.setOnClickListener(this)
        binding.llPrivacy.setOnClickListener(this)
        binding.tbToolbar.tvToolbarTitle.text = StringDecoder.decode("", "")
        binding.tbToolbar.tvToolbarTitle.setOnClickListener(this)
        binding.tbToolbar.tbToolbar.title = ""
        setSupportActionBar(binding.tbToolbar.tbToolbar)
        viewModel.versionLiveData.observe(this) { checkVersionResponse ->
            if (checkVersionResponse.isUpdateFlag && checkVersionResponse.config != null && !TextUtils.isEmpty(
                    checkVersionResponse.config?.downUrl
                )
                && !TextUtils.isEmpty(checkVersionResponse.config?.versionName) && !TextUtils.isEmpty(
                    checkVersionResponse.config?.size
                )
            ) {
                binding.tvVersionName.text = checkVersionResponse.config?.versionName
                binding.ivNewVersion.visibility = View.VISIBLE
            }
        }
        viewModel.logoutLiveData.observe(this) {
            finish()
        }
        if (!UserVipManager.isNewUser()) {
            binding.llFeatureSaveAsHd.visibility = View.GONE
            binding.llPaymentAgreement.visibility = View.GONE
            binding.llAutoRenewalAgreement.visibility = View.GONE
        }
    }

    override fun installUpdate() {
        if (ServiceUtils.isServiceClassRunning(UpdateApkService::class.java)) {
            ToastUtils.showShort(StringDecoder.decode("", ""))
            return
        }
        if (viewModel.versionResponse != null) {
            if (!StringUtils.isEmpty(
                    if (viewModel.versionResponse == null) null else viewModel.versionResponse!!.config?.downUrl
                )
            ) {
                val versionResponse = viewModel.versionResponse
                if (versionResponse != null) {
                    val forceUpdate = versionResponse.config!!.forceUpdate == 1
                    val apkMd5Response = versionResponse.config!!.apkMd5
                    val filePath =
                        FileUtils.getApkPath(versionResponse.config!!.versionName)
                    val file = File(filePath)
                    if (!TextUtils.isEmpty(apkMd5Response) && file.exists() && apkMd5Response == TextFileUtils.md5File(
                            file
                        )!!.replace(
                            "\n", ""
                        )
                    ) {
                        FileUtils.installApk(this, filePath)
                        if (!forceUpdate) {
                            versionDialog?.dismiss()
                        }
                        return
                    } else {
                        ToastUtils.showShort(StringDecoder.decode("", ""))
                        val intent = Intent(this, UpdateApkService::class.java)
                        intent.putExtra(
                            StringDecoder.decode("", ""), versionResponse.config!!.downUrl
                        )
                        intent.putExtra(
                            StringDecoder.decode("", ""), apkMd5Response
                        )
                        intent.putExtra(
                            StringDecoder.decode("", ""),
                            FileUtils.getApkPath(viewModel.versionResponse!!.config!!.versionName)
                        )
                        startService(intent)
                        if (!forceUpdate) {
                            versionDialog?.dismiss()
                        }
                        return
                    }
                }
                return
            }
        }
        versionDialog?.dismiss()
    }

    fun showItemsDialog(
        title: String?, itemsId: Int, itemClickListener: DialogInterface.OnClickListener?
    ) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog?.dismiss()
        }
        val builder = AlertDialog.Builder(this)
        if (StringUtils.isNotEmpty(title)) {
            builder.setTitle(title)
        }
        alertDialog = builder.setItems(itemsId, itemClickListener).create()
        if (alertDialog == null) {
            return
        }
        alertDialog?.show()
        val layoutParams = alertDialog?.window?.attributes
        layoutParams?.width = ScreenUtils.getScreenWidth() - 10f.dpToPx(Utils.getApp()) * 2
        layoutParams?.gravity = Gravity.CENTER
        if (UserVipManager.needShowAd()) {
            layoutParams?.flags = WindowManager.LayoutParams.FLAG_SECURE
        }
        alertDialog?.window?.attributes = layoutParams
    }

    @SensorsDataInstrumented
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        ToastUtils.showShort(getString(R.string.toast_home_4g_play_tip_5))
        CacheManager.putBoolean(StringDecoder.decode("", ""), isChecked)
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            com.teltenex.texiao.R.id.ll_feedback -> {
                CommonWebActivity.start(
                    this, ApiEndpoints.webImUrl
                )
                AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
            }

            com.teltenex.texiao.R.id.ll_assess -> {
                ViewUtils2.showAssessmentDialog(
                    this
                )
            }

            com.teltenex.texiao.R.id.ll_clear_cache -> {
                if (viewModel.cacheSize > 0L) {
                    showConfirmDialog(null,
                        getString(R.string.tips_clear_cache),
                        getString(R.string.confirm),
                        { dialog, which ->
                            FileUtils.deleteFile(FileUtils.getCacheDir())
                            ToastUtils2.showToast(R.string.toast_clear_cache, this@SettingActivityNew)
                            tv_cache_size.setText(R.string.text_zero_cahce)
                            tv_cache_size.visibility = View.GONE
                            viewModel.cacheSize = 0
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                        },
                        getString(R.string.cancel),
                        null)
                } else {
                    ToastUtils2.showToast(StringDecoder.decode("", ""), this)
                }
                AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
            }

            com.teltenex.texiao.R.id.ll_account_cancellation -> {
                SceneAdSdk.openLogoutPage(this)
                AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
            }

            com.teltenex.texiao.R.id.tv_version_check -> {
                if (viewModel.versionResponse == null) {
                    ToastUtils2.showToast(R.string.toast_is_lastes_version, this)
                } else {
                    val versionResponse = viewModel.versionResponse
                    val versionResponseEntry = versionResponse?.config
                    if (versionResponseEntry != null) {
                        if (versionDialog == null) {
                            versionDialog = NewVersionDialog(
                                this, versionResponseEntry, StringDecoder.decode("", ""), this
                            )
                        } else if (versionDialog?.isShowing == true) {
                            versionDialog?.dismiss()
                        }
                        versionDialog?.showPopupWindow()
                    }
                }
            }

            com.teltenex.texiao.R.id.sb_export_720p -> {
                if (!UserVipManager.hasValidVip() && !ChannelConfig.isUserActivate()) {
                    binding.sbExport720p.isChecked = false
                    val intent = Intent()
                    intent.putExtra(
                        StringDecoder.decode("", ""), StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    intent.putExtra(
                        StringDecoder.decode("", ""), StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    intent.setClass(this, VipActivity::class.java)
                    startActivity(intent)
                } else {
                    CacheManager.putBoolean(
                        StringDecoder.decode("", ""),
                        !viewModel.isRememberedFlagSet()
                    )
                }
                val result = if (CacheManager.getBoolean(
                        StringDecoder.decode("", ""), false
                    )
                ) StringDecoder.decode(
                    "", ""
                ) else StringDecoder.decode("", "")
                AnalyticsTracker.trackEvent(
                    StringDecoder.decode(
                        "", ""
                    ) + result + StringDecoder.decode("", "")
                )
            }

            com.teltenex.texiao.R.id.btn_logout -> {
                showConfirmDialog( StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    { dialog, which ->
                        dismissAlert()
                        viewModel.logout(this)
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                    },
                    StringDecoder.decode("", ""),
                    null)
                AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
            }

            com.teltenex.texiao.R.id.ll_user_protocol -> {
                val agreementNavigator: AgreementNavigator? = ServiceLocator.getService(AgreementNavigator::class.java)
                agreementNavigator?.openUserAgreement(this)
            }

            com.teltenex.texiao.R.id.ll_payment_agreement -> {
                val intent = Intent(this, CommonWebActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), ApiEndpoints.buildAgreementUrlType7(
                        ChannelConfig.getActivityChannel()
                    ))
                startActivity(intent)
            }

            com.teltenex.texiao.R.id.ll_auto_renewal_agreement -> {
                val intent = Intent(this, CommonWebActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), ApiEndpoints.buildAgreementUrlType8(
                        ChannelConfig.getActivityChannel()
                    ))
                startActivity(intent)
            }

            com.teltenex.texiao.R.id.ll_privacy -> {
                val agreementNavigator: AgreementNavigator? = ServiceLocator.getService(AgreementNavigator::class.java)
                agreementNavigator?.openPrivacyPolicy(this)
            }

            com.teltenex.texiao.R.id.tv_toolbar_title -> {
                // Repeated taps on the title reveal channel and device details
                if (tv_helpful_msg.visibility != View.VISIBLE) {
                    titleTapCount--
                    if (titleTapCount <= 0) {
                        tv_helpful_msg.visibility = View.VISIBLE
                        tv_helpful_msg.text =
                                StringDecoder.decode("", "") + ChannelConfig.readChannel(
                            this
                        ) + "\n" + StringDecoder.decode(
                            "",
                            ""
                        ) + ChannelConfig.getActivityChannel() + "\n" + StringDecoder.decode(
                            "", ""
                        ) + ChannelConfig.isNatureUser() + "\n" + StringDecoder.decode(
                            "",
                            ""
                        ) + DeviceInfo.getDeviceId(this) + "\n" + StringDecoder.decode(
                            "", ""
                        )
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }

    fun showConfirmDialog(
        title: String?,
        message: String?,
        positiveButtonText: String?,
        positiveClickListener: DialogInterface.OnClickListener?,
        negativeButtonText: String?,
        negativeClickListener: DialogInterface.OnClickListener?
    ) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        val builder = AlertDialog.Builder(this)
        if (StringUtils.isNotEmpty(title)) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        builder.setPositiveButton(positiveButtonText, positiveClickListener)
        if (StringUtils.isNotEmpty(negativeButtonText)) {
            builder.setNegativeButton(negativeButtonText, negativeClickListener)
        }
        alertDialog = builder.create()
        if (alertDialog == null) {
            return
        }
        alertDialog?.show()
        val layoutParams = alertDialog?.window?.attributes
        layoutParams?.width = ScreenUtils.getScreenWidth() - 10f.dpToPx(Utils.getApp()) * 2
        layoutParams?.gravity = Gravity.CENTER
        alertDialog?.window?.attributes = layoutParams
        if (UserVipManager.needShowAd()) {
            alertDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        alertDialog?.window?.attributes = layoutParams
    }

    fun dismissAlert() {
        alertDialog?.dismiss()
    }
}
