/*
 * Implements LaunchService's hooks, each of which hands off to the SDKs: the ad SDK's config,
 * init, async init, preload and application flags, the SensorsData start, and OAID plus push. The
 * order of the hooks is set by their caller. Only initSdk checks a flag of its own.
 */
package com.quaronia.finevideo.launch

import android.app.Application
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import unnamed.ApiEndpoints
import unnamed.ChannelConfig
import unnamed.LaunchService
import unnamed.PushService
import unnamed.SceneAdParams
import unnamed.SceneAdSdk

/**
 * The app's SDK set-up for LaunchHandler: the ad SDK (SceneAdSdk), SensorsData analytics and push.
 */
class LaunchServiceImpl : LaunchService {

    /**
     * Built fresh on each call, with debug mode taken from the SDK, OAID init requested and the
     * channel read from the application.
     */
    override fun buildConfig(application: Application): SceneAdParams =
        SceneAdParams.builder()
            .isDebug(SceneAdSdk.isDebugMode())
            .needInitOaid(true)
            .channel(ChannelConfig.readChannel(application))
            .build()

    override fun initSdk(application: Application, preInit: Boolean) {
        // The early call only has the light init that LaunchHandler already ran.
        if (!preInit) {
            SceneAdSdk.init3(application, buildConfig(application))
        }
    }

    override fun initAsync(application: Application) {
        SceneAdSdk.initAsync(application)
    }

    override fun afterInit() {
        SceneAdSdk.preLoadAd()
    }

    /**
     * preInit is ignored, so analytics starts on every call.
     */
    override fun initSync(application: Application, preInit: Boolean) {
        SensorsDataAPI.startWithConfigOptions(application, SAConfigOptions(ApiEndpoints.sensorsUrl))
    }

    override fun initFlags(application: Application, enabled: Boolean, debug: Boolean) {
        SceneAdSdk.initApplication(application, debug, enabled)
    }

    /**
     * OAID is set up before push is initialised.
     */
    override fun initPlatform(application: Application) {
        SceneAdSdk.initOaid()
        PushService.init(application)
    }
}
