package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.widget.PopupMenu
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

    /** The made-video page's "more" menu at [anchor]: edit (if [showEdit]), delete, save (if [showSave]). */
    fun showMoreMenu(
        activity: Activity, anchor: View, showEdit: Boolean, showSave: Boolean,
        onEdit: (View) -> Unit, onDelete: (View) -> Unit, onSave: (View) -> Unit
    ) = showMenu(activity, anchor, listOf(showEdit, true, showSave), listOf("编辑", "删除", "保存"), listOf(onEdit, onDelete, onSave))

    /** The made-image page's "more" menu at [anchor]: edit (if [showEdit]), delete, where the work went. */
    fun showMoreMenu(
        activity: Activity, anchor: View, showEdit: Boolean,
        onEdit: (View) -> Unit, onDelete: (View) -> Unit, onCantFind: (View) -> Unit
    ) = showMenu(activity, anchor, listOf(showEdit, true, true), listOf("编辑", "删除", "找不到作品?"), listOf(onEdit, onDelete, onCantFind))

    private fun showMenu(activity: Activity, anchor: View, shown: List<Boolean>, titles: List<String>, actions: List<(View) -> Unit>) {
        pendingView = anchor
        val menu = PopupMenu(activity, anchor)
        titles.forEachIndexed { i, title -> if (shown[i]) menu.menu.add(0, i, i, title) }
        menu.setOnMenuItemClickListener {
            actions[it.itemId](anchor)
            true
        }
        menu.show()
    }

    companion object {
        private const val REQUEST_CODE = 1003
        @JvmField
        val instance = MaterialImageManager()

        @JvmStatic
        fun getInstance(): MaterialImageManager = instance
    }
}
