/*
 * A full-screen dialog whose state is set through setters before it is shown: the picture to load,
 * the position and file reported on confirm, and the listener. The image view is built once with
 * the dialog and loaded in onStart, so a picture set before each show is loaded every time it
 * appears. Confirming dismisses first, then reports the stored position with fromUser true and the
 * stored file.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import unnamed.ImageLoader

/** Large preview of one picked picture; confirming picks it. */
class TemplatePreviewDialog(activity: Activity) : Dialog(activity) {
    interface OnSelectListener {
        fun onSelect(previousPos: Int, fromUser: Boolean, path: LocalFile?)
    }

    /**
     * Passed back unchanged as previousPos; nothing here changes it.
     */
    private var position = 0
    private var template: String? = null
    /**
     * Handed back as is on confirm, so the listener may receive null.
     */
    private var localFile: LocalFile? = null
    private var listener: OnSelectListener? = null
    private val imageView = ImageView(activity).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    fun setPosition(position: Int) {
        this.position = position
    }

    /** The picture to show. */
    fun setTemplate(template: String?) {
        this.template = template
    }

    fun setLocalFile(localFile: LocalFile?) {
        this.localFile = localFile
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Zero height with weight 1 gives the picture all the height the confirm text leaves.
            addView(imageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(TextView(context).apply {
                setText(R.string.confirm)
                // Padding is in raw pixels, not dp.
                setPadding(32, 32, 32, 32)
                setOnClickListener {
                    dismiss()
                    listener?.onSelect(position, true, localFile)
                }
            })
        })
        // Applied after the content is set so the window fills the screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every show, so a picture set between shows is picked up.
        ImageLoader.loadImagePlain(context, template, imageView)
    }
}
