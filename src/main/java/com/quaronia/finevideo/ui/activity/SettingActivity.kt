/*
 * Runs the settings screen. initViews reads VIP and channel state to choose which rows, switches
 * and labels are shown, makes this activity the click listener, and starts the person presenter,
 * whose replies come back through onRequestResult. A valid version-check reply is kept in
 * versionResponse. Tapping the version row hands it to NewVersionDialog, and the dialog's install
 * callback uses versionResponse and downloadUrl to install a matching APK or start
 * UpdateApkService. Account binding goes through shareToPlatform and ShareAuthListener, which
 * passes profile fields back to the presenter. Logout, cache clearing and a hidden diagnostics
 * panel are handled in onClick.
 */
package com.quaronia.finevideo.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseMvpActivity
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LogoutRespone
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.http.service.UpdateApkService
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.IHttpResult
import com.quaronia.finevideo.mvp.presenter.PersonEdPresenter
import com.quaronia.finevideo.ui.widget.dialog.NewVersionDialog
import com.quaronia.finevideo.utils.FileUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.disposables.Disposable
import java.io.File
import kotlinx.android.synthetic.main.activity_setting.*
import unnamed.SceneAdSdk
import unnamed.AgreementNavigator
import unnamed.AnalyticsTracker
import unnamed.ApiEndpoints
import unnamed.BaseView
import unnamed.ChannelConfig
import unnamed.DeviceInfo
import unnamed.AppEventBus
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.CacheManager
import unnamed.ServiceLocator
import unnamed.ServiceUtils
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.TextFileUtils
import unnamed.ToastUtils2
import unnamed.UserVipManager
import unnamed.ViewUtils2
import com.blankj.utilcode.util.AppUtils

/**
 * Acts as the BaseView for personEdPresenter and as the NewVersionDialog callback, so the dialog
 * calls installUpdate, onUpdateCancelled and onUpdateDialogDismiss back here.
 */
class SettingActivity : BaseMvpActivity(), BaseView, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, NewVersionDialog.Callback {

    /**
     * Holds the logout request subscription so onDestroy can dispose it if the screen closes
     * before the reply; each logout tap overwrites it.
     */
    private var disposable: Disposable? = null
    /**
     * Stays null until a version-check reply passes every validity check. onClick branches on it,
     * and installUpdate dereferences it with !!, which works because the dialog that calls
     * installUpdate is only created when this is set.
     */
    private var versionResponse: CheckVersionResponse? = null
    /**
     * Byte count of the cache folder, measured once in initViews. It is reset to 0 after clearing,
     * so a second tap shows the empty-cache message instead of the confirm dialog.
     */
    private var cacheSize: Long = 0
    /**
     * Built on the first version-row tap and reused afterwards, so later taps show the dialog
     * built from the first config.
     */
    private var newVersionDialog: NewVersionDialog? = null
    private var export720pEnabled = false
    /**
     * Copied from config.forceUpdate == 1 on each version-row tap. installUpdate computes its own
     * flag from versionResponse instead of reading this one.
     */
    private var forceUpdate = false
    /**
     * Set from config.downUrl only when the version row is tapped. If it is null or empty,
     * installUpdate just closes the dialog.
     */
    private var downloadUrl: String? = null
    /**
     * Countdown of title taps before the diagnostics text appears. It starts at 5, so the fifth
     * tap brings it to 0 and reveals the panel.
     */
    private var debugTapCount = 5

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun getTitleString(): String? {
        return getString(R.string.title_setting)
    }

    override fun getSensorTitle(): String? {
        return getString(R.string.sensor_title_other)
    }

    override fun getSensorEventId(): String? {
        return getString(R.string.sensor_event_id_other)
    }
    /**
     * Created on first access. startPersonTask attaches this activity before loading, and
     * ShareAuthListener reaches the presenter through its activity reference to bind accounts.
     */
    val personEdPresenter: PersonEdPresenter by lazy { PersonEdPresenter() }

