package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Region
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.teltenex.texiao.R
import com.google.android.material.appbar.AppBarLayout
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.mvp.model.db.LocalCreation
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.ui.activity.LoginActivity
import com.quaronia.finevideo.ui.widget.PhotoImageView
import com.quaronia.finevideo.ui.widget.TemplateImageView
import com.quaronia.finevideo.ui.widget.dialog.AssessmentDialog
import com.quaronia.finevideo.utils.ArithHelper
import com.quaronia.finevideo.utils.DateTimeUtils
import com.quaronia.finevideo.utils.FileUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.math.abs
import org.litepal.LitePal
import top.zibin.luban.Luban

object ViewUtils2 {
    /** Shows the view with a fade in, or fades it out and then hides it. */
    fun animateView(view: View, show: Boolean) {
        view.animate().cancel()
        if (show) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(200).start()
        } else {
            view.animate().alpha(0f).setDuration(200).withEndAction { view.visibility = View.GONE }.start()
        }
    }

    /**
     * @param coordinatorLayout 要滚动的AppBarLayout的父容器
     * @param appBarLayout 要滚动的AppBarLayout的对象
     * @param target 可能存在嵌套滑动处理的控件，比如RecyclerView，ListView，ScrollView
     * @param dx 当前target已完成滚动的水平距离
     * @param dy 当前target已完成滚动的垂直距离
     */
    fun scrollAppBar(
        coordinatorLayout: CoordinatorLayout,
        appBarLayout: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int
    ) {
        val lp = appBarLayout.layoutParams
        val behavior = (lp as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?
        if (behavior != null) {
            behavior.onNestedPreScroll(
                coordinatorLayout,
                appBarLayout,
                target,
                dx,
                dy,
                IntArray(2),
                ViewCompat.TYPE_TOUCH
            )
        }
    }

    fun scrollToPosition(position: Int, recyclerView: RecyclerView) {
        //第一个可见位置
        val firstItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0))
        //最后一个可见位置
        val lastItemPosition = recyclerView
            .getChildLayoutPosition(recyclerView.getChildAt(recyclerView.childCount - 1))

        if (position < firstItemPosition) {
            //如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition,可以简单得出入相应item
            recyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItemPosition) {
            //跳转位置在firstItem 之后，且在lastItem之前（可在当前屏幕内看见的item）
            // smoothScrollBy 来滑动到指定item
            val movePosition = position - firstItemPosition
            if (movePosition >= 0 && movePosition < recyclerView.childCount) {
                val top = recyclerView.getChildAt(movePosition).top
                recyclerView.smoothScrollBy(0, top)
            }
        } else {
            recyclerView.smoothScrollToPosition(position)
        }
    }

    /**
     * 将指定文件复制到图片目录，并发送广播
     *
     * @param filePath 源文件路径
     * @return 复制后的文件路径
     */
    fun saveAndBroadcastImage(activity: Activity, filePath: String): String {
        val dir = FileUtils.getDcimDir()
        val picName = System.currentTimeMillis().toString() + StringDecoder.decode("", "")
        val imgPath = dir + File.separator + picName
        FileUtils.copyFile(File(filePath), imgPath)
        //发送广播通知该图片
        val localUri = Uri.parse(StringDecoder.decode("", "") + imgPath)
        val localIntent = Intent(StringDecoder.decode("", ""))
        localIntent.data = localUri
        activity.sendBroadcast(localIntent)
        return imgPath
    }

    /** Sets the asset font at fontPath (the default font if it can't load), bold or not. */
    fun applyFont(context: Context, view: TextView, bold: Boolean, fontPath: String) {
        val typeface = try {
            android.graphics.Typeface.createFromAsset(context.assets, fontPath)
        } catch (e: RuntimeException) {
            view.typeface
        }
        view.setTypeface(typeface, if (bold) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
    }

    fun showView(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun sendMediaScanBroadcast(imgPath: String) {
        val localUri = Uri.parse(StringDecoder.decode("", "") + imgPath)
        val localIntent = Intent(StringDecoder.decode("", ""))
        localIntent.data = localUri
        AppContext.instance.sendBroadcast(localIntent)
    }

    /**
     * 保存一个模板图片
     * @param templateImage 目标图片
     * @param desPath 要保存的路径
     */
    fun saveTemplateImage(templateImage: TemplateImageView, desPath: String): String? {
        val resBitmap: Bitmap?
        resBitmap = if (TextUtils.isEmpty(templateImage.filePath)) {
            BitmapFactory.decodeResource(AppContext.instance.resources, R.mipmap.bg_default_image_material)
        } else {
            PhotoDecoder.decodeFile(templateImage.filePath, false)
        }
        resBitmap?.let {
            val paint = Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
            }
            val bitmap = BitmapPool.instance.getBitmap(templateImage.bitmapWidth.toInt(), templateImage.bitmapHeight.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val matrix = Matrix(templateImage.baseMatrix)
            matrix.postConcat(templateImage.extraMatrix)
            canvas.drawBitmap(resBitmap, matrix, paint)
            ImageSaver.save(bitmap, desPath)
            BitmapPool.instance.recycle(resBitmap)
            BitmapPool.instance.recycle(bitmap)
        }
        return desPath
    }

    /**
     * 保存指定View为指定大小的图片
     */
    fun saveViewAsImage(view: View, outputPath: String, outputWidth: Int = 0, outputHeight: Int = 0, isPng: Boolean = true): Boolean {
        val viewWidth = view.measuredWidth
        val viewHeight = view.measuredHeight

        if (viewWidth <= 0 || viewHeight <= 0) return false

        val screenShot = BitmapPool.instance.getBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        //使图片平滑锯齿
        val canvas = Canvas(screenShot)
        val paintFlagsDrawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val paint = Paint().apply { isFilterBitmap = true }
        canvas.drawFilter = paintFlagsDrawFilter
        view.draw(canvas)

        if (screenShot != null && !TextUtils.isEmpty(outputPath)) {
            if (outputWidth > 0 && outputHeight > 0) {
                //按照传入的大小对图片进行缩放并保存
                val scaledBitmap = ImageSaver.resize(screenShot, outputWidth, outputHeight)
                scaledBitmap?.let {
                    ImageSaver.save(it, outputPath, isPng)
                }
                if (!screenShot.isRecycled) {
                    BitmapPool.instance.recycle(screenShot)
                }
            } else {
                //直接保存图片
                ImageSaver.save(screenShot, outputPath, isPng)
            }

            return true
        }
        return false
    }

    /**
     * 按照PhotoImageView当前的Matrix绘制一张544x960的图片
     */
    fun createPhotoBitmap(photoImageView: PhotoImageView, desPath: String): Bitmap? {
        val resBitmap: Bitmap?
        resBitmap = if (TextUtils.isEmpty(photoImageView.filePath)) {
            BitmapFactory.decodeResource(AppContext.instance.resources, R.mipmap.bg_default_image_material)
        } else {
            BitmapFactory.decodeFile(photoImageView.filePath)
        }
        val bitmap = BitmapPool.instance.getBitmap(544, 960, Bitmap.Config.ARGB_8888)
        val paintFlagsDrawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val canvas = Canvas(bitmap)
        canvas.drawFilter = paintFlagsDrawFilter

        val scaledMatrix = Matrix()
        //计算Matrix要缩放的值
        val scale = ArithHelper.divide(544.0, photoImageView.width.toDouble(), 2).toFloat()

        val sourceMatrix = FloatArray(9)
        scaledMatrix.getValues(sourceMatrix)

        val photoMatrix = FloatArray(9)
        photoImageView.currentMatrix.getValues(photoMatrix)
        //缩放Matrix中的值
        sourceMatrix[Matrix.MSCALE_X] = ArithHelper.multiply(photoMatrix[Matrix.MSCALE_X], scale).toFloat()
        sourceMatrix[Matrix.MSCALE_Y] = ArithHelper.multiply(photoMatrix[Matrix.MSCALE_Y], scale).toFloat()
        sourceMatrix[Matrix.MTRANS_X] = ArithHelper.multiply(photoMatrix[Matrix.MTRANS_X], scale).toFloat()
        sourceMatrix[Matrix.MTRANS_Y] = ArithHelper.multiply(photoMatrix[Matrix.MTRANS_Y], scale).toFloat()
        sourceMatrix[Matrix.MSKEW_X] = ArithHelper.multiply(photoMatrix[Matrix.MSKEW_X], scale).toFloat()
        sourceMatrix[Matrix.MSKEW_Y] = ArithHelper.multiply(photoMatrix[Matrix.MSKEW_Y], scale).toFloat()

        scaledMatrix.setValues(sourceMatrix)

        resBitmap?.let {
            canvas.drawBitmap(resBitmap, scaledMatrix, Paint(Paint.ANTI_ALIAS_FLAG))
            if (!resBitmap.isRecycled) {
                BitmapPool.instance.recycle(resBitmap)
            }
        }
        return bitmap
    }

    /**
     * 通过Matrix 保存照片剪裁的内容到本地
     */
    fun saveCroppedPhoto(photoImageView: PhotoImageView, desPath: String, outputWidth: Int = 544, outputHeight: Int = 960): String? {
        val resBitmap: Bitmap?
        resBitmap = if (TextUtils.isEmpty(photoImageView.filePath)) {
            BitmapFactory.decodeResource(AppContext.instance.resources, R.mipmap.bg_default_image_material)
        } else {
            PhotoDecoder.decodeFile(photoImageView.filePath, false)
        }

        AppLogger.log(StringDecoder.decode("", "") + outputWidth + StringDecoder.decode("", "") + outputHeight)
        val bitmap = BitmapPool.instance.getBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888)
        val paintFlagsDrawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        val canvas = Canvas(bitmap)
        canvas.drawFilter = paintFlagsDrawFilter

        //matrix需要做转换
        val scaledMatrix = Matrix()
        //计算Matrix要缩放的值
        val scale = ArithHelper.divide(outputWidth.toDouble(), photoImageView.width.toDouble(), 2).toFloat()
        AppLogger.log(StringDecoder.decode("", "") + scale)

        val sourceMatrix = FloatArray(9)
        scaledMatrix.getValues(sourceMatrix)

        val photoMatrix = FloatArray(9)
        photoImageView.currentMatrix.getValues(photoMatrix)
        //缩放Matrix中的值
        sourceMatrix[Matrix.MSCALE_X] = ArithHelper.multiply(photoMatrix[Matrix.MSCALE_X], scale).toFloat()
        sourceMatrix[Matrix.MSCALE_Y] = ArithHelper.multiply(photoMatrix[Matrix.MSCALE_Y], scale).toFloat()
        sourceMatrix[Matrix.MTRANS_X] = ArithHelper.multiply(photoMatrix[Matrix.MTRANS_X], scale).toFloat()
        sourceMatrix[Matrix.MTRANS_Y] = ArithHelper.multiply(photoMatrix[Matrix.MTRANS_Y], scale).toFloat()
        sourceMatrix[Matrix.MSKEW_X] = ArithHelper.multiply(photoMatrix[Matrix.MSKEW_X], scale).toFloat()
        sourceMatrix[Matrix.MSKEW_Y] = ArithHelper.multiply(photoMatrix[Matrix.MSKEW_Y], scale).toFloat()

        scaledMatrix.setValues(sourceMatrix)

        resBitmap?.let {
            val rect = photoImageView.cropRect
            //对裁剪区域的边框值用等比算法计算
            val cropRect = Rect(
                ArithHelper.multiply(rect.left.toFloat(), scale).toInt(),
                ArithHelper.multiply(rect.top.toFloat(), scale).toInt(),
                ArithHelper.multiply(rect.right.toFloat(), scale).toInt(),
                ArithHelper.multiply(rect.bottom.toFloat(), scale).toInt()
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipRect(cropRect)
                canvas.drawColor(Color.TRANSPARENT)
            } else {
                canvas.clipRect(
                    Rect(0, 0, outputWidth, outputHeight),
                    Region.Op.REPLACE
                )
                canvas.drawColor(Color.TRANSPARENT)
                canvas.clipRect(cropRect)
            }
            // 我们需要等比缩放图片
            canvas.drawBitmap(resBitmap, scaledMatrix, Paint(Paint.ANTI_ALIAS_FLAG))
            if (!resBitmap.isRecycled) {
                BitmapPool.instance.recycle(resBitmap)
            }
            ImageSaver.save(bitmap, desPath)
        }
        if (!bitmap.isRecycled){
            BitmapPool.instance.recycle(bitmap)
        }

        return desPath
    }

    /**
     * 通过代码将View转化为一张Bitmap,参数指定输出图片的宽、高
     */
    fun saveViewAsync(view: View, outputWidth: Int, outputHeight: Int, context: Context, onNext: Consumer<String>): Disposable {
        val screenShot = BitmapPool.instance.getBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screenShot)
        view.draw(canvas)

        val scaledBitmap = BitmapScaler.scale(screenShot, outputWidth, outputHeight, false)
        val fileName = FileUtils.getTempDir() + File.separator + System.currentTimeMillis() + StringDecoder.decode("", "")
        return Observable.just(fileName).observeOn(Schedulers.io()).map {
            compressAndSave(scaledBitmap, fileName, screenShot, context, it)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            deleteTempAndNotify(fileName, onNext, it)
        }, { it.printStackTrace() })
    }

    private fun compressAndSave(scaledBitmap: Bitmap, fileName: String, screenShot: Bitmap, context: Context, it: String): String {
        FileUtils.saveBitmap(scaledBitmap, fileName)
        BitmapPool.instance.recycle(scaledBitmap)
        BitmapPool.instance.recycle(screenShot)
        return Luban.with(context).setTargetDir(FileUtils.getTempDir()).ignoreBy(1000)
            .setFocusAlpha(true).load(fileName).get()[0].absolutePath
    }

    private fun deleteTempAndNotify(fileName: String, onNext: Consumer<String>, it: String) {
        if (fileName != it) {
            val file = File(fileName)
            if (file.exists()) {
                file.delete()
            }
        }
        onNext.accept(it)
    }

    /**
     * 通过代码将View转化为一张缩小的Bitmap
     */
    fun captureScaledBitmap(view: View): Bitmap? {
        val viewWidth = view.measuredWidth
        val viewHeight = view.measuredHeight

        if (viewWidth <= 0 || viewHeight <= 0) return null

        val screenShot = BitmapPool.instance.getBitmap(viewWidth, viewHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(screenShot)
        view.draw(canvas)
        val matrix = Matrix().apply { setScale(0.3f, 0.3f) }
        val compressed = Bitmap.createBitmap(screenShot, 0, 0, screenShot.width, screenShot.height, matrix, true)
        if (!screenShot.isRecycled) {
            BitmapPool.instance.recycle(screenShot)
        }
        return compressed
    }

    /**
     * 通过代码将View转化为一张Bitmap
     */
    fun captureBitmap(view: View): Bitmap? {
        val w = view.measuredWidth
        val h = view.measuredHeight
        if (w > 0 && h > 0) {
            val bitmap = BitmapPool.instance.getBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }
        return null
    }

    /**
     * 通过代码将View在指定裁剪区域内转化为一张Bitmap
     */
    fun captureClippedBitmap(view: View, clipRect: Rect): Bitmap? {
        val w = view.measuredWidth
        val h = view.measuredHeight
        if (w > 0 && h > 0) {
            val bitmap = BitmapPool.instance.getBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipRect(clipRect)
                canvas.drawColor(Color.TRANSPARENT)
            } else {
                canvas.clipRect(Rect(0, 0, w, h), Region.Op.REPLACE)
                canvas.drawColor(Color.TRANSPARENT)
                canvas.clipRect(clipRect)
            }
            view.draw(canvas)
            return bitmap
        }
        return null
    }

    /**
     * 测量View的大小
     * 返回Array<Int>{height,width}
     */
    fun measureViewSize(v: View): Array<Int> {
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(w, h)
        val viewHeight = v.measuredHeight
        val viewWidth = v.measuredWidth
        return arrayOf(viewHeight, viewWidth)
    }

    /***
     * 设置TextView右侧的图标
     */
    fun setRightDrawable(context: Context, @DrawableRes idResource: Int, tvTitle: TextView) {
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, context.resources.getDrawable(idResource), null)
    }

    interface InsetsListener {
        fun onInsetsChanged(hasObscuredBottom: Boolean, bottom: Int)
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    fun applyWindowInsetsListener(activity: Activity?, listener: InsetsListener?) {
        if (activity == null) return
        val screenBottomSlop = getToolbarHeight(activity)
        activity.window.decorView.setOnApplyWindowInsetsListener { v, insets -> onApplyInsets(screenBottomSlop, listener, v, insets) }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    private fun onApplyInsets(
        screenBottomSlop: Int,
        listener: InsetsListener?,
        v: View,
        insets: WindowInsets
    ): WindowInsets {
        val bottomInsets = insets.systemWindowInsetBottom
        val hasObscuredBottom = bottomInsets == screenBottomSlop
        if (listener != null && bottomInsets <= screenBottomSlop) {
            listener.onInsetsChanged(hasObscuredBottom, bottomInsets)
        }
        return insets
    }

    /**
     * 获取状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resourceId = context.resources.getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelOffset(resourceId)
        }
        return result
    }

    /**
     * 为View加上状态栏的高度和顶部内边距
     */
    fun applyTopInset(activityRef: Activity?, viewRef: View?, scrollRef: Boolean) {
        val activity = activityRef ?: return
        val view = viewRef ?: return
        val lp = view.layoutParams
        val lpHeight = lp.height
        //如果是wrap_content或者match_parent，等View布局完成后再改变高度
        if (lpHeight == ViewGroup.LayoutParams.WRAP_CONTENT || lpHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            view.post { applyStatusBarPadding(lp, view, activity, scrollRef) }
        } else {
            //增加View自身高度和顶部内边距
            lp.height = lpHeight + getStatusBarHeight(activity)
            if (scrollRef) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop + getStatusBarHeight(activity),
                    view.paddingRight,
                    view.paddingBottom
                )
            } else {
                view.setPadding(
                    view.paddingLeft,
                    getStatusBarHeight(activity),
                    view.paddingRight,
                    view.paddingBottom
                )
            }
        }
    }

    private fun applyStatusBarPadding(
        lp: ViewGroup.LayoutParams,
        view: View,
        activity: Activity,
        scrollRef: Boolean
    ) {
        lp.height = view.height + getStatusBarHeight(activity)
        if (scrollRef) {
            view.setPadding(
                view.paddingLeft,
                view.paddingTop + getStatusBarHeight(activity),
                view.paddingRight,
                view.paddingBottom
            )
        } else {
            view.setPadding(
                view.paddingLeft,
                getStatusBarHeight(activity),
                view.paddingRight,
                view.paddingBottom
            )
        }
    }

    /**
     * 判断当前是否存在虚拟导航栏
     */
    fun hasNavigationBar(): Boolean {
        val windowManager =
            AppContext.instance.getSystemService(StringDecoder.decode("", "")) as WindowManager

        val d = windowManager.defaultDisplay

        val realDisplayMetrics = Point()
        val displayMetrics = Point()

        d.getSize(displayMetrics)
        d.getRealSize(realDisplayMetrics)

        return realDisplayMetrics.y != displayMetrics.y || realDisplayMetrics.x != displayMetrics.x
    }

    /**
     * 获取底部虚拟按键区域的高度，如果没有虚拟按键则为0
     *
     * @return 虚拟键盘的高度
     */
    fun getNavBarHeightIfPresent(): Int {
        var result = 0
        if (hasNavigationBar()) {
            val res = Resources.getSystem()
            val resourceId = res.getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            result = if (resourceId != 0) res.getDimensionPixelSize(resourceId) else 0
        }
        return result
    }

    /***
     * 设置TextView左侧的图标
     */
    fun setLeftDrawable(context: Context, @DrawableRes idResource: Int, tvTitle: TextView) {
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(context.resources.getDrawable(idResource), null, null, null)
    }

    @JvmField
    var hideAnimator: ObjectAnimator? = null
    @JvmField
    var showAnimator: ObjectAnimator? = null

    class HideOnEndListener(val targetView: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            targetView.visibility = View.GONE
        }
    }

    /**
     * 根据垂直滚动的距离进行视图的显隐动画
     *
     * @param deltaY     滚动距离
     * @param distance   垂直移动距离 eg:对于BottomNavigationView 即把belowView的高度赋值，对于FAB就是fab高度
     * @param belowView  需要垂直移动的View
     */
    fun animateTranslation(deltaY: Float, distance: Int, belowView: View) {
        val scaledTouchSlop = ViewConfiguration.get(AppContext.instance).scaledTouchSlop
        val currentY = belowView.translationY
        if (hideAnimator?.isRunning == true || showAnimator?.isRunning == true) {
            return
        }
        //向上滚动的距离大于指定值，隐藏footer
        if (deltaY > scaledTouchSlop) {
            hideAnimator = ObjectAnimator.ofFloat(belowView, StringDecoder.decode("", ""), *floatArrayOf(0f, distance.toFloat())).apply {
                addListener(HideOnEndListener(belowView))
                duration = 200
                //判断View是否已经完成隐藏，没有则开始动画
                if (currentY <= 0) {
                    start()
                }
            }
        }
        //向下滚动的距离大于指定值，显示footer
        else if (deltaY < -scaledTouchSlop) {
            val showY = distance.toFloat()
            showAnimator = ObjectAnimator.ofFloat(belowView, StringDecoder.decode("", ""), *floatArrayOf(showY, 0f)).apply {
                duration = 200
                //判断View是否已经完成显示，没有则开始动画
                if (currentY >= showY) {
                    belowView.visibility = View.VISIBLE
                    start()
                }
            }
        }
    }

    /**
     * 取消所有动画
     */
    fun cancelAnimators() {
        hideAnimator?.run {
            cancel()
            removeAllListeners()
        }
        showAnimator?.run {
            cancel()
            removeAllListeners()
        }
        hideAnimator = null
        showAnimator = null
    }

    /**
     * 获取底部虚拟按键区域的高度
     *
     * @param context 上下文
     * @return 虚拟键盘的高度
     */
    fun getBottomBarOffset(context: Context): Int {
        val bottomBarOffset = 0
        val windowManager =
            context.getSystemService(StringDecoder.decode("", "")) as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        val realDisplayMetrics = DisplayMetrics()
        var bottomBarOffset1 = bottomBarOffset
        try {
            val c = Class.forName(StringDecoder.decode("", ""))
            val m = c.getMethod(StringDecoder.decode("", ""), DisplayMetrics::class.java)
            m.invoke(defaultDisplay, realDisplayMetrics)
            bottomBarOffset1 = realDisplayMetrics.heightPixels - windowManager.defaultDisplay.height
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return bottomBarOffset1
    }

    /**
     * 将隐藏的View设为可见
     */
    fun ensureVisible(view: View?) {
        if (view != null && (view.visibility == View.GONE || view.visibility == View.INVISIBLE)) {
            view.visibility = View.VISIBLE
        }
    }

    fun setVisibilityState(view: View, show: Boolean, isInvisible: Boolean = false) {
        view.visibility = when {
            show -> View.VISIBLE
            isInvisible -> View.INVISIBLE
            else -> View.GONE
        }
    }

    fun hideIfVisible(view: View?) {
        view?.run {
            if (visibility == View.VISIBLE) {
                visibility = View.INVISIBLE
            }
        }
    }

    private fun applyTopPadding(v: View, activity: Activity) {
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + getStatusBarHeight(activity), v.getPaddingRight(), v.getPaddingBottom())
    }

    fun applyTopPaddingPost(activityRef: Activity?, viewRef: View?) {
        val activity = activityRef ?: return
        val view = viewRef ?: return
        view.post { applyTopPadding(view, activity) }
    }

    /**
     * 根据传入的输出宽度和高度计算预览的的宽度和高度
     *
     * @return 返回长度为2的Int数组Array<Int>，第一个为预览宽，第二个为预览高
     */
    fun calcDisplaySize(maxHeight: Int, mOutputWidth: Int, mOutputHeight: Int, space: Float): Array<Int> {
        var displayWidth = ScreenUtils.getScreenWidth() - space.dpToPx(Utils.getApp())
        var displayHeight = maxHeight
        if (mOutputWidth > mOutputHeight) {
            //宽度填满
            displayWidth = ScreenUtils.getScreenWidth()
            val tempDisplayHeight = displayWidth * mOutputHeight / mOutputWidth
            //显示高度大于最大高度，高度填满
            if (tempDisplayHeight > displayHeight) {
                displayWidth = displayHeight * mOutputWidth / mOutputHeight
            } else {
                displayHeight = tempDisplayHeight
            }
        } else {
            val tempDisplayWidth = displayHeight * mOutputWidth / mOutputHeight
            //显示宽度大于最大宽度，宽度填满
            if (tempDisplayWidth > displayWidth) {
                displayHeight = displayWidth * mOutputHeight / mOutputWidth
            } else {
                displayWidth = tempDisplayWidth
            }
        }
        return arrayOf(displayWidth, displayHeight)
    }

    /**
     * 计算在显示的时候，经过射线的相似三角形获得移动的最终像素
     */
    fun computeMatrixMove(initValue: FloatArray, moveValue: FloatArray, scaleValue: Float, moveRatio: Float): FloatArray {
        //MSCALE_X = 0;//水平拉伸
        //MSKEW_X = 1;//水平倾斜
        //MTRANS_X = 2;//水平平移

        //MSKEW_Y = 3;//垂直倾斜
        //MSCALE_Y = 4;//垂直拉伸
        //MTRANS_Y = 5;//垂直平移
        var changeX = abs(initValue[Matrix.MSCALE_X] - moveValue[Matrix.MSCALE_X])
        if (initValue[Matrix.MSCALE_X] > moveValue[Matrix.MSCALE_X]) {
            //原来的值大，需要取负数
            changeX = -changeX
        }

        var changeY = abs(initValue[Matrix.MSCALE_Y] - moveValue[Matrix.MSCALE_Y])
        if (initValue[Matrix.MSCALE_Y] > moveValue[Matrix.MSCALE_Y]) {
            changeY = -changeY
        }
        AppLogger.log(StringDecoder.decode("", "") + changeX + StringDecoder.decode("", "") + changeY)
        //计算得到比例的值
        val scaleX = ArithHelper.divide(scaleValue.toDouble(), initValue[Matrix.MSCALE_X].toDouble()).toFloat()

        moveValue[Matrix.MSCALE_X] = ArithHelper.multiply(changeX, scaleX).toFloat()
        moveValue[Matrix.MSCALE_Y] = ArithHelper.multiply(changeY, scaleX).toFloat()

        var transXChange = abs(initValue[Matrix.MTRANS_X] - moveValue[Matrix.MTRANS_X])
        var transYChange = abs(initValue[Matrix.MTRANS_Y] - moveValue[Matrix.MTRANS_Y])
        if (initValue[Matrix.MTRANS_X] > moveValue[Matrix.MTRANS_X]) {
            //原来的位移大，需要取负数
            transXChange = -transXChange
        }
        if (initValue[Matrix.MTRANS_Y] > moveValue[Matrix.MTRANS_Y]) {
            transYChange = -transYChange
        }
        moveValue[Matrix.MTRANS_X] = ArithHelper.multiply(transXChange, moveRatio).toFloat()
        moveValue[Matrix.MTRANS_Y] = ArithHelper.multiply(transYChange, moveRatio).toFloat()

        var skewXChange = abs(initValue[Matrix.MSKEW_X] - moveValue[Matrix.MSKEW_X])
        var skewYChange = abs(initValue[Matrix.MSKEW_Y] - moveValue[Matrix.MSKEW_Y])
        if (initValue[Matrix.MSKEW_X] > moveValue[Matrix.MSKEW_X]) {
            skewXChange = -skewXChange
        }
        if (initValue[Matrix.MSKEW_Y] > moveValue[Matrix.MSKEW_Y]) {
            skewYChange = -skewYChange
        }
        moveValue[Matrix.MSKEW_X] = ArithHelper.multiply(skewXChange, scaleX).toFloat()
        moveValue[Matrix.MSKEW_Y] = ArithHelper.multiply(skewYChange, scaleX).toFloat()
        return moveValue
    }

    /**
     * 显示评级弹框
     */
    fun showAssessmentIfNeeded(activity: Activity) {
        //当有多个视频创作和发布记录的时候，弹出评级
        val localsCount = LitePal.count(LocalCreation::class.java)
        val hasPublished: Int = LitePal.count(UploadVideo::class.java)
        val localCount = localsCount + hasPublished
        if (localCount >= 4) {
            if (CacheManager.contains(StringDecoder.decode("", ""))) {
                return
            }
            val lastTimeCheckDateTime = CacheManager.getLong(StringDecoder.decode("", ""))
            var showAssessment = (lastTimeCheckDateTime == 0L)
            //从首次出发起，距离弹框的时间间隔，每隔10天弹出一次弹框
            if (!showAssessment && lastTimeCheckDateTime != 0L) {
                showAssessment = (((DateTimeUtils.now() - lastTimeCheckDateTime) / (1000 * 60 * 60 * 24)) >= 10L)
            }
            if (showAssessment) {
                val dialog = AssessmentDialog(activity)
                dialog.onPositiveClick {
                    if (UserVipManager.canUseVipFeatures()) {
                        LoginRouter.openLogin(activity)
                    } else {
                        LoginActivity.LoginLauncher.startFromActivity(activity)
                    }
                }
                dialog.onNegativeClick {
                    try {
                        val uri = Uri.parse(StringDecoder.decode("", "") + AppContext.instance.packageName)
                        val intent = Intent(StringDecoder.decode("", ""), uri)
                        activity.startActivity(intent)

                        CacheManager.putBoolean(StringDecoder.decode("", ""), true)
                    } catch (e: ActivityNotFoundException) {
                        ToastUtils.showShort(StringDecoder.decode("", ""))
                    }
                }
                dialog.show()
                //记录下当前的时间日期
                CacheManager.putLong(StringDecoder.decode("", ""), DateTimeUtils.now())
            }
        }
    }

    /**
     * true:已在前台
     * false:屏幕锁屏或者进入后台
     */
    fun isAppInForeground(context: Context): Boolean {
        val am = context.getSystemService(StringDecoder.decode("", "")) as ActivityManager
        // get the info from the currently running task
        val taskList = am.getRunningTasks(Int.MAX_VALUE)
        for (task in taskList.take(1)) {
            if (task.baseActivity?.packageName == context.packageName ||
                task.topActivity?.packageName == context.packageName
            ) {
                return true
            }
        }
        return false
    }

    fun showAssessmentDialog(activity: AppCompatActivity) {
        val dialog = AssessmentDialog(activity)
        dialog.onPositiveClick {
            LoginRouter.openLogin(activity)
        }
        dialog.onNegativeClick {
            try {
                val uri = Uri.parse(StringDecoder.decode("", "") + AppContext.instance.packageName + StringDecoder.decode("", ""))
                val intent = Intent(StringDecoder.decode("", ""), uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.showShort(StringDecoder.decode("", ""))
            }
        }
        dialog.show()
    }

    /**
     * 获取剪贴板内容
     */
    fun getClipboardText(context: Context): String? {
        val clipboardManager = context.getSystemService(StringDecoder.decode("", "")) as ClipboardManager
        var clipboardText: String? = null
        if (clipboardManager.hasPrimaryClip()) {
            val clipDescription = clipboardManager.primaryClipDescription
            val isText = clipDescription?.hasMimeType(StringDecoder.decode("", ""))
            if (isText != null) {
                val clipData = clipboardManager.primaryClip
                //说明剪切板的内容为文本，且非空
                if (isText && clipData != null && clipData.getItemAt(0) != null && clipData.getItemAt(0).text != null) {
                    clipboardText = clipData.getItemAt(0).text.toString()
                }
            }
        }
        return clipboardText
    }

    /**
     * 复制文本
     */
    fun copyToClipboard(context: Context, text: String) {
        // 得到剪贴板管理器
        val clipBoard = context.getSystemService(StringDecoder.decode("", "")) as ClipboardManager
        clipBoard.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode("", ""), text))
    }

    /**
     * 清空剪贴板
     */
     fun clearClipboard(context: Context) {
        // 得到剪贴板管理器
        val clipBoard = context.getSystemService(StringDecoder.decode("", "")) as ClipboardManager
        if (clipBoard.hasPrimaryClip()) {
            clipBoard.setPrimaryClip(ClipData.newPlainText(null, ""))
        }
    }

    /**
     * 检测指定的页面是否在当前任务的顶部
     * @param clazz 要检测的页面类
     */
    fun isTopActivity(clazz: Class<*>, context: Context): Boolean {
        try {
            val activityManager = context.getSystemService(StringDecoder.decode("", "")) as ActivityManager
            val cn = activityManager.getRunningTasks(1)[0].topActivity
            return cn?.className == clazz.name
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 验证指定的Activity是否可被解析
     */
    fun isActivityAvailable(pkg: String, cls: String): Boolean {
        val intent = Intent()
        intent.setClassName(pkg, cls)
        val packageManager = AppContext.instance.packageManager
        val handle = packageManager.resolveActivity(intent, 0)
        val intentRes = intent.resolveActivity(packageManager)
        val allAppList = packageManager.queryIntentActivities(intent, 0)
        return handle != null && intentRes != null && allAppList.size != 0
    }

    /**
     * 读取系统尺寸资源的高度，不存在时为0
     */
    fun getToolbarHeight(activity: Context?): Int {
        if (activity == null) return 0
        val result: Int
        val res = activity.resources
        val resourceId = res.getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        result = if (resourceId > 0) {
            res.getDimensionPixelSize(resourceId)
        } else {
            0
        }
        return result
    }

}
