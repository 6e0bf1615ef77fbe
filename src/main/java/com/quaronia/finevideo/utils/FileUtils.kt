/*
 * Resolves named subfolders under one root and creates each one on every call, so callers can
 * write into a returned path at once. Paths are plain strings: the temp and save paths end in a
 * separator and the others don't, so joins with the others must add one. Exports go to the public
 * camera folder, and each file name is made unique by creating the file while naming it. The rest
 * copies, deletes, sizes and formats files, reads byte ranges, writes JPEGs and starts APK
 * installs.
 */
package com.quaronia.finevideo.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import com.quaronia.finevideo.AppContext
import unnamed.CameraIntentHelper
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.text.DecimalFormat

/**
 * The app's file places, all under its external files dir (files dir when there is none), and the
 * few file operations the screens use. Directory getters create the directory.
 */
object FileUtils {

    /**
     * Falls back to the internal files dir when external storage gives null.
     */
    fun getRootPath(): String =
        (AppContext.getInstance().getExternalFilesDir(null) ?: AppContext.getInstance().filesDir).absolutePath

    /**
     * Every call runs mkdirs again; an existing directory is left as it is.
     */
    private fun dir(name: String): String = ensureDir(getRootPath() + File.separator + name)

    /** Scratch files of one job; cleared after export. Ends in a separator: callers append a file name. */
    fun getTempDir(): String = dir("temp") + File.separator

    /** Cached downloads and results; its size is shown and cleared in the settings. */
    fun getCacheDir(): String = dir("cache")

    /** Finished works kept by the app. Ends in a separator: callers append a file name. */
    fun getSaveDir(): String = dir("save") + File.separator

    /** Cache of the players' videos and made videos; beside [getCacheDir], which export clears. */
    fun getVideoCacheDir(): String = dir("video")

    /** Downloaded template materials. */
    fun getMaterialDir(): String = dir("material")

    fun getDownloadDir(): String = dir("download")

    /** The public camera folder works are exported to. */
    fun getDcimDir(): String = ensureDir(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath +
                File.separator + "Camera"
    )

    /**
     * A new file in [getDcimDir] named by the time, ending in [extension]; it is made here, so two saves at the
     * same millisecond don't share a name.
     */
    fun getDcimOutputPath(extension: String): String {
        var time = System.currentTimeMillis()
        // createNewFile returns false when the name is taken, so the time goes up by 1 ms until a
        // free name is created: if T.mp4 exists, T+1 is tried. The returned path is the file just
        // created.
        while (!File(getDcimDir(), "$time$extension").createNewFile()) time++
        return getDcimDir() + File.separator + time + extension
    }

    /**
     * E.g. versionName 2.1 gives the download dir, then the package name, "_2.1" and ".apk".
     */
    fun getApkPath(versionName: String): String =
        getDownloadDir() + File.separator + AppContext.getInstance().packageName + "_" + versionName + ".apk"

    fun installApk(context: Context, apkPath: String) {
        // The read-grant flag lets the installer open the file through the URI from
        // CameraIntentHelper; the new-task flag lets a non-activity context start it.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(CameraIntentHelper.toUri(File(apkPath)), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    /**
     * A null or empty path counts as missing.
     */
    fun isFileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    fun ensureDir(path: String): String {
        // The path comes back whether or not mkdirs created anything, e.g. when the directory
        // already exists.
        File(path).mkdirs()
        return path
    }

    fun copyFile(srcFile: File, targetPath: String) {
        File(targetPath).parentFile?.mkdirs()
        // An existing target is overwritten; copyTo throws if the source is missing.
        srcFile.copyTo(File(targetPath), true)
    }

    /** Deletes a file or a whole directory. */
    fun deleteFile(path: String?): Boolean = !path.isNullOrEmpty() && File(path).deleteRecursively()

    /** Deletes what a directory holds, keeping the directory. */
    fun clearDir(path: String) {
        // listFiles gives null for a missing directory, so nothing happens then.
        File(path).listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Sums file lengths recursively; a directory that can't be listed counts as 0.
     */
    fun getFolderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { getFolderSize(it) } ?: 0L else file.length()

    fun formatSize(size: Long): String {
        val format = DecimalFormat("0.00")
        return when {
            // E.g. 1023 gives 1023B and 1536 gives 1.50KB.
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> format.format(size / 1024.0) + "KB"
            size < 1024L * 1024 * 1024 -> format.format(size / 1024.0 / 1024.0) + "MB"
            else -> format.format(size / 1024.0 / 1024.0 / 1024.0) + "GB"
        }
    }

    fun fileLength(path: String): Long = File(path).length()

    /**
     * readFully throws EOFException when fewer than length bytes remain after offset; use closes
     * the file either way.
     */
    fun readBytes(path: String, offset: Int, length: Int): ByteArray {
        val bytes = ByteArray(length)
        RandomAccessFile(path, "r").use {
            it.seek(offset.toLong())
            it.readFully(bytes)
        }
        return bytes
    }

    fun saveBitmap(bitmap: Bitmap, path: String) {
        File(path).parentFile?.mkdirs()
        // JPEG at quality 100, so any transparency in the bitmap is lost.
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }
}
