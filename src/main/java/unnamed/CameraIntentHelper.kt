package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import java.io.File

object CameraIntentHelper {
    fun toUri(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                Utils.getApp(),
                Utils.getApp().packageName + ".fileprovider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    val pictureDir: File?
        get() {
            val pictureDir =
                Utils.getApp()
                    .getExternalFilesDir("Picture") ?: return null
            if (!pictureDir.exists()) {
                pictureDir.mkdirs()
            }
            return pictureDir
        }

    fun createImageFile(): File? {
        val picDir = pictureDir ?: return null
        return File(picDir, "camera_${System.currentTimeMillis()}.png")
    }

    fun takePhoto(fragment: Fragment, outputFile: File, requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, toUri(outputFile))
        fragment.startActivityForResult(intent, requestCode)
    }

    fun takePhoto(activity: Activity, outputFile: File, requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, toUri(outputFile))
        activity.startActivityForResult(intent, requestCode)
    }
}