    override fun showError(msg: String?) {
        // Messages that fail isValidInput are dropped silently.
        if (isValidInput(msg)) {
            showMessage(msg!!)
        }
    }

    /**
     * NewVersionDialog calls this when it closes. For a forced update every activity is finished,
     * so the app closes rather than carrying on; otherwise only the dialog is dismissed.
     */
    override fun onUpdateDialogDismiss(isForceUpdate: Boolean) {
        if (isForceUpdate) {
            AppContext.getInstance().finishAllActivities()
        } else {
            newVersionDialog?.dismiss()
        }
    }

    /**
     * Routes presenter replies by their decoded source key; sources that match no key are ignored.
     * The first branch handles a version check. The other two are bind replies: both show the
     * logout button and post event 10002 on the app event bus.
     */
    override fun onRequestResult(source: String, result: IHttpResult<*>) {
        when (source) {
            StringDecoder.decode(
                "",
                ""
            ) -> {
                val response = result.data as CheckVersionResponse
                // An update is offered only when the flag is set and the download URL, version
                // name and size all pass isValidInput. Otherwise versionResponse stays null, and
                // tapping the version row reports the latest version.
                if (response.isUpdateFlag && response.config != null && isValidInput(response.config.downUrl) && isValidInput(
                        response.config.versionName
                    ) && isValidInput(
                        response.config.size
                    )
                ) {
                    versionResponse = response
                    tv_version_name.text = response.config.versionName
                    iv_new_version.visibility = View.VISIBLE
                }
            }

            StringDecoder.decode(
                "",
                ""
            ) -> {
                showToast(R.string.toast_bind_success)
                // Unlike the third branch, this one also switches the WeChat row to its bound
                // state.
                updateWechatBindStatus(true)
                btn_logout.visibility = View.VISIBLE
                AppEventBus.getDefault().post(EventMessage(10002))
            }

            StringDecoder.decode(
                "",
                ""
            ) -> {
                showToast(R.string.toast_bind_success)
                btn_logout.visibility = View.VISIBLE
                AppEventBus.getDefault().post(EventMessage(10002))
            }
        }
    }

    /**
     * Stops with a toast if the target app is not installed. Otherwise it calls clearPlatformAuth
     * for that platform before asking for its profile, and the result goes to a ShareAuthListener
     * bound to this platform.
     */
    fun shareToPlatform(share_media: SHARE_MEDIA) {
        if (!UMShareAPI.get(this).isInstall(this, share_media)) {
            showToast(R.string.toast_platform_not_install)
            return
        }
        clearPlatformAuth(share_media)
        UMShareAPI.get(this).getPlatformInfo(this, share_media, ShareAuthListener(share_media, this))
    }

    fun startPersonTask() {
        // The view is attached only once, so repeated calls reload data without attaching again.
        if (!personEdPresenter.isAttached()) {
            personEdPresenter.attachView(this)
        }
        personEdPresenter.loadData()
    }

