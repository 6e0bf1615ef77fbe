/*
 * Builds a picture from a background image, a foreground overlay and portrait cutouts placed on
 * the cvImage canvas, then captures the framed area and saves it as a JPEG. Optional URLs come in
 * through start(); initViews loads them and subscribes to the view model. The detail data fills
 * only the images the intent left empty. The action buttons set two view-model flags, converting
 * and requesting, before opening the material picker. The picked file either becomes the
 * background or is sent for portrait segmentation, and the resulting cutout is added to the canvas
 * or replaces the selected one there.
 */
package com.teltenex.texiao.substitute.tab2

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.teltenex.texiao.substitute.stickerview.ImageMattingView
import com.teltenex.texiao.substitute.tab2.vm.DouDouTab2DetailVM
import com.jalravan.substitute.R
import com.jalravan.substitute.databinding.DoudouActivityTab2DetailBinding
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.business.bean.ClonedVideoDetailResponse
import com.quaronia.substitute.base.BaseSubstituteActivity
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.substitute.common.SubstituteSelectMaterialActivity
import com.quaronia.substitute.common.permission.PermissionPreTipsDialog
import com.quaronia.substitute.view.CenterToast
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import unnamed.ImageLoader
import unnamed.MattingImageData
import unnamed.PermissionRequester
import unnamed.StatusBarHelper

