/*
 * Tracks every activity's lifecycle to keep a list of live activities, a count of started ones and
 * a foreground flag, and uses them to decide when to open the hot-start splash ad route. Stopping
 * the last started activity schedules splashReadyTask after a cached delay. The task sets
 * splashAdReady, and the next resume with one started activity may navigate to the ad before the
 * flag is cleared. Any start cancels the pending task, so returning before the delay ends shows
 * nothing.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RomUtils
import com.quaronia.ad.SubstituteAdUtils
import java.util.LinkedList

/**
 * 全局任意Activity状态变化回调
 */
@SuppressLint("StaticFieldLeak")
object AppState : Application.ActivityLifecycleCallbacks {

    /**
     * 创建的页面 放入到队列中
     */
    val activityStack = LinkedList<Activity>()

    //应用中可见 Activity 的数量
    private var startedActivityCount = 0

    //应用是否在前台
    var appInForeground = false

    private const val TAG = "GlobalActivityObserver"

    /**
     * Matched by substring against localClassName, not by exact class name.
     */
    private const val appPackage = "com.quaronia.finevideo"
    private const val mainActivityName = "MainActivity"
    private const val splashActivityName = "SplashActivity"
    private const val splashAdActivityName = "SplashAdActivity"

    // 上次展示开屏广告时间
    var lastSplashAdTime: Long = 0

    // 开屏广告是否准备就绪
    var splashAdReady = false
    /**
     * When set, the next resumed CompletedActivity opens the ad with the matching extra and clears
     * the flag.
     */
    var pendingSharingSplash = false
    var pendingWallpaperSplash = false

    //热启动次数
    var hotLaunchCount = 0

