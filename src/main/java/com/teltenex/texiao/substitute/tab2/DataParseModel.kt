/*
 * Turns a view's on-screen area into a bitmap and saves it as a JPEG in the gallery, and also
 * offers a reader for bundled asset files. Saving runs in a fixed order: saveBitmapWithPermission
 * requests storage permissions, then on grant saveBitmap writes the file to the path from
 * buildImagePath and sends a media-scan broadcast. Only then is onSuccess or onFail called.
 * insertImageToMediaStore is a separate route that registers a file path with MediaStore directly.
 */
package com.teltenex.texiao.substitute.tab2

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

class DataParseModel : ViewModel() {

    val gson = Gson()

    /**
     * Created on first access, so every observer and poster shares one LiveData instance.
     */
    val mListDateResult by lazy { MutableLiveData<Boolean>() }
    /**
     * jsonName is a path relative to the assets root; a missing or unreadable asset gives null
     * instead of an exception, and the caller owns the returned reader and must close it.
     */
    private fun openJsonReader(mContext: Context, jsonName: String): InputStreamReader? {
        return try {
            val assetManager = mContext.resources.assets
            val inputStreamReader = InputStreamReader(assetManager.open(jsonName))
            inputStreamReader
        } catch (e: IOException) {
            null
        }
    }

    companion object {

        //  截取指定View所在区域的屏幕图像
        fun captureViewBitmap(activity: Activity, view: View): Bitmap {
            val windowDecorView: View = activity.window.getDecorView()

            // The whole window is drawn, not just the view, so the crop below needs the view's
            // screen position.
            val bitmap = windowDecorView.drawToBitmap();
            if (bitmap != null) {
                val widthPixel = view.width
                val heightPixel = view.height
                val locs = IntArray(2)
                view.getLocationOnScreen(locs)
                // The view's screen position is the crop origin and its size is the crop size; a
                // view at (0, 200) measuring 1080x600 yields rows 200 to 799 of the window bitmap.
                return Bitmap.createBitmap(bitmap, locs.get(0), locs.get(1), widthPixel, heightPixel)
            }
            return bitmap
        }

        /**
         * Returns false without WRITE_EXTERNAL_STORAGE or with an empty path. Otherwise it returns
         * true when a MediaStore row for the file exists or was created.
         */
        private fun insertImageToMediaStore(context: Context, path: String): Boolean {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 如果权限没有被授予，可以在这里处理相应的逻辑，比如提示用户授予权限
                return false
            }
            if (TextUtils.isEmpty(path)) {
                return false
            }
            val imageFile = File(path)
            // 创建一个ContentValues对象，用于存储图片信息
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
            values.put(MediaStore.Images.Media.TITLE, imageFile.name)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*")
            values.put(MediaStore.Images.Media.SIZE, imageFile.length())

            // 向MediaStore插入图片信息
            val imageUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Looks for an existing row whose DATA column equals this absolute path, so saving the
            // same file twice does not add a duplicate entry.
            val cursor: Cursor? = context.contentResolver.query(
                imageUri,
                null,
                MediaStore.Images.Media.DATA + "=?",
                arrayOf(imageFile.absolutePath),
                null
            )
            var insertedUri: Uri? = null
            // A match is updated in place and its content URI is built from its _ID; with no
            // match, a new row is inserted.
            if (cursor != null && cursor.moveToFirst()) {
                val id: Long = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                cursor.close()
                context.contentResolver.update(
                    imageUri,
                    values,
                    MediaStore.Images.Media.DATA + "=?",
                    arrayOf(imageFile.absolutePath)
                )
                insertedUri = ContentUris.withAppendedId(imageUri, id)
            } else {
                insertedUri = context.contentResolver.insert(imageUri, values)
            }
            return insertedUri!=null
        }

        /**
         * Both storage permissions are requested together; denial calls onFail without touching
         * the bitmap.
         */
        fun saveBitmapWithPermission(
            context: Context,
            bitmap: Bitmap,
            title: String,
            onSuccess:()->Unit,
            onFail:()->Unit
        ) {
            try {
                PermissionUtils.permission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                    .callback(object:PermissionUtils.SimpleCallback{
                        override fun onGranted() {
                            // onSuccess runs only when saveBitmap reports a written image;
                            // otherwise onFail is called.
                            if (saveBitmap(context, bitmap, title)) {
                                onSuccess.invoke()
                            } else {
                                onFail.invoke()
                            }
                        }

                        override fun onDenied() {
                            onFail.invoke()
                        }

                    }).request()
            } catch (e: Exception) {
                // If building or sending the request throws, the error is only printed and neither
                // callback runs.
                e.printStackTrace()
            }
        }

        /**
         * Returns true only when the whole sequence finishes; any exception along the way, such as
         * an unwritable directory, returns false.
         */
        private fun saveBitmap(context: Context, bm: Bitmap, title: String): Boolean {
            try {
                val fileName = buildImagePath(title)
                val fileOutputStream = FileOutputStream(fileName)
                // Quality 100 is the maximum JPEG quality.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                // The bitmap is recycled after writing, so callers must not draw or reuse it once
                // this succeeds.
                if (!bm.isRecycled) {
                    bm.recycle()
                }
                val uri = Uri.parse("file://$fileName")
                // The scan broadcast lets gallery apps list the new file without a manual rescan.
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        uri
                    )
                )
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        private fun buildImagePath(title: String): String {
            // A title of "card" gives <DCIM>/diy/card.jpg; an existing file with that name is
            // overwritten by FileOutputStream.
            val fileDirectory = File(PathUtils.getExternalDcimPath() + File.separator + "diy")
            // The mkdirs result is ignored; an already existing directory is fine.
            fileDirectory.mkdirs()
            return fileDirectory.absolutePath + File.separator + title + ".jpg"
        }

    }
}
