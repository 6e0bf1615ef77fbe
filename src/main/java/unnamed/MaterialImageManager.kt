package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Picture picking for the pages that take a photo or pick one: permissions and the view that asked. */
class MaterialImageManager private constructor() {
    private var pendingView: View? = null

    /** Runs [onGranted] with [view] when camera and storage may be used; otherwise asks for them. */
    fun requestPermission(activity: Activity, view: View, onGranted: (View) -> Unit) {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGranted(view)
        } else {
            pendingView = view
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    fun reset() {
        pendingView = null
    }

    companion object {
        private const val REQUEST_CODE = 1003
        private val instance = MaterialImageManager()

        @JvmStatic
        fun getInstance(): MaterialImageManager = instance
    }
}