    /**
     * Checks run in this order. A running UpdateApkService blocks a second download. A missing URL
     * or version name just closes the dialog. An existing APK whose MD5 matches is installed
     * directly. Only when none of these apply is a download started.
     */
    override fun installUpdate() {
        //检查下载任务是否已经开启
        if (ServiceUtils.isServiceClassRunning(UpdateApkService::class.java)) {
            ToastUtils2.show(StringDecoder.decode("", ""), this)
            return
        }
        //校验下载地址
        if (!StringUtils.isNotEmpty(downloadUrl)) {
            newVersionDialog?.dismiss()
            return
        }
        if (!StringUtils.isNotEmpty(versionResponse!!.config.versionName)) {
            newVersionDialog?.dismiss()
            return
        }
        // With a forced update, the dialog stays open both after installing and after starting the
        // download.
        val isForceUpdate = versionResponse!!.config.forceUpdate == 1
        //MD5用来校验新版本是否已经下载完成
        val md5Dest = versionResponse!!.config.apkMd5
        // The APK path depends on the version name, so a file saved earlier for the same version
        // is found again here.
        val savePath = FileUtils.getApkPath(versionResponse!!.config.versionName!!)
        val file = File(savePath)
        // An empty MD5 skips the reuse check, so whenever no download service is running, each tap
        // starts a new download.
        if (!TextUtils.isEmpty(md5Dest) && file.exists()) {
            // Line breaks are stripped from the computed hash before it is compared with the
            // expected value.
            val fileMd5 = TextFileUtils.md5File(file)!!.replace("\n", "")
            if (md5Dest == fileMd5) {
                FileUtils.installApk(this, savePath)
                if (!isForceUpdate) {
                    newVersionDialog?.dismiss()
                }
                return
            }
        }
        ToastUtils2.show(StringDecoder.decode("", ""), this)
        //创建下载任务
        val intent = Intent(this, UpdateApkService::class.java)
        intent.putExtra(StringDecoder.decode("", ""), downloadUrl)
        intent.putExtra(StringDecoder.decode("", ""), md5Dest)
        intent.putExtra(
            StringDecoder.decode("", ""),
            FileUtils.getApkPath(versionResponse!!.config.versionName!!)
        )
        startService(intent)
        if (!isForceUpdate) {
            newVersionDialog?.dismiss()
        }
    }

    override fun onUpdateCancelled() {}

    override fun initViews(savedInstanceState: Bundle?) {
        // The presenter starts before the views below are set up, so its later replies find the
        // rows already configured.
        startPersonTask()
        // VIP users get the 720p switch restored from cache (default true) and the wallpaper
        // float-ball row, whose switch writes each change straight back to cache. Other users get
        // the switch forced off and that row hidden.
        if (UserVipManager.hasValidVip()) {
            export720pEnabled = CacheManager.get(
                StringDecoder.decode("", ""), true
            )
            sb_export_720p.isChecked = export720pEnabled
            ll_wallpaper_float_ball_switcher.visibility = View.VISIBLE
            sb_wallpaper_float_ball.isChecked =
                CacheManager.get(StringDecoder.decode("", ""), true)
            sb_wallpaper_float_ball.setOnCheckedChangeListener { buttonView, isChecked ->
                CacheManager.put(
                    StringDecoder.decode("", ""),
                    isChecked
                )
            }
        } else {
            sb_export_720p.isChecked = false
            ll_wallpaper_float_ball_switcher.visibility = View.GONE
        }
        // The 720p switch is shown to everyone. onClick decides whether a tap is saved or sends
        // the user to login.
        sb_export_720p.visibility = View.VISIBLE

        // Free users never see logout, even when VIP features are usable. Without VIP features,
        // the phone binding, WeChat binding and account cancellation rows and their divider lines
        // are all hidden.
        if (UserVipManager.canUseVipFeatures()) {
            btn_logout.visibility = if (UserVipManager.isFreeUser()) View.GONE else View.VISIBLE
            ll_account_cancellation.visibility = View.VISIBLE
            line_under_account_cancellation.visibility = View.VISIBLE
        } else {
            btn_logout.visibility = View.GONE
            ll_bind_phone.visibility = View.GONE
            line_bind_phone.visibility = View.GONE
            ll_bind_wechat.visibility = View.GONE
            line_bind_wechat.visibility = View.GONE
            ll_account_cancellation.visibility = View.GONE
            line_under_account_cancellation.visibility = View.GONE
        }

        cacheSize = FileUtils.getFolderSize(File(FileUtils.getCacheDir()))
        // A zero-byte cache hides the size label; any positive size shows it, formatted by
        // FileUtils.formatSize.
        if (cacheSize != 0L) {
            tv_cache_size.visibility = View.VISIBLE
        } else {
            tv_cache_size.visibility = View.GONE
        }
        tv_cache_size.text = FileUtils.formatSize(cacheSize)
        tv_version_name.text = AppUtils.getAppVersionName()

        // The test-mode row appears only when the channel flag is set, and its label follows the
        // current test-mode state.
        if (ChannelConfig.isFlagEnabled()) {
            tv_test_switcher.text =
                if (ChannelConfig.isShowTestMode()) StringDecoder.decode(
                    "",
                    ""
                ) else StringDecoder.decode("", "")
            ViewUtils2.animateView(line_test_switcher, true)
            ViewUtils2.animateView(ll_test_switcher, true)
        }
        // All these views share onClick, which switches on the view id. The float-ball switch
        // keeps the lambda set above.
        ll_feedback.setOnClickListener(this)
        ll_contact_us.setOnClickListener(this)
        ll_assess.setOnClickListener(this)
        ll_bind_phone.setOnClickListener(this)
        ll_bind_wechat.setOnClickListener(this)
        ll_clear_cache.setOnClickListener(this)
        tv_test_switcher.setOnClickListener(this)
        ll_account_cancellation.setOnClickListener(this)
        tv_version_check.setOnClickListener(this)
        sb_export_720p.setOnClickListener(this)
        btn_logout.setOnClickListener(this)
        ll_user_protocol.setOnClickListener(this)
        ll_payment_agreement.setOnClickListener(this)
        ll_auto_renewal_agreement.setOnClickListener(this)
        ll_privacy.setOnClickListener(this)
        tv_toolbar_title.setOnClickListener(this)
    }

