/*
 * Shows an image-conversion editor. The image file passed in the launching intent is
 * Base64-encoded and handed to the view model, which drives the screen through six LiveData
 * streams. While loading, an overlay shows a timed progress animation. Each result arrives as
 * Base64 and is decoded into the preview, and the list of types is bound to a horizontal adapter.
 * Tapping a type asks the view model to convert unless that type is already selected, and the save
 * button defers to the view model's loading and needs-save checks before saving.
 */
package com.teltenex.texiao.substitute.tab3

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teltenex.texiao.substitute.tab3.adapter.DouDouTab3EditItemAdapter
import com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemSaveState
import com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType
import com.teltenex.texiao.substitute.tab3.vm.DouDouTab3EditVM
import com.jalravan.substitute.R
import com.jalravan.substitute.databinding.DoudouActivityTab3EditBinding
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.substitute.base.BaseSubstituteActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import unnamed.showMsg

class DouDouTab3EditActivity : BaseSubstituteActivity<DoudouActivityTab3EditBinding>() {

    private val viewModel by lazy {
        createViewModel(DouDouTab3EditVM::class.java) as DouDouTab3EditVM
    }

    private var typeAdapter: DouDouTab3EditItemAdapter? = null
    private var progressAnimator: ObjectAnimator? = null

    override fun initViews(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()

        setupProgressAnimator()

        viewModel.loadingLiveData.observe(this) { onLoadingChanged(it) }
        viewModel.errorLiveData.observe(this) { showToast(it) }
        viewModel.resultLiveData.observe(this) { showPreviewImage(it) }
        viewModel.typesLiveData.observe(this) { onTypesChanged(it) }
        viewModel.saveStateLiveData.observe(this) { showSaveResult(it) }
        viewModel.positionLiveData.observe(this) { onSelectedTypeChanged(it) }

        binding.saveButton.setOnClickListener(::onSaveClick)

        // A missing extra makes this non-null cast throw. The whole file is then read into memory
        // and encoded with NO_WRAP, the same flag showPreviewImage uses to decode results.
        val file = intent.getSerializableExtra(key_local_file) as LocalFile
        val fileByPath = FileUtils.getFileByPath(file.path)
        val encodeToString = android.util.Base64.encodeToString(fileByPath.readBytes(), android.util.Base64.NO_WRAP)
        viewModel.onOriginImage(encodeToString)
        viewModel.initFromIntent(intent)
    }

    private fun setupProgressAnimator() {
        // Runs from 0 to 9900 over 5000 ms; onAnimationProgress divides by 100, so the text climbs
        // from 0% to at most 99% and never shows 100% on its own.
        progressAnimator = ObjectAnimator.ofInt(binding.loadingProgressBar, "progress", 0, 9900).apply {
            addUpdateListener(::onAnimationProgress)
            duration = 5000
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private fun onAnimationProgress(animator: ValueAnimator) {
        // Integer division drops the remainder, so an animated value of 4950 shows as 49%.
        val value = (animator.animatedValue as Int) / 100
        binding.loadingProgressText.text = "$value%"
    }

    private fun setLoading(loading: Boolean) {
        if (loading) {
            binding.loadingLayout.visibility = View.VISIBLE
            progressAnimator?.start()
        } else {
            // Cancelling leaves the bar where it stopped; the next start begins again from 0.
            progressAnimator?.cancel()
            binding.loadingLayout.visibility = View.GONE
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        setLoading(loading)
    }

    private fun showToast(errorMsg: String) {
        errorMsg.showMsg(this)
    }

    private fun showPreviewImage(base64Result: String) {
        Glide.with(this).asDrawable().load(android.util.Base64.decode(base64Result, android.util.Base64.NO_WRAP)).into(binding.exhibitImage)
    }

    private fun onTypesChanged(typeItems: List<DouDouTab3ItemType>) {
        setupTypeList(typeItems)
    }

    private fun showSaveResult(saveState: DouDouTab3ItemSaveState?) {
        // Null or any other state shows nothing.
        when (saveState) {
            DouDouTab3ItemSaveState.SUCCESS -> "保存完成! 请前往相册查看".showMsg(this)
            DouDouTab3ItemSaveState.FAILED -> "保存失败".showMsg(this)
            DouDouTab3ItemSaveState.SAVED -> "已保存过, 不需要重复保存~".showMsg(this)
            else -> Unit
        }
    }

    fun onSaveClick(v: View) {
        // Loading is checked first, so no save starts while a conversion is running, even if a
        // result is pending.
        if (viewModel.isLoading()) {
            "正在转换中".showMsg(this)
        } else {
            if (viewModel.needsSave()) {
                "正在保存中".showMsg(this)
                viewModel.saveCurrentResult()
            } else {
                "已保存过, 不需要重复保存~".showMsg(this)
            }
        }
    }

    fun onTypeItemClick(typeAdapter: DouDouTab3EditItemAdapter, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemType = typeAdapter.getItem(position)
        itemType?.let {
            // Tapping the selected type returns early, leaving both the conversion and the
            // highlight untouched.
            if (viewModel.selectIsSame(it)) {
                // 跳过选中的
                return
            }
            viewModel.convertIfNeeded(it)
        }
        // Also runs when getItem yields null, so the highlight can move without a conversion being
        // requested.
        typeAdapter.setSelectedPosition(position)
    }

    private fun setupTypeList(list: List<DouDouTab3ItemType>) {
        val typeList = binding.typeList
        val layoutManager = LinearLayoutManager(typeList.context, LinearLayoutManager.HORIZONTAL, false)
        typeList.setLayoutManager(layoutManager)
        typeList.addItemDecoration(TypeListItemDecoration(typeList))
        val typeItemAdapter = DouDouTab3EditItemAdapter()
        typeItemAdapter.bindToRecyclerView(binding.typeList)
        typeItemAdapter.setOnItemClickListener { adapter, view, position -> onTypeItemClick(typeItemAdapter, adapter, view, position) }
        typeItemAdapter.setNewData(list.toMutableList())
        // Kept so onSelectedTypeChanged updates this adapter; until types arrive the field is null
        // and position updates are dropped.
        typeAdapter = typeItemAdapter
    }

    private fun onSelectedTypeChanged(position: Int) {
        // Negative positions are ignored.
        if (position >= 0) {
            typeAdapter?.setSelectedPosition(position)
        }
    }

    companion object {
        const val key_local_file = "key_local_file"
        const val key_init_type = "key_init_type"

        /**
         * Puts the file under key_local_file, which initViews reads back with
         * getSerializableExtra, and the initial type under key_init_type; the whole intent then
         * goes to the view model's initFromIntent.
         */
        fun start(context: Context, localFile: LocalFile, initType: DouDouTab3ItemType) {
            val intent = Intent(context, DouDouTab3EditActivity::class.java)
            intent.putExtra(key_local_file, localFile)
            intent.putExtra(key_init_type, initType)
            context.startActivity(intent)
        }
    }
}
