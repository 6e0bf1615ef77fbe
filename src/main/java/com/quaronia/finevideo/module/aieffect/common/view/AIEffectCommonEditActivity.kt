/*
 * Builds the shared edit screen from views that each subclass supplies and wires it to the view
 * model. List taps call onItemSelected and the save button calls saveCurrentImage. Observers turn
 * the view model's loading, toast, list, selection, result, lock and save states into view
 * changes. initData hands over the picked photo as Base64 text, then the tracking info, then the
 * rest of the intent state.
 */
package com.quaronia.finevideo.module.aieffect.common.view

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.quaronia.commonbusiness.consts.AdProductIdConst
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.LayoutToolbarBinding
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import com.quaronia.finevideo.module.adhelper.NiceTempAdHelper
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.module.aieffect.consts.VolcEngineSaveState
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.VipActivity
import java.io.File
import unnamed.StringDecoder
import unnamed.ImageLoader
import unnamed.ToastUtils2

/**
 * Common page of the AI-effect editors: the effect list under the picture; picking an effect has
 * the view model convert the picture, the result shows in the cover; the bottom button saves it.
 * Subclasses hand over their views.
 */
abstract class AIEffectCommonEditActivity<VB : ViewBinding, VM : AIEffectCommonViewModel> : BaseVBActivity<VB, VM>() {

    /**
     * These getters are called again at every use, for example the loading container on each
     * loading change, so each should keep returning the same view.
     */
    abstract fun getLoadingContainer(): ViewGroup
    abstract fun getProgressBar(): ProgressBar
    abstract fun getProgressText(): TextView
    abstract fun getBottomButton(): TextView
    abstract fun getToolbarBinding(): LayoutToolbarBinding
    abstract fun getClassifyRecyclerView(): RecyclerView
    abstract fun getCoverImageView(): ImageView

    private val listAdapter = AIEffectCommonListAdapter()
    /** The reward ad of an ad-locked effect, made at the first such tap. */
    private var unlockAdHelper: NiceTempAdHelper? = null

    override fun initView() {
        getToolbarBinding().tbToolbar.setNavigationOnClickListener { finish() }
        getToolbarBinding().tvToolbarTitle.text = title
        // Indeterminate, so the bar shows activity rather than a percentage.
        getProgressBar().isIndeterminate = true
        getClassifyRecyclerView().layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        getClassifyRecyclerView().adapter = listAdapter
        // A null item is skipped, so onItemSelected only gets an item taken from the list.
        listAdapter.setOnItemClickListener { _, _, position ->
            listAdapter.getItem(position)?.let { viewModel.onItemSelected(it) }
        }
        getBottomButton().setOnClickListener { viewModel.saveCurrentImage() }
    }

    override fun initObservers() {
        viewModel.loadingLiveData.observe(this) {
            getLoadingContainer().visibility = if (it) View.VISIBLE else View.GONE
        }
        // Empty messages are ignored, so posting an empty string shows no toast.
        viewModel.toastLiveData.observe(this) { if (it.isNotEmpty()) ToastUtils2.show(it, this) }
        viewModel.classifyInfoLiveData.observe(this) { listAdapter.setNewData(it.toMutableList()) }
        // A negative index leaves the adapter's selection as it was.
        viewModel.selectedIndexLiveData.observe(this) { if (it >= 0) listAdapter.setSelectedPosition(it) }
        viewModel.resultPath.observe(this) { showImage(it) }
        // a locked effect: an ad-locked one converts after a rewarded ad, a paid one opens the VIP page
        viewModel.lockTypeLiveData.observe(this) { lockType ->
            if (lockType == 1) {
                // One helper is made at the first ad-locked tap and reused afterwards. Its
                // callback is replaced on every tap so the latest closure runs.
                val helper = unlockAdHelper ?: NiceTempAdHelper(this, AdProductIdConst.commonVideoAdId).also { unlockAdHelper = it }
                // Only a rewarded result reselects the current item; an unrewarded ad changes
                // nothing.
                helper.resultCallback = { rewarded -> if (rewarded) viewModel.reselectCurrent() }
                helper.showAd { true }
            } else if (lockType != 0) {
                VipActivity.startWithParams(this, null, REQUEST_VIP)
            }
        }
        viewModel.saveStateLiveData.observe(this) { state ->
            when (state) {
                VolcEngineSaveState.SUCCESS -> ToastUtils2.show(StringDecoder.decode("", ""), this)
                VolcEngineSaveState.FAILED -> ToastUtils2.show(StringDecoder.decode("", ""), this)
                VolcEngineSaveState.SAVED -> ToastUtils2.show(StringDecoder.decode("", ""), this)
            }
        }
    }

    override fun initData() {
        // the picked photo (PreviewNavigator puts it) is what the effects convert
        (intent.getSerializableExtra(StringDecoder.decode("", "")) as? LocalFile)?.let {
            // The whole file is encoded with NO_WRAP, the same flag showImage uses when decoding
            // Base64 results.
            viewModel.onImageSaved(Base64.encodeToString(File(it.path).readBytes(), Base64.NO_WRAP))
        }
        viewModel.updateTrackInfo(intent.getSerializableExtra(StringDecoder.decode("", "")) as? AIEffectTrackInfo)
        viewModel.restoreFromIntent(intent)
    }

    /**
     * Hooks for subclasses that cache views. The base lookup is a plain findViewById, and the base
     * clear, called from onDestroy, does nothing.
     */
    open fun clearViewCache() {}

    open fun findViewCached(id: Int): View? = findViewById(id)

    override fun onDestroy() {
        super.onDestroy()
        clearViewCache()
        // Releases the reward ad helper if an ad-locked tap ever made one.
        unlockAdHelper?.destroy()
    }

    private fun showImage(image: String) {
        // An empty result leaves the current cover picture in place.
        if (image.isEmpty()) return
        // File paths, web addresses and content URIs go through the image loader. Any other text
        // is decoded as Base64 and given to Glide as bytes.
        if (image.startsWith("/") || image.startsWith("http") || image.startsWith("content")) {
            ImageLoader.loadImagePlain(this, image, getCoverImageView())
        } else {
            Glide.with(this).asBitmap().load(Base64.decode(image, Base64.NO_WRAP)).into(getCoverImageView())
        }
    }

    companion object {
        private const val REQUEST_VIP = 1101
    }
}
