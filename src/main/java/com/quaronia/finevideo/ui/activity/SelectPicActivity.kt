package com.quaronia.finevideo.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.rastermill.FrameSequenceDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListPopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseActivity
import com.quaronia.finevideo.common.MediaGridInset
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.LocalFolder
import com.quaronia.finevideo.mvp.presenter.ImageLoadPresenter
import com.quaronia.finevideo.ui.widget.CoordinatorLinearLayout
import com.quaronia.finevideo.ui.widget.CoordinatorRecyclerView
import com.quaronia.finevideo.ui.widget.CopeImageView
import com.quaronia.finevideo.utils.EasyPhoto

import io.reactivex.disposables.Disposable

import java.io.File

import top.zibin.luban.OnCompressListener

import unnamed.AnalyticsTracker
import unnamed.FolderAdapter
import unnamed.ImageCompressor
import unnamed.ImageLoader
import unnamed.MediaLoaderContract
import unnamed.StringDecoder
import unnamed.ViewUtils2
import unnamed.dpToPx

class SelectPicActivity : BaseActivity(), MediaLoaderContract.Callback, View.OnClickListener,
        AdapterView.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    private var tempFile: File? = null

    private var compressDisposable: Disposable? = null

    private var targetWidth = 0
    private var targetHeight = 0
    private var folderPopup: ListPopupWindow? = null
    private var folderAdapter: BaseQuickAdapter<LocalFile, BaseViewHolder>? = null
    private lateinit var folders: ArrayList<LocalFolder>
    private val presenter: ImageLoadPresenter = ImageLoadPresenter()
    private val easyPhoto = EasyPhoto().setOnPhotoSelectedListener {
        ImageCompressor.compress(this, it.absolutePath, compressCallback)
    }

    private val compressCallback = object : OnCompressListener {
        override fun onStart() {
        }

        override fun onSuccess(file: File?) {
            tempFile?.delete()
            file?.let {
                tempFile = it
                loadPreviewImage(it.absolutePath)
            }
        }

        override fun onError(e: Throwable?) {

        }

    }

    override fun <T> onTypeResult(type: Int, any: T) {
        if (1 == type) {
            any ?: throw NullPointerException(StringDecoder.decode("",
                    ""))
            folders = any as ArrayList<LocalFolder>
            Glide.with(this).load(folders[1].cover).into(findViewById<CopeImageView>(R.id.iv_cv))
            showFolderPopup()
        }
    }

    override fun closePage() {
        super.closePage()
        tempFile?.delete()
    }


    // Performs a click on the child view that contains the given global touch point
    fun clickChildAt(recyclerView: RecyclerView?, x: Int, y: Int) {
        recyclerView?.apply {
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    getChildAt(i)?.takeIf { isTouchInsideView(x, y, it) }?.run {
                        this.performClick()
                        return
                    }
                }
            }
        }
    }

    fun showFolderPopup() {
        folderPopup = ListPopupWindow(activityContext).apply {
            setModal(true)
            setContentWidth(resources.displayMetrics.widthPixels)
            height = resources.displayMetrics.heightPixels - 150F.dpToPx(Utils.getApp())
            val folderListAdapter = FolderAdapter(activityContext, this@SelectPicActivity.folders)
            setAdapter(folderListAdapter)
            anchorView = findViewById<TextView>(R.id.tv_pic_floder)
            setAnimationStyle(R.style.PopupAnimation)
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activityContext, R.color.white)))
            setOnItemClickListener(this@SelectPicActivity)
            setOnDismissListener {
                ViewUtils2.setLeftDrawable(activityContext, R.drawable.ic_down_black, this@SelectPicActivity.findViewById(R.id.tv_pic_floder))
            }
            folderAdapter?.setNewData(folderListAdapter.firstFolder?.localFiles)

        }

    }


    fun isTouchInsideView(x: Int, y: Int, v: View): Boolean {
        val locations = Rect()
        v.getGlobalVisibleRect(locations)
        return locations.contains(x, y)
    }

    fun initViewsAndListeners() {
        targetWidth = intent.getIntExtra(StringDecoder.decode("", ""), 544)
        targetHeight = intent.getIntExtra(StringDecoder.decode("", ""), 960)
        val path = intent.getStringExtra(StringDecoder.decode("", ""))

        findViewById<CopeImageView>(R.id.iv_cv).apply {
            setAlpahView(this@SelectPicActivity.findViewById<AppCompatImageView>(R.id.crop_view))
        }
        findViewById<FrameLayout>(R.id.fl_content).post {
            val crop_view_area = ViewUtils2.calcDisplaySize(findViewById<FrameLayout>(R.id.fl_content).measuredHeight, targetWidth, targetHeight, 0F)
            findViewById<FrameLayout>(R.id.fl_content).layoutParams.width = crop_view_area[0]
            findViewById<FrameLayout>(R.id.fl_content).layoutParams.height = crop_view_area[1]
            findViewById<CoordinatorRecyclerView>(R.id.rv_list).setMaxParentScrollRange(crop_view_area[1])
            Glide.with(this).load(path).into(findViewById<AppCompatImageView>(R.id.crop_view))
        }
        findViewById<CoordinatorRecyclerView>(R.id.rv_list).setOnCoordinatorListener(object : CoordinatorRecyclerView.OnCoordinatorListener {

            override fun onTouchChild(x: Int, y: Int) {
                clickChildAt(findViewById(R.id.rv_list), x, y)
            }

            override fun onParentScrolled(scrollY: Int) {
                findViewById<CoordinatorLinearLayout>(R.id.coordinator_layout).setParentScrollY(scrollY)
            }

            override fun onParentFling(velocityX: Float, velocityY: Float, flingY: Int) {
                (findViewById<CoordinatorLinearLayout>(R.id.coordinator_layout)
                        .dispatchParentFling(velocityX, velocityY, flingY))

            }
        })
        findViewById<CoordinatorLinearLayout>(R.id.coordinator_layout).setOnScrollListener(object : CoordinatorLinearLayout.OnScrollListener {

            override fun onScrollReset() {
                findViewById<CoordinatorRecyclerView>(R.id.rv_list).resetScroll()
            }

            override fun onExpandChanged(expand: Boolean) {
                findViewById<CoordinatorRecyclerView>(R.id.rv_list).setExpand(expand)
            }

            override fun onScrollYChanged(value: Int) {
                findViewById<CoordinatorRecyclerView>(R.id.rv_list).setCurrentParenScrollY(value)
            }
        })
        findViewById<TextView>(R.id.tv_pic_floder).apply {
            setOnClickListener(this@SelectPicActivity)
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initViewsAndListeners()

        val cover_size = ScreenUtils.getScreenWidth() / 4
        presenter.attachView(this)
        val data = ArrayList<LocalFile>()
        folderAdapter = object : BaseQuickAdapter<LocalFile, BaseViewHolder>(R.layout.layout_cover_list_item, data) {

            override fun getItemView(layoutResId: Int, parent: ViewGroup?): View = mLayoutInflater.inflate(layoutResId, parent, false).apply {
                layoutParams.height = cover_size
                layoutParams.width = cover_size
            }


            override fun convert(helper: BaseViewHolder, item: LocalFile) {
                if (item.type == 2) {
                    helper.getView<ImageView>(R.id.iv_album_cover).setImageResource(R.drawable.ic_camera)
                } else {
                    when {
                        item.path.contains(StringDecoder.decode("", "")) ->
                            Glide.with(mContext).`as`(FrameSequenceDrawable::class.java).load(item.path).into(helper.getView<ImageView>(R.id.iv_album_cover))
                        else -> ImageLoader.loadImageWithResource(mContext, item.path, helper.getView(R.id.iv_album_cover), R.color.color_d9d9)
                    }
                }
                helper.addOnClickListener(R.id.iv_album_cover)
            }

        }
        findViewById<CoordinatorRecyclerView>(R.id.rv_list).layoutManager = GridLayoutManager(this@SelectPicActivity, 4)
        findViewById<CoordinatorRecyclerView>(R.id.rv_list).addItemDecoration(MediaGridInset(4, resources.getDimensionPixelSize(R.dimen.dist_2), false))
        folderAdapter?.bindToRecyclerView(findViewById<CoordinatorRecyclerView>(R.id.rv_list))
        folderAdapter?.onItemChildClickListener = this
        presenter.loadLocalFolders(true)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
    }

    fun takePhoto() {
        requestPermissionsWithRationale(arrayListOf(StringDecoder.decode("",
                ""), StringDecoder.decode("", "")), StringDecoder
                .decode("DYK8XnBeLT9s/K8hNkdgfnWa6CJODH4dD42pX2RmIxNl/5A/OW1if2Ge7gdSDH0VDKWbX2F1Ig1x\n/4MTOXJBfFKj6T9mD0A/D5CGXkxkIw1Y/4wVOldkfmm27gdSAGovD4akXVxh\n",
                        "6BkBu97oxZg=\n"),
                { easyPhoto.setCrop(false).start(this) },
                {  }, true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> closePage()
            R.id.tv_pic_floder -> folderPopup?.apply {
                if (!isShowing) {
                    show()
                    ViewUtils2.setLeftDrawable(this@SelectPicActivity, R.drawable.ic_up_black, this@SelectPicActivity.findViewById(R.id.tv_pic_floder))
                } else {
                    dismiss()
                }
            }
            R.id.tv_confirm -> {
                hideKeyboard()
                val contentView = findViewById<FrameLayout>(R.id.fl_content)
                compressDisposable = ViewUtils2.saveViewAsync(contentView, targetWidth, targetHeight, this
                ) {
                    dismissLoading()
                    val resultIntent = Intent()
                    resultIntent.putExtra(StringDecoder.decode("", ""), it)
                    setResult(Activity.RESULT_OK, resultIntent)
                    this@SelectPicActivity.finish()

                }
                AnalyticsTracker.reportShare(StringDecoder.decode("", ""), StringDecoder.decode("", ""), "")
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        tempFile?.delete()
        compressDisposable?.dispose()
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        (adapter?.getItem(position) as LocalFile?)?.run {
            if (this.type == 2) takePhoto() else this@SelectPicActivity.loadPreviewImage(path)
            findViewById<CoordinatorRecyclerView>(R.id.rv_list).scrollToPosition(0)
            findViewById<CoordinatorLinearLayout>(R.id.coordinator_layout).setExpand(true)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_select_pic

    override fun getSensorsEventId(): String? = getString(R.string.sensor_event_id_emoji_select_pic)

    override fun getSensorsTitle(): String? = getString(R.string.sensor_title_emoji_select_pic)

    override fun getToolbarTitle(): String? = null

    override fun getTitleTextColor(): Int = R.color.textColor_f5

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        folders[position].run {
            findViewById<TextView>(R.id.tv_pic_floder).text = name
            folderAdapter?.setNewData(localFiles)
        }
        folderPopup?.dismiss()
    }


    private fun loadPreviewImage(path: String) {
        Glide.with(this@SelectPicActivity).asBitmap().load(path).into(object : CustomViewTarget<ImageView, Bitmap>(this@SelectPicActivity.findViewById<CopeImageView>(R.id.iv_cv)) {
            override fun onLoadFailed(errorDrawable: Drawable?) {

            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                this@SelectPicActivity.findViewById<CopeImageView>(R.id.iv_cv).setImageFromFilePath(resource)
            }

            override fun onResourceCleared(placeholder: Drawable?) {
            }
        })
    }
}
