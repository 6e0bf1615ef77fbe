/*
 * Draws a static wallpaper from the image file at PermissionHelper.wallpaperSource, scaled and
 * cropped to the screen size. On the home screen it also overlays a draggable 42dp ball icon. Each
 * redraw locks the surface canvas, draws the background and then the ball, and posts the frame.
 * Redraws happen on surface creation, on becoming visible, on each drag move and on each snap
 * animation frame. A tap on the ball opens the app; a drag that ends between the edges slides the
 * ball to the nearer side over 500ms, and touches are ignored while it slides.
 */
package com.quaronia.wallpaper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils

import unnamed.AppLogger
import unnamed.AppState
import unnamed.BitmapUtils
import unnamed.PermissionHelper
import unnamed.intDpToPx

class NiceStaticWallpaperService : WallpaperService() {
    /**
     * Holds the engine from the latest onCreateEngine call.
     */
    private var engine: StaticWallpaperEngine? = null

    companion object {
        private const val TAG = "NiceStaticWallpaperService"
    }

    /**
     * Decodes the resource on each call, then scales and crops it to a 42dp square, which is the
     * ball's drawn size.
     */
    private fun scaleResource(resId: Int): Bitmap? {
        var bitmap = BitmapFactory.decodeResource(resources, resId)
        val targetW = 42.intDpToPx(this)
        val targetH = 42.intDpToPx(this)
        return BitmapUtils.scaleAndCrop(bitmap,targetW,targetH)
    }

    /**
     * Each call replaces the engine field, so only the newest engine is reachable from the
     * service.
     */
    override fun onCreateEngine(): Engine {
        engine = StaticWallpaperEngine(this)
        return engine as Engine
    }