    var stoppedActivityName = "" // 可看到的最后一个activity的名称，即onStop的那个activity的名称
    var pausedActivityName = "" // 可看到的最后一个activity的名称，即onPause的那个activity的名称
    /**
     * True only when the last resumed activity's name holds both the package string and
     * MainActivity; read by isOnNonMainAppScreen.
     */
    var onMainActivity = false
    /**
     * Recomputed only when exactly two activities are live; otherwise it keeps its last value.
     */
    var mainAndSplashInStack = false
    var splashShownFlag = false

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activityStack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Paired with the decrement in onActivityStopped; because a new activity starts before the
        // previous one stops, moving between the app's own screens never drops the count to zero.
        startedActivityCount++
        appInForeground = true
        // Coming back before the background delay ends cancels the task, so splashAdReady stays
        // false.
        ThreadUtils.removeCallbacks(splashReadyTask)
    }

    override fun onActivityResumed(activity: Activity) {
        AppLogger.log(TAG, "onActivityResumed, activityName = $activity")
        val activityName = activity.localClassName
        onMainActivity = activityName.contains(appPackage) && activityName.contains(mainActivityName)

        // 当栈中是MainActivity和Splash 进入到Main
        if (activityStack.size == 2) {
            // 当栈中有两个 一个是主界面 一个是广告界面 置为true
            var containsMainActivity = false
            var containsSplashActivity = false
            activityStack.forEach {
                val name = it.localClassName
                if (name.contains(mainActivityName)) {
                    containsMainActivity = true
                } else if (name.contains(splashActivityName) || name.contains(splashAdActivityName)) {
                    containsSplashActivity = true
                }

            }
            mainAndSplashInStack = containsSplashActivity && containsMainActivity
        }

        // Any resume while exactly one activity is started counts, including the first screen of a
        // launch and a resume after only a pause.
        if (startedActivityCount == 1) {
            //热启动
            hotLaunchCount++
        }

        // 热启动开屏间隔（秒）
        val delay = when {
            // The first two counted launches use the first-time interval in seconds, later ones
            // the gap interval; e.g. with a gap of 30 and the last ad 20 s ago, 20000 <= 30000 and
            // nothing opens.
            hotLaunchCount <= 2 -> CacheManager.getInt("hotSplashFirstTime")
            hotLaunchCount > 2 -> CacheManager.getInt("hotSplashGapTime")
            else -> 1
        }
        // Sharing is checked before wallpaper, and both skip the ordinary hot-start path.
        if (pendingSharingSplash && activityName.contains("CompletedActivity")) {
            pendingSharingSplash = false
            ARouter.getInstance().build("/app/AppSplashAdActivity")
                .withBoolean("requestBySharing", true)
                .navigation()
        } else if (pendingWallpaperSplash && activityName.contains("CompletedActivity")) {
            pendingWallpaperSplash = false
            ARouter.getInstance().build("/app/AppSplashAdActivity")
                .withBoolean("requestBySetWallpaper", true)
                .navigation()
        } else if (lastSplashAdTime > 0 && System.currentTimeMillis() - lastSplashAdTime <= delay * 1000) {
            // do nothing
        } else if (!SubstituteAdUtils.isAdAllowed(SubstituteAdUtils.splashAdPosition)) {
            // 该渠道不展示开屏广告
        } else {
            // In this object splashAdReady is set only by splashReadyTask, so this holds only
            // after a full background delay.
            if (splashAdReady && startedActivityCount == 1) {
                // 当前页面不能是开屏广告页面
                if (!activityName.contains(splashActivityName) && !activityName.contains(
                        splashAdActivityName
                    )
                ) {
                    if (!pendingSharingSplash && !pendingWallpaperSplash) {
                        AppLogger.log(
                            TAG,
                            "showSplashAdActivityByCondition"
                        )
                        ARouter.getInstance().build("/app/AppSplashAdActivity").navigation()
                    }
                }
            }
        }
        // Cleared on every resume, whichever branch ran, so readiness is used by the first resume
        // after it is set.
        splashAdReady = false
    }

    override fun onActivityPaused(activity: Activity) {
        AppLogger.log(TAG, "onActivityPaused, activityName = $activity")
        val activityName = activity.localClassName
        pausedActivityName = activityName
    }

    override fun onActivityStopped(activity: Activity) {
        AppLogger.log(TAG, "onActivityStopped, activityName = $activity")
        val activityName = activity.localClassName
        stoppedActivityName = activityName

        // activity 全部隐藏了，认为app处于后台
        startedActivityCount--
        if (startedActivityCount == 0) {
            appInForeground = false

            // 退出app到后台
            val reloadDelay = when {
                // The threshold is one here because the return has not yet been counted; after a
                // cold start the count is 1, the first-time delay is scheduled, and the return
                // makes it 2.
                hotLaunchCount <= 1 -> CacheManager.getInt("hotSplashFirstTime")
                hotLaunchCount > 1 -> CacheManager.getInt("hotSplashGapTime")
                else -> 1
            }
                ThreadUtils.removeCallbacks(splashReadyTask)
                // Removing first keeps at most one task pending; the delay is converted from
                // seconds to milliseconds.
                ThreadUtils.postDelayed(splashReadyTask, reloadDelay * 1000L)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        AppLogger.log(TAG, "onActivityDestroyed, activityName = $activity")
        val activityName = activity.localClassName
        activityStack.remove(activity)
    }

    private val splashReadyTask = Runnable {
        HotSplashMonitor.onBackgroundTimeout()
        splashAdReady = true
    }

    /*判断是否位于非本应用主页面之上，华为手机取onPause的页面名称，其他手机取onStop的页面名称*/
    val isOnNonMainAppScreen: Boolean
        get() {
            // RomUtils picks the paused name on one vendor's devices, the stopped name elsewhere.
            val activityName =
                if (RomUtils.isHuawei()) pausedActivityName else stoppedActivityName
            // E.g. true right after going back to MainActivity from another of the app's screens.
            return onMainActivity && activityName.isNotEmpty() && activityName.contains(appPackage) && !activityName.contains(
                mainActivityName
            )
        }



    val isActivityStackEmpty: Boolean
        get() = activityStack.size == 0

    /**
     * 判断对应的Activity是否在栈中
     */
    fun <T> hasActivity(name: Class<T>?): Boolean {
        // A null class returns false without scanning.
        if (name ==null){
            return false
        }
        activityStack.forEach {
            // Compares runtime class names exactly, so a subclass does not match.
            if ((it::class.java).name == name.name){
                return true
            }
        }
        return false
    }

    /**
     * 除--对应的Activity 结束其他的
     */
    fun <T> finishActivitiesExcept(name: Class<T>) {
        activityStack.forEach {
            // Every other live activity is asked to finish and leaves the list later in
            // onActivityDestroyed.
            if ((it::class.java).name != name.name){
                it.finish()
            }
        }
    }

}