    /**
     * The bound state shows the bound label, disables the row and makes its arrow INVISIBLE, which
     * keeps its space in the layout. The unbound state re-enables the row. The row and its divider
     * are shown in both cases.
     */
    fun updateWechatBindStatus(isBound: Boolean) {
        tv_wechat_bind_status.text = if (isBound) StringDecoder.decode(
            "",
            ""
        ) else StringDecoder.decode("", "")
        tv_wechat_bind_status.isEnabled = !isBound
        ll_bind_wechat.isEnabled = !isBound
        ll_bind_wechat.visibility = View.VISIBLE
        line_bind_wechat.visibility = View.VISIBLE
        iv_bind_wechat_more.visibility = if (isBound) View.INVISIBLE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1009 is the request code the 720p switch uses when it sends a user to login. On success
        // the switch follows the new VIP state, and true is cached only when VIP is now valid. All
        // other results go to UMShareAPI so its authorization flow can finish.
        if (requestCode == 1009 && resultCode == RESULT_OK) {
            val enabled = UserVipManager.hasValidVip()
            sb_export_720p.isChecked = enabled
            if (enabled) {
                CacheManager.put(StringDecoder.decode("", ""), true)
            }
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Shows a tip, then caches the new checked state under a decoded key.
        showMessage(getString(R.string.toast_home_4g_play_tip_5))
        CacheManager.put(StringDecoder.decode("", ""), isChecked)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.sb_export_720p -> {
                // Users with neither valid VIP nor activation have the switch reset and are sent
                // to login with request code 1009. The analytics label is then built from the
                // cached value, read with default false, so it reports the saved state rather than
                // what the switch shows.
                if (!UserVipManager.hasValidVip() && !ChannelConfig.isUserActivate()) {
                    sb_export_720p.isChecked = false
                    startLoginForResult(this, 14, null, 1009)
                } else {
                    export720pEnabled = sb_export_720p.isChecked
                    CacheManager.put(
                        StringDecoder.decode("", ""),
                        export720pEnabled
                    )
                }
                val switchStatus =
                    if (CacheManager.get(
                            StringDecoder.decode("", ""),
                            false
                        )
                    ) StringDecoder.decode("", "") else StringDecoder.decode(
                        "",
                        ""
                    )
                AnalyticsTracker.trackEvent(
                    StringDecoder.decode("", "") + switchStatus +
                        StringDecoder.decode("", "")
                )
            }

            R.id.ll_assess -> ViewUtils2.showAssessmentDialog(this)
            R.id.ll_feedback -> {
                CommonWebActivity.start(this, ApiEndpoints.webImUrl)
                AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
            }

            R.id.ll_clear_cache -> {
                // Clearing asks for confirmation first. The confirm lambda deletes the cache
                // folder and resets the label and cacheSize, so the screen shows the cleared state
                // without measuring the folder again.
                if (cacheSize > 0) {
                    showConfirmDialog(
                        getString(R.string.tips_clear_cache),
                        getString(R.string.confirm),
                        { _, _ ->
                            FileUtils.deleteFile(FileUtils.getCacheDir())
                            showToast(R.string.toast_clear_cache)
                            tv_cache_size.setText(R.string.text_zero_cahce)
                            tv_cache_size.visibility = View.GONE
                            cacheSize = 0
                        },
                        null
                    )
                } else {
                    showMessage(StringDecoder.decode("", ""))
                }
                AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
            }

            // Without a valid version reply this shows a latest-version toast. Otherwise the
            // update fields are refreshed and the single dialog is reused; if it is already
            // showing, it is dismissed before showPopupWindow shows it again.
            R.id.tv_version_check -> if (versionResponse != null) {
                forceUpdate = versionResponse!!.config.forceUpdate == 1
                downloadUrl = versionResponse!!.config.downUrl
                if (newVersionDialog == null) {
                    newVersionDialog = NewVersionDialog(
                        this, versionResponse!!.config,
                        StringDecoder.decode("", ""), this
                    )
                } else if (newVersionDialog!!.isShowing) {
                    newVersionDialog?.dismiss()
                }
                newVersionDialog?.showPopupWindow()
            } else {
                showToast(R.string.toast_is_lastes_version)
            }

            R.id.ll_account_cancellation -> {
                SceneAdSdk.openLogoutPage(this)
                AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
            }

            R.id.ll_payment_agreement -> {
                // Both agreement rows open CommonWebActivity with a URL built for the current
                // activity channel; only the URL builder differs.
                val intent = Intent(this, CommonWebActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode("", ""),
                    ApiEndpoints.buildAgreementUrlType7(
                        ChannelConfig.getActivityChannel()
                    )
                )
                startActivity(intent)
            }

            R.id.ll_auto_renewal_agreement -> {
                val intent = Intent(this, CommonWebActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode("", ""),
                    ApiEndpoints.buildAgreementUrlType8(
                        ChannelConfig.getActivityChannel()
                    )
                )
                startActivity(intent)
            }

            // These two rows do nothing when ServiceLocator has no AgreementNavigator.
            R.id.ll_privacy -> ServiceLocator.getService(AgreementNavigator::class.java)?.openPrivacyPolicy(this)
            R.id.ll_user_protocol -> ServiceLocator.getService(AgreementNavigator::class.java)
                ?.openUserAgreement(this)

            R.id.btn_logout -> {
                // Logout needs confirmation first. On success, preferences and WeChat
                // authorization are cleared, the common presenter logs out, the reply's last login
                // type is cached, and the activity closes. On failure only the loading indicator
                // is removed.
                showAlertDialog(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    { _, _ ->
                        showLoading()
                        // Kept so onDestroy can cancel the request if the screen goes away first.
                        disposable = RetrofitHelper.post(
                            StringDecoder.decode(
                                "",
                                ""
                            ), BaseRequestData(), object :
                                HttpCallback<HttpResult<LogoutRespone>>() {
                                override fun onSuccess(result: HttpResult<LogoutRespone>) {
                                    AppContext.getInstance().clearPreferences()
                                    // 退出登录后，清理微信授权
                                    clearPlatformAuth(SHARE_MEDIA.WEIXIN)
                                    commonPresenter.logout()
                                    dismissLoading()
                                    CacheManager.put(
                                        StringDecoder.decode("", ""),
                                        result.data.lastLoginType
                                    )
                                    // finish is posted 500 ms later on the clicked view instead of
                                    // being called at once.
                                    view.postDelayed({ finish() }, 500)
                                }
                            },
                            { t ->
                                t.printStackTrace()
                                dismissLoading()
                            }
                        )
                    },
                    StringDecoder.decode("", ""),
                    null
                )
                AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
            }

            R.id.tv_toolbar_title -> {
                // Once the diagnostics text is visible, further taps return here, so the counter
                // stops and the text is built only once.
                if (tv_helpful_msg.visibility == View.VISIBLE) {
                    return
                }

                debugTapCount--  // 减少计数

                if (debugTapCount <= 0) {
                    tv_helpful_msg.visibility = View.VISIBLE
                    // Builds the stored channel, activity channel, natural-user flag and device
                    // id, one per line, each after a decoded label.
                    val builder = StringBuilder()
                    builder.append(StringDecoder.decode("", ""))
                        .append(ChannelConfig.readChannel(this)).append("\n")
                    builder.append(StringDecoder.decode("", ""))
                        .append(ChannelConfig.getActivityChannel()).append("\n")
                    builder.append(StringDecoder.decode("", ""))
                        .append(ChannelConfig.isNatureUser()).append("\n")
                    builder.append(StringDecoder.decode("", ""))
                        .append(DeviceInfo.getDeviceId(this)).append("\n")
                    builder.append(StringDecoder.decode("", ""))
                    tv_helpful_msg.text = builder.toString()
                }
            }

            // Choosing item 0 of the debugMode array turns test mode off and item 1 turns it on.
            // Each reports an event, caches the flag and relabels the row; any other choice does
            // nothing.
            R.id.tv_test_switcher -> showListDialog(
                R.array.debugMode,
                { _: DialogInterface?, which: Int ->
                    when (which) {
                        1 -> {
                            reportEvent(
                                StringDecoder.decode(
                                    "",
                                    ""
                                ), null
                            )
                            CacheManager.put(StringDecoder.decode("", ""), true)
                            tv_test_switcher.text = StringDecoder.decode("", "")
                        }

                        0 -> {
                            reportEvent(
                                StringDecoder.decode(
                                    "",
                                    ""
                                ), null
                            )
                            CacheManager.put(StringDecoder.decode("", ""), false)
                            tv_test_switcher.text = StringDecoder.decode("", "")
                        }
                    }
                })
        }
    }

