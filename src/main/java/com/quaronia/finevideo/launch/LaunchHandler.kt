/*
 * Runs app startup in two stages: onCreate stores the application and launch service, then
 * initForProcess branches on the process. A secondary process only calls initPlatform, and only
 * once the agreement is accepted. The main process pre-initializes the ad SDK and the service SDK,
 * and runs full init only when an activity channel exists and the agreement is accepted.
 * initAllSdks splits work between a background thread and the caller, then registers callbacks
 * with LaunchRegistry. Every member reads the lateinit fields, so onCreate must run first.
 */
package com.quaronia.finevideo.launch

import android.app.Application
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ProcessUtils
import unnamed.AppLogger
import unnamed.AgreementNavigator
import unnamed.ChannelConfig
import unnamed.LaunchRegistry
import unnamed.LaunchService
import unnamed.LoginRouter
import unnamed.NotificationHelper
import unnamed.AgreementManager
import unnamed.SceneAdSdk
import unnamed.SdkPreloader
import unnamed.ServiceLocator
import unnamed.ThreadUtils

object LaunchHandler {

    private const val TAG = "LaunchHandler"
    private lateinit var mApplication: Application
    private lateinit var mLaunchService: LaunchService
    /**
     * Makes initAllSdks run once; it is set only after every step succeeds, so if one throws, a
     * later call starts over.
     */
    private var isInited = false

    /**
     * Runs on the ThreadUtils worker, keeping initSdk, initAsync and afterInit in that order on
     * one thread.
     */
    private fun initSdksAsync(service: LaunchService) {
        service.initSdk(mApplication, false)
        service.initAsync(mApplication)
        service.afterInit()
    }

    fun initForProcess() {
        // A non-main process skips the ad SDK setup entirely and returns here.
        if (!ProcessUtils.isMainProcess()) {
            if (AgreementManager.getInstance().hasAgreed()) {
                AppLogger.log(3, TAG, "非主进程且已同意隐私政策, 初始化Bugly", null)
                mLaunchService.initPlatform(mApplication)
            }
            return
        }

        //预先初始化商业化SDK和友盟SDK
        SceneAdSdk.setupDebug(mApplication, ChannelConfig.getActivityChannel().isEmpty())
        /**
         * 注册初始化
         */
        SceneAdSdk.initLight(mApplication, mLaunchService.buildConfig(mApplication))
        mLaunchService.initSdk(mApplication, true)
        AppLogger.log(3, TAG, "预初始化商业化SDK和友盟SDK", null)

        // With an empty channel or no agreement, full init waits for a separate initAllSdks call.
        if (ChannelConfig.getActivityChannel().isNotEmpty() && AgreementManager.getInstance().hasAgreed()) {
            initAllSdks()
            // The preload callback is empty, so its result is ignored.
            SdkPreloader.preload(mApplication) {
            }
            NotificationHelper.requestAllBanners()
        }
    }

    fun onCreate(application: Application, launchService: LaunchService) {
        this.mApplication = application
        this.mLaunchService = launchService
        AppLogger.log(3, TAG, "onCreate", null)
        // Comes after both assignments because initForProcess reads both fields.
        initForProcess()
    }

    fun initAllSdks() {
        if (isInited) return
        AppLogger.log(4, TAG, "初始化所有SDK", null)

        val service = this.mLaunchService
        // The worker runs alongside the synchronous steps below, so their relative order is not
        // fixed.
        ThreadUtils.execute { initSdksAsync(service) }
        service.initSync(mApplication, false)

        service.initFlags(
            mApplication,
            true,
            SceneAdSdk.isDebugMode()
        )
        service.initPlatform(mApplication)
        registerCallbacks()
        isInited = true
    }

    fun registerCallbacks() {
        LaunchRegistry.register(LaunchCallbacks())
    }

    /**
     * Answers LaunchRegistry queries from live state at call time; each use of mApplication needs
     * onCreate to have run.
     */
    private class LaunchCallbacks : LaunchRegistry.Callbacks {
        override fun onLaunchReady() {}

        override fun shouldInitSdks(): Boolean {
            // Same condition initForProcess uses to decide on full init.
            return ChannelConfig.getActivityChannel().isNotEmpty() && AgreementManager.getInstance().hasAgreed()
        }

        override fun getChannel(): String {
            return ChannelConfig.readChannel(mApplication)
        }

        override fun showAgreement() {
            ServiceLocator.getService(AgreementNavigator::class.java)?.checkAgreement(mApplication)
        }

        override fun showPrivacyPolicy() {
            ServiceLocator.getService(AgreementNavigator::class.java)?.showAgreementDialog(mApplication)
        }

        override fun getVersionName(): String {
            // A fixed string, not read from the installed package.
            return "1.1.4"
        }

        override fun isDebug(): Boolean {
            return SceneAdSdk.isDebugMode()
        }

        override fun navigateToLogin() {
            LoginRouter.openLogin(mApplication)
        }

        override fun logout() {
            SceneAdSdk.openLogoutPage(ActivityUtils.getTopActivity())
        }
    }
}
