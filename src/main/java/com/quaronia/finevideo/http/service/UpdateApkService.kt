package com.quaronia.finevideo.http.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.quaronia.finevideo.utils.FileUtils
import unnamed.StringDecoder
import unnamed.TextFileUtils
import java.io.File
import java.net.URL

/**
 * Downloads a new version's apk (extras: download url, md5, save path) on a worker thread, then
 * opens the installer if the file has that md5 (as the pages check a file already there) and
 * stops. The pages check whether it runs before starting another.
 */
class UpdateApkService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra(StringDecoder.decode("", ""))
        val md5 = intent?.getStringExtra(StringDecoder.decode("", ""))
        val savePath = intent?.getStringExtra(StringDecoder.decode("", ""))
        if (url.isNullOrEmpty() || savePath.isNullOrEmpty()) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val main = Handler(Looper.getMainLooper())
        Thread {
            val ok = try {
                val file = File(savePath)
                file.parentFile?.mkdirs()
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                md5.isNullOrEmpty() || md5 == TextFileUtils.md5File(file)?.replace("\n", "")
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            main.post {
                if (ok) FileUtils.installApk(this, savePath)
                stopSelf(startId)
            }
        }.start()
        return START_NOT_STICKY
    }
}