    /**
     * Gets the platform profile after shareToPlatform asks for it. It holds the activity directly
     * so it can reach personEdPresenter and show messages.
     */
    class ShareAuthListener(
        private val share_media: SHARE_MEDIA?, private val activity: SettingActivity
    ) : UMAuthListener {
        override fun onStart(share_media: SHARE_MEDIA) {}

        /**
         * Reads id, name, avatar, sex and age range from the result map under decoded keys; a
         * missing key gives null. The sex value maps to one of two gender labels, or a fallback
         * label for anything else. The bind type comes from the platform given at construction,
         * not the callback argument: 4 for QQ and 3 for any other platform.
         */
        override fun onComplete(share_media: SHARE_MEDIA, i: Int, map: Map<String, String>) {
            val id = map[StringDecoder.decode("", "")]
            val screenName = map[StringDecoder.decode("", "")]
            val iconUrl = map[StringDecoder.decode("", "")]
            val sex = map[StringDecoder.decode("", "")]
            val ageRange = map[StringDecoder.decode("", "")]
            val gender: String = when (sex) {
                StringDecoder.decode("", "") -> StringDecoder.decode("", "")
                StringDecoder.decode("", "") -> StringDecoder.decode("", "")
                else -> StringDecoder.decode("", "")
            }
            if (this.share_media == SHARE_MEDIA.QQ) {
                activity.personEdPresenter.bindAccount(4, id, iconUrl, screenName, gender, ageRange)
            } else {
                activity.personEdPresenter.bindAccount(3, id, iconUrl, screenName, gender, ageRange)
            }
        }

        override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
            // An error shows a toast only; onStart and onCancel do nothing.
            activity.showMessage(activity.getString(R.string.toast_authorization_fail))
        }

        override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
        }
    }

    override fun onDestroy() {
        // Disposes the logout request if it is still running, so its callbacks do not run against
        // a destroyed activity.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        super.onDestroy()
    }
}
