/*
 * Sets wallpapers and tracks which of this app's wallpaper services is current. The source path
 * and mute flag are kept in a multi-process MMKV store, so other processes can read them.
 * setWallpaper is the main path: it saves the source, then either updates a running service in
 * place or opens the system live-wallpaper chooser for the live or the static service.
 * applyStaticImage sets a bitmap directly through WallpaperManager instead. Callers get results
 * through PermissionCallback2.onResult, except on the paths that open a chooser.
 */
package unnamed

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import com.blankj.utilcode.util.RomUtils
import com.quaronia.wallpaper.NiceLiveWallpaperService
import com.quaronia.wallpaper.NiceStaticWallpaperService
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.IOException

object PermissionHelper {

    const val REQUEST_CODE_LIVE_WALLPAPER = 1003
    const val REQUEST_CODE_STATIC_WALLPAPER = 1002
    const val TAG = "NiceWallpaperMgr"

    // 壁纸文件路径
    const val KEY_WALLPAPER_SOURCE = "key_nice_wallpaper_source"
    // 静音标记
    const val KEY_WALLPAPER_MUTE = "key_nice_wallpaper_mute"

    /**
     * Opened in MULTI_PROCESS_MODE so other processes using the same ID see these writes. Every
     * access allows a null store and falls back to a default.
     */
    private val kv: MMKV? = MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE)

    private var muted : Boolean = kv?.decodeBool(KEY_WALLPAPER_MUTE, false) ?: false
    var staticUpdatePending = false

    /**
     * The getter ignores the backing field and reads the store on each access, so a value written
     * by another process is seen. An unset key gives an empty string.
     */
    var wallpaperSource: String = kv?.decodeString(KEY_WALLPAPER_SOURCE, "") ?: ""
        get() {
            return kv?.decodeString(KEY_WALLPAPER_SOURCE, "") ?: ""
        }
        set(value) {
            kv?.encode(KEY_WALLPAPER_SOURCE, value)
            field = value
        }
    /**
     * A case-sensitive suffix test: "a.mp4" counts as video and "a.MP4" does not. Any name ending
     * in the letters mp4 matches, even without a dot.
     */
    fun isVideoSource(source: String):Boolean{
        return source.endsWith("mp4")
    }
    fun saveMute(value: Boolean) {
        kv?.encode(KEY_WALLPAPER_MUTE, value)
        muted = value
    }
    fun isVivoOrHuawei(): Boolean {
        // Honor is matched through Build.BRAND with case ignored, next to the RomUtils checks.
        return RomUtils.isVivo() || RomUtils.isHuawei() || Build.BRAND.equals("honor", ignoreCase = true)
    }
    /**
     * True only when the current wallpaper is this package's static service. An image wallpaper
     * has no wallpaperInfo and gives false, as does another app's service.
     */
    fun isStaticWallpaperActive(context: Context): Boolean {
        val manager = WallpaperManager.getInstance(context)
        val info = manager.wallpaperInfo
        return info != null && NiceStaticWallpaperService::class.java.name == info.serviceName
                && context.packageName == info.packageName
    }

    /**
     * Clears only while this app's live service is the current wallpaper. Otherwise it does
     * nothing.
     */
    @Throws(IOException::class)
    fun clearWallpaper(activity: Activity) {
        if(isLiveWallpaperActive(activity)){
            WallpaperManager.getInstance(activity).clear()
        }
    }

    /**
     * Reads the store on each access and treats a missing value as muted (true).
     */
    val isMuted: Boolean
        get() = kv?.decodeBool(KEY_WALLPAPER_MUTE, true) ?: true


    /**
     * Returns true and reports true only after setBitmap succeeds. A null manager, an undecodable
     * file or an IOException all end in onResult(false).
     */
    fun applyStaticImage(context: Context, source: String?, listener: PermissionCallback2): Boolean {
        val manager = WallpaperManager.getInstance(context)
        manager?.let {
            val bitmap = BitmapFactory.decodeFile(source)
            if (bitmap == null) {
                listener.onResult(false)
                return false
            }
            // From API 24 the bitmap is set only for the home screen (FLAG_SYSTEM), with no crop
            // hint and with backup allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    val result = manager.setBitmap(
                        bitmap,
                        null,
                        true,
                        WallpaperManager.FLAG_SYSTEM
                    )
                    // setBitmap returns the ID of the new wallpaper. A result of 0 is treated as
                    // failure only on Vivo devices.
                    if (RomUtils.isVivo() && result == 0) {
                        listener.onResult(false)
                        return false
                    }
                    listener.onResult(true)
                    return true
                } catch (ignore: IOException) {
                    // The error is printed and control falls through to the final onResult(false).
                    ignore.printStackTrace()
                }
            } else {
                try {
                    manager.setBitmap(bitmap)
                    listener.onResult(true)
                    return true
                } catch (ignore: IOException) {
                    ignore.printStackTrace()
                }
            }
        }
        listener.onResult(false)
        return false
    }

    fun isLiveWallpaperActive(context: Context): Boolean {
        val manager = WallpaperManager.getInstance(context)
        val info = manager.wallpaperInfo
        return info != null && NiceLiveWallpaperService::class.java.name == info.serviceName && context.packageName == info.packageName
    }

    /**
     * The checks run in order and the first match decides. Vivo, Huawei or Honor hides the ball,
     * and so does a stored wallpaperFloatBall of false. When isNatureUser() is false the ball is
     * shown. Otherwise it is shown unless the activity channel is one of the four listed codes.
     */
    fun shouldShowFloatBall(): Boolean {
        if(isVivoOrHuawei()){
            return false
        }
        if(!CacheManager.getBoolean("wallpaperFloatBall", true)){
            return false
        }
        if (!ChannelConfig.isNatureUser()){
            return true
        }
        val configChannel = ChannelConfig.getActivityChannel()
        return when (configChannel){
             "62", "63", "64", "68" -> false
            else -> true
        }
    }


    /**
     * Saves the value first, then asks the live service to pick it up.
     */
    fun setMuteAndNotify(mute: Boolean, context: Context) {
        saveMute(mute)
        NiceLiveWallpaperService.updateMute(context)
    }

    /**
     * source is stored before the file is checked, so a missing file still replaces the saved path
     * before false is reported.
     */
    fun setWallpaper(source: String, mute: Boolean = true, activity: Activity, listener: PermissionCallback2) {
        this.wallpaperSource = source
        val file = File(source)
        if (!file.exists()) {
            AppLogger.info(TAG,"壁纸文件不存在.无法设置壁纸")
            listener.onResult(false)
            return
        }
        // For video, mute is saved before any service call. A running live service is updated in
        // place, and the listener gets the outcome of that call.
        if (isVideoSource(source)) {
            saveMute(mute)
            if (isLiveWallpaperActive(activity)) {
                AppLogger.info(TAG, "壁纸服务正在运行, 修改壁纸内容")
                try {
                    NiceLiveWallpaperService.applyMute(activity)
                    listener.onResult(true)
                } catch (e: Exception) {
                    AppLogger.error(TAG, "修改壁纸异常. e = $e")
                    listener.onResult(false)
                }
                return
            }
            // Opening the chooser does not call the listener on this path.
            startLiveWallpaperPicker(activity)
        } else {
            // A running static service is not restarted: staticUpdatePending is set and success is
            // reported at once.
            if (isStaticWallpaperActive(activity)) {
                AppLogger.info(TAG, "静态壁纸服务正在运行, 修改壁纸内容")
                staticUpdatePending = true
                listener.onResult(true)
                return
            }
            startStaticWallpaperPicker(activity)
        }
    }

    /**
     * Asks the system chooser to show this app's live service, with REQUEST_CODE_LIVE_WALLPAPER.
     * If the activity cannot start, the exception is logged and swallowed.
     */
    fun startLiveWallpaperPicker(activity: Activity) {
        val liveIntent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        liveIntent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(activity, NiceLiveWallpaperService::class.java)
        )
        try {
            activity.startActivityForResult(liveIntent, REQUEST_CODE_LIVE_WALLPAPER)
        }catch (e: Exception){
            AppLogger.error(TAG, "启动壁纸服务. e = $e")
        }
    }

    /**
     * Uses the same chooser action and request code as startLiveWallpaperPicker; only the
     * component it offers differs.
     */
    fun startStaticWallpaperPicker(activity: Activity) {
        val liveIntent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        liveIntent.putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(activity, NiceStaticWallpaperService::class.java)
        )
        try {
            activity.startActivityForResult(liveIntent, REQUEST_CODE_LIVE_WALLPAPER)
        }catch (e: Exception){
            AppLogger.error(TAG, "启动壁纸服务. e = $e")
        }

    }

}