@Suppress("ALL")
class DouDouTab2DetailActivity : BaseSubstituteActivity<DoudouActivityTab2DetailBinding>(),
    View.OnClickListener, ImageMattingView.ButtonCallback {

    /**
     * Created lazily on first access, which happens when initViews registers the observers, so the
     * view model is never touched before views exist.
     */
    private val viewModel by lazy { getViewModel(DouDouTab2DetailVM::class.java) }
    /**
     * 权限说明弹窗是否已展示过，展示过后再选择素材时直接申请权限
     */
    private var permissionTipShown = false

    /**
     * The extra keys are shared between start(), which writes them, and initViews and the detail
     * observer, which read them back.
     */
    companion object Starter {
        const val BACKGROUND_URL_EXTRA = "backgroundUrl"
        const val FOREGROUND_URL_EXTRA = "foregroundUrl"
        const val STICKER_URL_EXTRA = "stickerUrl"

        /**
         * Null arguments are still put as extras, and getStringExtra then returns null, which the
         * readers turn into an empty string with orEmpty, so null and "" both mean that no image
         * was passed in.
         */
        fun start(
            activity: Activity,
            backgroundUrl: String? = null,
            foregroundUrl: String? = null,
            stickerUrl: String? = null
        ) {

            activity.startActivity(Intent().apply {
                // 传递数据
                putExtra(BACKGROUND_URL_EXTRA, backgroundUrl)
                putExtra(FOREGROUND_URL_EXTRA, foregroundUrl)
                putExtra(STICKER_URL_EXTRA, stickerUrl)

                setClass(
                    activity,
                    DouDouTab2DetailActivity::class.java
                )
            })
        }
    }

    /**
     * Wires every button to onClick and the canvas to the ButtonCallback methods, registers the
     * view-model observers, and then shows the images passed in the intent. Intent images take
     * priority over the detail response, because that observer skips any slot the intent already
     * filled.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // 调整状态栏样式
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .transparentStatusBar() // 状态栏透明
            .init()

        binding.run {
            ivBack.setOnClickListener(this@DouDouTab2DetailActivity)
            tvAddImage.setOnClickListener(this@DouDouTab2DetailActivity)
            tvChangeBackground.setOnClickListener(this@DouDouTab2DetailActivity)
            tvConfirm.setOnClickListener(this@DouDouTab2DetailActivity)
            // onClick has no branch for this id, so the listener only makes the loading overlay
            // clickable, and taps on it are consumed instead of reaching controls underneath while
            // it is visible.
            makingLayout.setOnClickListener(this@DouDouTab2DetailActivity)
            cvImage.setOnReplaceClickCallBack(this@DouDouTab2DetailActivity)

            viewModel.run {
                // 监听加载动画
                loading.observe(this@DouDouTab2DetailActivity) {
                    if (it) {
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
                // 监听详情数据，页面未传入背景或前景图时使用详情中的图片
                detail.observe(this@DouDouTab2DetailActivity) { response: ClonedVideoDetailResponse? ->
                    if (response != null) {
                        // The extras are re-read on each emission so the detail never overwrites
                        // an image the intent supplied; for example, an empty backgroundUrl with a
                        // non-empty videoUrl loads videoUrl into ivBackgroundImage.
                        val mBackgroundImageUrl = intent.getStringExtra(BACKGROUND_URL_EXTRA)
                        val mForegroundUrl = intent.getStringExtra(FOREGROUND_URL_EXTRA)

                        with(response) {
                            // 背景
                            if (videoUrl.isNotEmpty() && mBackgroundImageUrl.orEmpty().isEmpty()) {
                                // videoUrl is loaded as a plain image into the background view,
                                // not played.
                                ImageLoader.loadImagePlain(
                                    this@DouDouTab2DetailActivity,
                                    videoUrl,
                                    ivBackgroundImage
                                )
                            }

                            // 预览图, 用于添加人像
                            if (uiJsonUrl.isNotEmpty() && mForegroundUrl.orEmpty().isEmpty()) {
                                ImageLoader.loadImagePlain(
                                    this@DouDouTab2DetailActivity,
                                    uiJsonUrl,
                                    ivForegroundImage
                                )
                            }
                        }
                    }
                }
                // 监听提示消息
                messageLiveData.observe(this@DouDouTab2DetailActivity) {
                    ToastUtils.showShort(it)
                }
                // 获取图片抠图结果，加载到视图中
                resultImagePath.observe(this@DouDouTab2DetailActivity) {
                    // Hidden on every emission, including an empty or missing path, so a failed
                    // segmentation still removes the loading overlay shown in onActivityResult.
                    hideLoading()
                    it.orEmpty().run {
                        // Only a non-empty path that points to an existing file reaches the
                        // canvas; anything else is dropped silently.
                        if (this.isNotEmpty() && FileUtils.isFileExists(this)) {
                            postLoadMattingImage(this)
                        }
                    }
                }
            }

            // 页面传入的背景和前景图
            val mBackgroundImageUrl = intent.getStringExtra(BACKGROUND_URL_EXTRA)
            val mForegroundUrl = intent.getStringExtra(FOREGROUND_URL_EXTRA)

            StatusBarHelper.setup(this@DouDouTab2DetailActivity)

            cvImage.setNeedAutoUnSelect(false)

            mBackgroundImageUrl.orEmpty().run {
                if (isNotEmpty()) {
                    // 背景，直接展示即可
                    ImageLoader.loadImagePlain(
                        this@DouDouTab2DetailActivity,
                        this,
                        ivBackgroundImage
                    )
                }
            }

            mForegroundUrl.orEmpty().run {
                if (isNotEmpty()) {
                    // 前景，直接展示即可
                    ImageLoader.loadImagePlain(
                        this@DouDouTab2DetailActivity,
                        this,
                        ivForegroundImage
                    )
                }
            }
        }
    }

    /**
     * Flag settings per entry point: change background sets converting false and requesting true;
     * add image sets both false; replace (onReplaceClick) sets converting true and requesting
     * false. onActivityResult and postLoadMattingImage branch on these values.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                // 返回
                finish()
            }

            R.id.tv_change_background -> {
                // 更换背景
                viewModel.converting = false
                viewModel.requesting = true
                selectMaterial()
            }

            R.id.tv_add_image -> {
                // 添加图片
                viewModel.run {
                    converting = false
                    requesting = false
                }
                selectMaterial()
            }


            R.id.tv_confirm -> {
                // 保存图片
                if (binding.cvImage.elementList.isNotEmpty()) {
                    // 保存到本地相册（需要权限）
                    saveImage()
                } else {
                    ToastUtils.showShort("至少添加一张人脸图片噢~")
                }
            }
        }
    }

    /**
     * Selections are cleared and the back and bottom controls are hidden before flImage is
     * captured, so selection frames stay out of the bitmap and any control overlapping the
     * captured area is left out as well. Both permission callbacks make the controls visible
     * again.
     */
    private fun saveImage() {
        // 清除屏幕上多余的选中框
        binding.cvImage.unselectAll()
        binding.ivBack.visibility = View.GONE
        binding.bottomOptionsLayout.visibility = View.INVISIBLE
        // The millisecond timestamp passed below becomes the file name, so each save writes a new
        // file rather than overwriting an earlier one.
        val bitmap = DataParseModel.captureViewBitmap(this@DouDouTab2DetailActivity, binding.flImage)
        // 保存到本地相册
        requestSavePermissionAndSave(this@DouDouTab2DetailActivity, bitmap, System.currentTimeMillis().toString(), { path ->
            // 恢复UI显示状态
            binding.ivBack.visibility = View.VISIBLE
            binding.bottomOptionsLayout.visibility = View.VISIBLE
            // A null or empty path means saveBitmapToFile caught an exception and returned null.
            if (path.orEmpty().isNotEmpty()) {
                CenterToast(this).show("保存成功")
            } else {
                ToastUtils.showShort("制作失败，请重试")
            }
        }, {
            ToastUtils.showShort("请授予存储权限")
            // 恢复UI显示状态
            binding.ivBack.visibility = View.VISIBLE
            binding.bottomOptionsLayout.visibility = View.VISIBLE
        })
    }

    /**
     * 申请存储权限并保存图片
     */
    private fun requestSavePermissionAndSave(
        context: Context,
        bitmap: Bitmap,
        title: String,
        onSuccess: (String?) -> Unit,
        onPermissionDenied: () -> Unit
    ) {
        // Both write and read storage permissions are requested. When granted, the bitmap is
        // written and its path, or null, goes to onSuccess. An exception thrown while building or
        // sending the request is only printed, and neither callback runs.
        try {
            // 使用PermissionUtils申请权限
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // 权限已授予，直接保存图片
                        val savedPath = saveBitmapToFile(context, bitmap, title)
                        onSuccess(savedPath)
                    }

                    override fun onDenied() {
                        // 权限被拒绝
                        onPermissionDenied()
                    }
                })
                .request()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 构建输出文件路径和文件名
     */
    private fun buildOutputPath(title: String): String {
        // For example, title "12345" gives <external DCIM>/diy/12345.jpg. The result of mkdirs is
        // not checked, so a directory that already exists is fine, and a failure only shows up
        // when the stream is opened.
        val file = File(PathUtils.getExternalDcimPath() + File.separator + "diy")
        file.mkdirs()
        return file.absolutePath + File.separator + "$title.jpg"
    }

    // 保存Bitmap到本地文件
    private fun saveBitmapToFile(context: Context, bitmap: Bitmap, title: String): String? {
        // The bitmap is written as JPEG at quality 100 and then recycled, so the caller must not
        // draw or reuse it after this returns. Any exception returns null instead of a path.
        try {
            val destPath = buildOutputPath(title)
            val outputStream = FileOutputStream(destPath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }

            val uri = Uri.parse("file://$destPath")
            val scannerIntent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
            scannerIntent.data = uri
            context.sendBroadcast(scannerIntent)

            return destPath
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Marks the next picked image as a replacement for the selected cutout; postLoadMattingImage
     * removes the selected element before adding the new one.
     */
    override fun onReplaceClick() {
        // 更换图片
        viewModel.run {
            converting = true
            requesting = false
        }
        selectMaterial()
    }

    override fun onCopyClick() {
        // 无需处理
    }

    /**
     * The canvas is refreshed only when the reported size is above one; for one or fewer, only the
     * keep-one-portrait toast is shown.
     */
    override fun onDeleteClick(size: Int) {
        if (size > 1) {
            binding.run {
                cvImage.refreshView()
            }
        } else {
            ToastUtils.showShort("至少保留一个人像噢~")
        }
    }

    override fun onScaleFinished() {
        // 无需处理
    }

    override fun onMirrorClick() {
        // 无需处理
    }

    /**
     * 权限申请使用
     */
    private fun requestPermission(
        permissionTipTxt: String = "权限仅用于获取相册图片进行作品制作，用完即删，不会保留您的人脸照片和数据信息，请知悉",
        granted: () -> Unit,
        denied: (() -> Unit)? = null
    ) {
        // The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // while it waits. denied defaults to null, so a refusal then does nothing.
        lifecycleScope.launch {
            val permissionResult = checkStoragePermission(
                tipTxt = permissionTipTxt,
            )
            if (permissionResult) {
                // 已授权
                granted()
            } else {
                // 未授权
                denied?.invoke()
            }
        }
    }

    /**
     * 校验存储权限。
     */
    private suspend fun checkStoragePermission(
        tipTxt: String
    ): Boolean {
        // 已有写入权限直接返回，否则申请权限并等待结果
        return if (PermissionRequester.isGranted(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            // Only WRITE_EXTERNAL_STORAGE is checked here, while requestSavePermissionAndSave also
            // asks for READ_EXTERNAL_STORAGE.
            true
        } else {
            // suspendCoroutine turns the callback request into a suspending call: the grant
            // callback resumes with true and the deny callback with false, so the caller waits for
            // the user's answer.
            suspendCoroutine { continuation ->
                PermissionRequester.requestPermission(
                    activity = this@DouDouTab2DetailActivity,
                    permission = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    reasonTxt = tipTxt,
                    permissionGranted = {
                        continuation.resume(true)
                    },
                    permissionDenied = {
                        continuation.resume(false)
                    },
                    needOpenSetting = true
                )
            }
        }
    }

    /**
     * Three paths: with permission, the picker opens at once; on the first attempt without
     * permission, the explanation dialog is shown and the request is made only after the user
     * confirms; on later attempts, the request is made directly.
     */
    private fun selectMaterial() {
        // 有权限的话，直接打开选择页面
        if (PermissionRequester.isGranted(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            // 选择照片页面
            SubstituteSelectMaterialActivity.startActivity(
                activity = this@DouDouTab2DetailActivity,
            )
        } else {
            if (!permissionTipShown) {
                // 弹出确认弹窗，让用户同意后统一弹出授权弹窗
                val permissionTipTxt = "权限仅用于获取相册图片进行作品制作，用完即删，不会保留您的人脸照片和数据信息，请知悉"
                PermissionPreTipsDialog.show(
                    activity = this@DouDouTab2DetailActivity,
                    onConfirmClick = {
                        requestPermission(
                            permissionTipTxt = permissionTipTxt,
                            granted = {
                                SubstituteSelectMaterialActivity.startActivity(activity = this@DouDouTab2DetailActivity)
                            }
                        )
                    },
                )

                // The flag is set as soon as the dialog is shown, not when it is confirmed, so
                // dismissing the dialog still means it is skipped next time.
                permissionTipShown = true
            } else {
                requestPermission(
                    permissionTipTxt = "权限仅用于获取相册图片进行作品制作，用完即删，不会保留您的人脸照片和数据信息，请知悉",
                    granted = {
                        SubstituteSelectMaterialActivity.startActivity(activity = this@DouDouTab2DetailActivity)
                    }
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1028 is handled; results for any other code are ignored after the
        // superclass call.
        when (requestCode) {
            // 选择素材页面的返回结果
            1028 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra(
                            "localFile"
                        ) && !this.isDestroyed && !this.isFinishing) {
                        val localFile = data.getSerializableExtra(
                            "localFile"
                        ) as LocalFile
                        if (localFile.path.isNotEmpty() && FileUtils.isFileExists(localFile.path)) {
                            // Only change background (converting false, requesting true) sets the
                            // background. Add image (both false) and replace (converting true)
                            // both send the file for segmentation.
                            if (!(viewModel.converting) && viewModel.requesting) {
                                // 背景
                                ImageLoader.loadImagePlain(
                                    this@DouDouTab2DetailActivity,
                                    localFile.path,
                                    binding.ivBackgroundImage
                                )
                                ToastUtils.showShort("添加背景成功~")
                            } else {
                                // The overlay shown here is hidden by the resultImagePath observer
                                // when the segmentation result arrives.
                                showLoading()
                                // 人像, 请求抠图接口
                                viewModel.requestSegmentPortraitPic(
                                    filePath = localFile.path
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing the current animation first means repeated calls restart a single animation instead
     * of stacking them. The linear interpolator keeps the speed constant.
     */
    private fun showLoading() {
        // 保持 loading的加载
        binding.loadingImage.run {
            clearAnimation()
        }

        val rotateAnimation = AnimationUtils.loadAnimation(
            this,
            R.anim.doudou_anim_loading
        )

        rotateAnimation.run {
            interpolator = LinearInterpolator()
        }

        binding.loadingImage.startAnimation(
            rotateAnimation
        )
        binding.makingLayout.visibility = View.VISIBLE
    }

    /**
     * Paired with showLoading; it is called both from the loading observer and on each
     * segmentation result.
     */
    private fun hideLoading() {
        // 隐藏loading界面,移除动画
        binding.loadingImage.run {
            clearAnimation()
        }
        binding.makingLayout.visibility = View.GONE
    }

    /**
     * 加载抠图的人像并添加到画布上
     *
     * @param path  抠图的人像路径
     */
    private fun postLoadMattingImage(path: String, isSelected: Boolean = false) {
        with(binding) {
            // The load is posted to cvImage's message queue, so it starts only after pending
            // layout work on the canvas. Glide then delivers the bitmap asynchronously.
            cvImage.post {
                Glide.with(this@DouDouTab2DetailActivity)
                    .asBitmap()
                    .load(path)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The element is sized to the decoded bitmap's own width and height.
                            // isSelected defaults to false, so new cutouts are added unselected.
                            val imageData = MattingImageData(
                                this@DouDouTab2DetailActivity,
                                bitmap,
                                bitmap.width, bitmap.height,
                                isSelected
                            )
                            // 抠图完成后，添加到画布上
                            if (viewModel.converting) {
                                // 替换选中的图片
                                cvImage.removeSelected()
                                // Replacement happens only while converting is true, and the flag
                                // is reset right after, so the next segmentation result is added
                                // as a new element.
                                cvImage.addElement(imageData)
                                viewModel.converting = false
                            } else {
                                // 其他情况直接添加图片
                                cvImage.unselectAll()
                                // Other elements are unselected before a new cutout is added, so
                                // no earlier selection remains active alongside it.
                                cvImage.addElement(imageData)
                            }
                        }
                    })
            }
        }
    }
}