    /**
     * Returns null when the file cannot be decoded. Otherwise the bitmap matches the screen's
     * width and height, so drawing it at 0,0 fills the surface.
     */
    private fun loadScaledFile(path: String, ): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            inDensity = outWidth
        }
        // A null or unreadable path yields null here, and drawBackground then draws nothing.
        val decodeFile = BitmapFactory.decodeFile(path, options)
        var bitmap = if (decodeFile == null) null else {
            BitmapUtils.scaleAndCrop(decodeFile,ScreenUtils.getScreenWidth(),ScreenUtils.getScreenHeight())
        }
        return bitmap
    }

    /**
     * floatBallRect is the one record of the ball's position, shared by touch handling, the snap
     * animation and drawing.
     */
    private inner class StaticWallpaperEngine(val context: Context) : Engine() {
        private val floatBallRect: Rect by lazy { Rect() }
        private val floatBallPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
        private var surfaceHolder: SurfaceHolder? = null
        private var surfaceView: MySurfaceView? = null
        /**
         * Holds the canvas between lockCanvas and unlockCanvasAndPost for whichever redraw is
         * running.
         */
        private var canvas: Canvas? = null
        private var touchDownX = 0F
        private var touchDownY = 0F
        /**
         * Set on ACTION_DOWN only when the touch hits the ball, and cleared on ACTION_UP.
         */
        private var dragging = false
        /**
         * Set by any drag move, so on ACTION_UP it separates a drag from a tap.
         */
        private var moved = false
        /**
         * True from animateTo until the animator ends; while true, onTouchEvent returns at once.
         */
        private var animating = false
        private var isSurfaceDestroyed = false
        private var animator: ValueAnimator? = null

        override fun onCreate(holder: SurfaceHolder?) {
            super.onCreate(holder)
            resetSurfaceView()
            // The ball starts flush with the right edge, 270dp above the bottom. At density 3 on a
            // 1080x2400 screen the ball is 126px, giving the rect (954, 1590, 1080, 1716).
            val floatBallDp = 42.intDpToPx(context)
            floatBallRect.set(ScreenUtils.getScreenWidth()-floatBallDp, ScreenUtils.getScreenHeight()- 270.intDpToPx(
                context),ScreenUtils.getScreenWidth(),ScreenUtils.getScreenHeight()- 270.intDpToPx(context)+floatBallDp)
            AppLogger.logInfo(TAG, "onCreate, $modeName")
        }

        override fun onDestroy() {
            super.onDestroy()
            AppLogger.logError(TAG, "onDestroy, $modeName")
        }

        override fun onSurfaceCreated(holder: SurfaceHolder?) {
            super.onSurfaceCreated(holder)
            surfaceHolder = holder
            // With no source path the surface is left undrawn and nothing is logged.
            if (PermissionHelper.wallpaperSource.isEmpty()){
                return
            }
            surfaceHolder?.apply {
                canvas=this.lockCanvas()
                drawBackground(canvas!!)
                // The preview gets the background only.
                if (!isPreview) {
                    drawFloatBall(canvas!!)
                }
                this.unlockCanvasAndPost(canvas)
            }
            AppLogger.logInfo(TAG, "onSurfaceCreated, $modeName" )
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)
            isSurfaceDestroyed = true
            AppLogger.logDebug(TAG, "onSurfaceDestroyed")
        }

        override fun onTouchEvent(event: MotionEvent?) {
            super.onTouchEvent(event)
            if (isPreview){
                //预览情况下，触摸无效
                return
            }
            if (animating){
                return
            }
            event?.let {
                // While the ball is hidden, every touch is ignored.
                if (!PermissionHelper.shouldShowFloatBall()) {
                    return
                }
                val action = it.actionMasked
                if (action == MotionEvent.ACTION_DOWN){
                    touchDownX = it.x
                    touchDownY = it.y
                    dragging = isTouchInFloatBall(it)
                }
                if (action == MotionEvent.ACTION_MOVE && dragging){
                    //小球移动
                    val h = floatBallRect.height()
                    val w = floatBallRect.width()
                    // The touch point becomes the ball's top-left corner, clamped only at the
                    // bottom and right. On a 1080px screen with a 126px ball, maxLeft is 954, so
                    // x=1000 gives left=954.
                    var top = it.y.toInt()
                    var left = it.x.toInt()
                    var maxTop = ScreenUtils.getScreenHeight()
                    var maxLeft = ScreenUtils.getScreenWidth()
                    maxTop = maxTop-h
                    maxLeft = maxLeft-w
                    moved = true
                    if (top > maxTop){
                        top = maxTop
                    }
                    if (left > maxLeft){
                        left = maxLeft
                    }

                    floatBallRect.set(left,top,(left+w),(top+h))

                    // The whole frame is redrawn, so the ball's old position is covered by the
                    // background.
                    getSurfaceHolder()?.apply {
                        canvas=this.lockCanvas()
                        drawBackground(canvas!!)
                        drawFloatBall(canvas!!)
                        // An exception from posting is caught and ignored, so that frame is
                        // dropped.
                        try {
                            getSurfaceHolder().unlockCanvasAndPost(canvas)
                        } catch (e: Exception) {

                        }
                    }
                }
                // Lifting the finger inside the ball's touch area without any move counts as a
                // tap.
                if (action == MotionEvent.ACTION_UP){
                    //判断是否是需要自动吸附的场景
                    if (isTouchInFloatBall(it)&&!moved){
                        //点击悬浮球,打开app
                        openLauncher()
                    }
                    // Only a drag snaps; a tap leaves the ball where it is.
                    if (moved) {
                        snapToEdge()
                    }
                    dragging = false
                    moved = false
                }
            }
        }

        /**
         * Before the splash flag is set, it starts an explicit activity in this package with a
         * VIEW intent carrying the given URI. Otherwise it starts the app's launcher activity.
         */
        private fun openLauncher(){
            if (!AppState.splashShownFlag){
                //需要从闪屏页开启
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "nicesplash://nice:8000/launchAd"
                    )
                )
                intent.component = ComponentName(
                    context.packageName,
                    "com.quaronia.finevideo.module.splashad.SplashAdActivity"
                )
                ActivityUtils.startActivity(intent)
            }else{
                ActivityUtils.startLauncherActivity()
            }
        }

        /**
         * Does nothing when the ball already sits at either edge. With screenW 1080 and a 126px
         * ball, left 300 (below 540) animates to 0, and left 700 animates to 954.
         */
        private fun snapToEdge(){
            val w = floatBallRect.width()
            val screenW = ScreenUtils.getScreenWidth()
            val maxLeft = screenW - w
            if (floatBallRect.left != maxLeft && floatBallRect.left != 0){
                //应该要吸附
                if (floatBallRect.left < screenW/2){
                    //吸附到左边
                    animateTo(floatBallRect.left,0)
                }else{
                    //吸附到右边
                    animateTo(floatBallRect.left,maxLeft)
                }
            }
        }

        /**
         * The animator is built once with its update and end listeners; later calls only replace
         * its start and end values, so the listeners are not added again.
         */
        private fun animateTo(start:Int,end:Int){
            animating = true
            if(animator == null){
                animator = ValueAnimator.ofInt(start,end)
                animator?.let {
                    it.addUpdateListener { animator ->
                        val w = floatBallRect.width()
                        // Only the horizontal position moves; the width is kept and top and bottom
                        // stay unchanged.
                        floatBallRect.left = (animator.animatedValue as Int)
                        floatBallRect.right = floatBallRect.left + w
                        surfaceHolder?.apply {
                            canvas=this.lockCanvas()
                            drawBackground(canvas!!)
                            drawFloatBall(canvas!!)
                            try {
                                getSurfaceHolder().unlockCanvasAndPost(canvas)
                            } catch (e: Exception) {

                            }
                        }
                    }
                    it.duration = 500
                    it.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            animating = false
                        }
                    })
                }
            }else{
                animator?.setIntValues(start,end)
            }
            animator?.start()
        }

        /**
         * Widens the ball's rect by 8dp on every side. At density 3 that is 24px, so a ball with
         * left 954 accepts x from 930.
         */
        private fun isTouchInFloatBall(motionEvent: MotionEvent):Boolean{
            val touchGap = 8.intDpToPx(context)
            return (motionEvent.y>=floatBallRect.top-touchGap && motionEvent.y<=floatBallRect.bottom+touchGap) && (motionEvent.x >= floatBallRect.left-touchGap && motionEvent.x <=floatBallRect.right+touchGap)
        }

        /**
         * On the home screen it redraws when the wallpaper becomes visible; becoming hidden draws
         * nothing.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            val isPreview = isPreview
            if(isPreview){
                return
            }
            if (visible){
                surfaceHolder?.apply {
                    canvas=this.lockCanvas()
                    drawBackground(canvas!!)
                    drawFloatBall(canvas!!)
                    this.unlockCanvasAndPost(canvas)
                }
            }
        }

        /**
         * Decodes the file again on every call, so each frame re-reads the image.
         */
        private fun drawBackground(canvas: Canvas) {
            val bitmap = loadScaledFile(PermissionHelper.wallpaperSource)
            bitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        }

        /**
         * Detaches any previous view before creating a new one; onCreate calls it.
         */
        private fun resetSurfaceView(){
            surfaceView?.detachFromWindow()
            surfaceView=MySurfaceView(context)
        }

        /**
         * Uses the same shouldShowFloatBall check as onTouchEvent, so a hidden ball is neither
         * drawn nor draggable.
         */
        private fun drawFloatBall(canvas: Canvas){
            if (PermissionHelper.shouldShowFloatBall()) {
                val bitmap = scaleResource(R.mipmap.ic_nice_wallpaper_float_ball)
                bitmap?.let {
                    canvas.drawBitmap(it, floatBallRect.left.toFloat(), floatBallRect.top.toFloat(), floatBallPaint)
                }
            }
        }

        /**
         * Labels the log lines from onCreate, onDestroy and onSurfaceCreated.
         */
        private val modeName: String
            get() = if (isPreview) "预览壁纸" else "桌面壁纸"

        /**
         * getHolder returns the engine's surface holder, and the three surface callbacks only log.
         */
        private inner class MySurfaceView(val mContext: Context) : SurfaceView(mContext), SurfaceHolder.Callback {
            fun detachFromWindow(){
                // Lets resetSurfaceView reach the protected onDetachedFromWindow.
                super.onDetachedFromWindow()
            }
            override fun getHolder(): SurfaceHolder {
                return this@StaticWallpaperEngine.getSurfaceHolder()
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                AppLogger.logDebug(TAG, "MySurfaceView surfaceCreated")
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                AppLogger.logDebug(TAG, "MySurfaceView surfaceChanged")
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                AppLogger.logDebug(TAG, "MySurfaceView surfaceDestroyed")
            }

        }
    }

    /**
     * The result is always super's; the blocks on engine and intent take no action.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        engine?.let {
            intent?.let { }
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
