/*
 * Each set-up step is a separate method so callers can run some of them early and the rest later.
 * initFlags takes the enabled and debug switches as plain arguments.
 */
package unnamed

import android.app.Application

/**
 * The SDK set-up steps LaunchHandler runs at start and after privacy consent; the app hands its
 * implementation to LaunchHandler.onCreate.
 */
interface LaunchService {
    /** The ad SDK's start config, for SceneAdSdk.initLight. */
    fun buildConfig(application: Application): SceneAdParams

    /** SDK set-up; preInit is true for the early call made before privacy consent. */
    fun initSdk(application: Application, preInit: Boolean)

    /**
     * Unlike initSync and initSdk, initAsync and afterInit take no preInit flag.
     */
    fun initAsync(application: Application)

    fun afterInit()

    fun initSync(application: Application, preInit: Boolean)

    fun initFlags(application: Application, enabled: Boolean, debug: Boolean)

    /** Platform services that also run in secondary processes (crash reporting, push). */
    fun initPlatform(application: Application)
}
