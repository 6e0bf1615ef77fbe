/*
 * Runs portrait segmentation on a local image. requestSegmentPortraitPic reads the file, sends it
 * Base64-encoded through TCNetHelper and, on success, decodes the returned image into a
 * timestamped JPEG whose path is posted to resultImagePath. Failures reach observers as text
 * through messageLiveData, either from the mapped visual error or as a generic message when the
 * coroutine throws. loading is only ever posted false, in the error branch and in finally.
 */
package com.teltenex.texiao.substitute.tab2.vm

import android.os.Environment
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.scope.AndroidScope
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.bean.ClonedVideoDetailResponse
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.TCVisualError
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.ErrorInfo

open class DouDouTab2DetailVM : ViewModel() {

    companion object {
        private const val TAG = "DuoDuoSpecialEffectDetailVM"

        /**
         * Builds the path external storage/DCIM/DuoDuo and creates only that last folder, not any
         * missing parents. The path is returned even when creation fails or throws, so it may not
         * exist.
         */
        fun getDcimAppDirectory(): String {
            val appFileDirectory = Environment.getExternalStorageDirectory().absolutePath +
                    File.separator +
                    Environment.DIRECTORY_DCIM +
                    File.separator +
                    "DuoDuo"
            try {
                val appFile = File(appFileDirectory)
                if (!appFile.exists()) {
                    appFile.mkdir()
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }

            return appFileDirectory
        }

        // Falls back to the DCIM folder when the app's external files dir is unavailable
        private fun getAppFilesDirectory(): String {
            val filesDir = Utils.getApp().getExternalFilesDir(null)
            // mkdirs runs when the path is missing or is not a directory. A null filesDir skips
            // straight to the DCIM fallback.
            if (filesDir != null && (!filesDir.isDirectory || !filesDir.exists())) {
                filesDir.mkdirs()
            }
            return if (filesDir != null && filesDir.exists()) {
                filesDir.absolutePath
            } else {
                getDcimAppDirectory()
            }
        }
    }

    val title = "抠图项编辑"

    private val _detail = MutableLiveData<ClonedVideoDetailResponse>()
    val detail: LiveData<ClonedVideoDetailResponse>
        get() = _detail

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _resultImagePath = MutableLiveData<String>()
    val resultImagePath: LiveData<String>
        get() = _resultImagePath

    var requesting: Boolean = false
    var converting = false

    private val _messageLiveData = UnPeekLiveData("")
    val messageLiveData: ProtectedUnPeekLiveData<String>
        get() = _messageLiveData

    protected fun getFailureMessage(): String {
        return "转换失败，请尝试使用其他图片"
    }

    private fun showMessage(message: String) {
        _messageLiveData.postValue(message)
    }

    /**
     * Reads the whole file into memory through a content Uri. NO_WRAP makes the Base64 output a
     * single line with no newline characters.
     */
    private fun fileToBase64(fileStr: String): String {
        val file: File = File(fileStr)
        val uri = UriUtils.file2Uri(file)
        val bytes = UriUtils.uri2Bytes(uri)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    protected fun handleVisualError(error: TCVisualError) {
        // getFailureMessage is passed as the fallback text for the mapping, and the resulting
        // ErrorInfo takes the same display path as any server error.
        val errorInfo: ErrorInfo = TCNetHelper.mapVisualError(error, getFailureMessage())
        handleServerError(errorInfo)
    }

    fun handleServerError(errorInfo: ErrorInfo) {
        // Only toastMsg is shown to the user; serverMsg, which may be null, is only logged.
        val serverMsg: String? = errorInfo.serverMsg
        val displayMsg: String = errorInfo.toastMsg

        AppLogger.log(TAG, "serverMsg = $serverMsg")

        showMessage(displayMsg)
    }

    fun requestSegmentPortraitPic(filePath: String): AndroidScope {
        // The body runs on IO. Any exception in it, including a null result from
        // detectSegmentPortraitPic, goes to catch and shows the generic message. finally clears
        // loading on every path.
        return scopeNetLife(Dispatchers.IO) {
            val imgB64 = fileToBase64(filePath)
            val response = TCNetHelper.detectSegmentPortraitPic(imgB64)!!.response
            val resultImage = response.resultImage
            val error = response.error

            // There are three outcomes: an image is saved and its path posted; an error is logged
            // and shown; or, with neither an image nor an error, only the final loading update
            // happens.
            if (resultImage == null) {
                if (error != null) {
                    AppLogger.log(TAG, "请求错误, code = ${error.code}, msg = ${error.message}")
                    handleVisualError(error)
                    _loading.postValue(false)
                }
            } else {
                // When the write fails, observers of resultImagePath receive an empty string.
                val savePath = saveFileFromBase64(resultImage)
                _resultImagePath.postValue(savePath)
            }
        }.catch {
            showMessage("转换失败, 请稍候重试")
        }.finally {
            _loading.postValue(false)
        }
    }

    // Writes the decoded image to the app files dir; returns an empty path on failure
    private suspend fun saveFileFromBase64(base64Str: String): String {
        return withContext(Dispatchers.IO) {
            // The millisecond timestamp in the name makes each call write a new file rather than
            // overwrite an earlier result.
            var path: String =
                getAppFilesDirectory() + File.separator + "CacheImageMatting_" + System.currentTimeMillis() + ".jpg"
            val resultFile: File? = File(path)
            var outputStream: FileOutputStream? = null
            try {
                outputStream = FileOutputStream(resultFile)
                outputStream.write(Base64.decode(base64Str, Base64.NO_WRAP))
                outputStream.flush()
                outputStream.close()

            } catch (e: Exception) {
                e.printStackTrace()
                path = ""
            }
            path
        }
    }

}
