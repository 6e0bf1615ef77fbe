/*
 * One shared instance tracks, in pendingView, the view behind the latest request or menu, and
 * holds at most one open image menu or template dialog. requestPermission() calls back at once
 * when camera and storage are granted; otherwise it asks with REQUEST_CODE. The image menu and
 * template dialog first close whatever this manager had open. The more menus are not stored, so
 * dismiss() leaves them alone.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.view.View
import android.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AlertDialog
import com.quaronia.finevideo.mvp.model.bean.DiyTemplateItem

/** Picture picking for the pages that take a photo or pick one: permissions and the view that asked. */
class MaterialImageManager private constructor() {
    private var pendingView: View? = null

    /** Runs [onGranted] with [view] when camera and storage may be used; otherwise asks for them. */
    fun requestPermission(activity: Activity, view: View, onGranted: (View) -> Unit) {
        // Only the missing permissions are requested; with camera already granted, only storage is
        // asked for.
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGranted(view)
        } else {
            // Remembers the asking view until reset() or the next request or menu replaces it.
            pendingView = view
            // onGranted is not called on this path; the grant result arrives in the activity's
            // onRequestPermissionsResult with this request code.
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    fun reset() {
        pendingView = null
    }

    /** What can be done with the picture of an editor's image view. */
    interface Listener {
        fun onAddImage()
        fun onReplaceImage()
        fun onPreview()
        fun onProgress(element: Int)
        fun onRemoveImage()
        fun onClear()
        fun onDismiss()
    }

    private var shownMenu: PopupMenu? = null
    private var shownDialog: Dialog? = null

    /** The menu of an editor's image view [anchor]: add, replace, preview, zoom in and out, remove, clear. */
    fun showImageMenu(activity: Activity, anchor: View, listener: Listener) {
        dismiss()
        pendingView = anchor
        // Zoom starts at 0 for each menu shown and moves by 10 per tap, so it can go negative.
        // Tapping the items at indexes 3, 3 and then 4 reports 10, 20 and 10.
        var zoom = 0
        val menu = PopupMenu(activity, anchor)
        // Item ids are the list indexes 0 to 6, which the click handler maps back to listener
        // calls.
        listOf("添加图片", "替换图片", "预览", "放大", "缩小", "删除图片", "清空").forEachIndexed { i, title -> menu.menu.add(0, i, i, title) }
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                0 -> listener.onAddImage()
                1 -> listener.onReplaceImage()
                2 -> listener.onPreview()
                3 -> { zoom += 10; listener.onProgress(zoom) }
                4 -> { zoom -= 10; listener.onProgress(zoom) }
                5 -> listener.onRemoveImage()
                6 -> listener.onClear()
            }
            true
        }
        // Fires on every close, including after an item click and when dismiss() closes the menu.
        menu.setOnDismissListener { listener.onDismiss() }
        shownMenu = menu
        menu.show()
    }

    /** The actions on the emoji template [templates][position], opened from [anchor]'s page. */
    fun pickTemplate(activity: Activity, anchor: View?, templates: List<DiyTemplateItem>, position: Int, listener: TemplateActionListener) {
        // An out-of-range position returns before anything already open is closed.
        val item = templates.getOrNull(position) ?: return
        dismiss()
        pendingView = anchor
        // Items map by position: 0 onEditTemplate, 1 onDownloadForSave, 2 onDownloadForWeixin, any
        // other index onDownloadForShare.
        shownDialog = AlertDialog.Builder(activity)
            .setTitle(item.name)
            .setItems(arrayOf("编辑", "保存", "发送到微信", "分享")) { _, which ->
                when (which) {
                    0 -> listener.onEditTemplate(item)
                    1 -> listener.onDownloadForSave(item)
                    2 -> listener.onDownloadForWeixin(item)
                    else -> listener.onDownloadForShare(item)
                }
            }
            .show()
    }

    /** Closes the menu or dialog this manager shows. */
    fun dismiss() {
        // Both fields are cleared before dismissing, so a dismiss callback that comes back into
        // this manager finds nothing left to close.
        val menu = shownMenu
        val dialog = shownDialog
        shownMenu = null
        shownDialog = null
        menu?.dismiss()
        dialog?.dismiss()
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

    /**
     * shown, titles and actions must have the same length and line up by index. Each item's id is
     * its index, so a hidden item leaves a gap but the ids still pick the right action: with
     * showEdit false, delete keeps id 1.
     */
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
        /**
         * The activity's permission result callback must match this code.
         */
        private const val REQUEST_CODE = 1003
        /**
         * The constructor is private, so instance and getInstance() always give this one object.
         */
        @JvmField
        val instance = MaterialImageManager()

        @JvmStatic
        fun getInstance(): MaterialImageManager = instance
    }
}
