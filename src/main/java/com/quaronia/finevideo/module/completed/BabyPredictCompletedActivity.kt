/*
 * Builds its screen in code and reads all state from a view model. parseIntentInfo fills that view
 * model and runs last, so every observer is in place first. The girl and boy buttons call select,
 * which shows an existing file or asks the view model to make one. A null info state closes the
 * page, errors become toasts, and the loading state opens and closes one loading dialog. Save asks
 * for both pictures and then shows a toast with the save-location text.
 */
package com.quaronia.finevideo.module.completed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.completed.vm.BabyPredictCompletedVM
import com.quaronia.finevideo.ui.widget.dialog.BabyPredictLoadingDialog
import com.quaronia.finevideo.utils.FileUtils
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.ToastUtils2

/**
 * The baby prediction result: the picture made on the edit screen, a switch between girl and boy
 * (the other one is made on first switch) and saving the pictures to the album.
 */
class BabyPredictCompletedActivity : AppCompatActivity() {

    private val viewModel by lazy { ViewModelProvider(this).get(BabyPredictCompletedVM::class.java) }
    private val loadingDialog by lazy { BabyPredictLoadingDialog(this) }
    private lateinit var imageView: ImageView
    private lateinit var girlView: TextView
    private lateinit var boyView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageView = ImageView(this).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        girlView = button("女孩") { select(true) }
        boyView = button("男孩") { select(false) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(button("返回") { finish() })
            addView(imageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(LinearLayout(context).apply {
                addView(girlView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
                addView(boyView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            })
            addView(button("保存") {
                viewModel.saveGirlImage()
                viewModel.saveBoyImage()
                ToastUtils2.showToast(R.string.text_image_filepath_title, this@BabyPredictCompletedActivity)
            })
        })
        viewModel.infoState.observe(this) { info ->
            if (info == null) finish() else show(viewModel.selectGirl)
        }
        viewModel.loadingState.observe(this) { loading ->
            if (loading && !loadingDialog.isShowing) loadingDialog.show()
            else if (!loading && loadingDialog.isShowing) loadingDialog.dismiss()
        }
        viewModel.completedPathState.observe(this) { show(viewModel.selectGirl) }
        viewModel.errorState.observe(this) { ToastUtils2.showToast(it, this) }
        viewModel.parseIntentInfo(intent)
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(this).apply {
        this.text = text
        gravity = Gravity.CENTER
        setPadding(32, 32, 32, 32)
        setOnClickListener { onClick() }
    }

    /** Shows the girl's or the boy's picture, making it first if there is none yet. */
    private fun select(girl: Boolean) {
        val path = if (girl) viewModel.girlCompletedPath else viewModel.boyCompletedPath
        // Example: with a girl picture on disk and no boy picture, tapping boy starts a request
        // while tapping girl just shows the file.
        if (FileUtils.isFileExists(path)) show(girl) else viewModel.requestImageFaceFusion(girl)
    }

    private fun show(girl: Boolean) {
        // Stored first so that later path updates and the info observer show the same side.
        viewModel.selectGirl = girl
        ImageLoader.loadImagePlain(this, if (girl) viewModel.girlCompletedPath else viewModel.boyCompletedPath, imageView)
        // The selected side gets a light grey background and the other side a transparent one.
        girlView.setBackgroundColor(if (girl) Color.LTGRAY else Color.TRANSPARENT)
        boyView.setBackgroundColor(if (girl) Color.TRANSPARENT else Color.LTGRAY)
    }

    companion object {
        /**
         * The JSON text given here is the only extra put on the intent.
         */
        fun start(context: Context, json: String) {
            context.startActivity(
                Intent(context, BabyPredictCompletedActivity::class.java)
                    .putExtra(StringDecoder.decode("", ""), json)
            )
        }
    }
}
