/*
 * Sits as an invisible step between the caller and the system picker. onCreate launches the
 * picker, and onActivityResult copies the chosen content and finishes in every case. A cancel, a
 * missing picker, a failed read or an empty copy all finish without setting a result, so the
 * caller sees a cancelled result.
 */
package com.quaronia.substitute.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import java.io.File

/**
 * Picks one picture with the system picker and hands it back (request 1028) as a LocalFile under
 * "localFile", copied into the cache so the caller gets a file path.
 */
class SubstituteSelectMaterialActivity : AppCompatActivity() {

    companion object {
        private const val REQUEST_PICK = 1
        private const val REQUEST_CODE = 1028

        fun startActivity(activity: Activity) {
            activity.startActivityForResult(Intent(activity, SubstituteSelectMaterialActivity::class.java), REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation. After recreation the picker is already open, and its result
        // still arrives.
        if (savedInstanceState == null) {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            if (pick.resolveActivity(packageManager) != null) {
                startActivityForResult(pick, REQUEST_PICK)
            } else {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && uri != null) {
            // The current millis in the name keeps successive picks from overwriting each other.
            // The .jpg suffix is used whatever type was picked.
            val file = File(cacheDir, "material_${System.currentTimeMillis()}.jpg")
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            // An empty or unwritten copy leaves the result unset.
            if (file.length() > 0) {
                setResult(Activity.RESULT_OK, Intent().putExtra("localFile", LocalFile(file.absolutePath, file.length(), file.lastModified())))
            }
        }
        finish()
    }
}
