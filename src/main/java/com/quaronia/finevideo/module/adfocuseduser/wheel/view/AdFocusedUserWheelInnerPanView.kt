package com.quaronia.finevideo.module.adfocuseduser.wheel.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserActivityWheelConfig
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelLotteryResponse
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelNextRewardConfig
import com.quaronia.finevideo.module.adfocuseduser.wheel.type.AdFocusedUserWheelRewardType

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.random.Random

import unnamed.StringDecoder
import unnamed.intDpToPx

class AdFocusedUserWheelInnerPanView : View {

    private var config: AdFocusedUserActivityWheelConfig? = null

    var wheelListener: WheelListener? = null

    var wheeling: Boolean = false

    private var sweepAngle = 0F
    private var rotationAngle = 0F

    private var pendingStop = false

    private val viewCache = mutableMapOf<Int, View>()
    private val segmentsByType = hashMapOf<Int, ArrayList<Pair<Float, Float>>>()
    private val bitmapCache = hashMapOf<Int, Bitmap>()
    private var radius: Float =
        resources.getDimension(R.dimen.ad_focused_user_wheel_inner_pan_diameter) / 2
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bounds = RectF()
    private lateinit var textPaint: Paint
    private lateinit var path: Path
    private lateinit var pathMeasure: PathMeasure
    private lateinit var matrix: Matrix
    private lateinit var iconBounds: RectF
    private lateinit var bitmapPaint: Paint

    init {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.textSize = 12.intDpToPx(context).toFloat()
            it.style = Paint.Style.FILL
            it.color = Color.parseColor(StringDecoder.decode("", ""))
            it.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        path = Path()
        pathMeasure = PathMeasure()
        iconBounds = RectF()
        matrix = Matrix()
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val animator = ObjectAnimator
        .ofFloat(
            this,
            StringDecoder.decode("", ""),
            rotationAngle,
            rotationAngle
        ).apply {
            duration = 3000L
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    wheeling = true
                    if (!pendingStop) {
                        wheelListener?.onSpinStart()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    wheeling = false
                    if (!pendingStop) {
                        wheelListener?.onSpinEnd()
                    }
                    rotationAngle =
                        if (rotationAngle > 360F) rotationAngle % 360 else abs(rotationAngle - 360)
                }

                override fun onAnimationCancel(animation: Animator) = Unit

                override fun onAnimationRepeat(animation: Animator) = Unit

            })

            addUpdateListener { animator ->
                this@AdFocusedUserWheelInnerPanView.rotationAngle = animator.animatedValue as Float
            }
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun reset() {
        animator.cancel()
        rotationAngle = 0F
        pendingStop = false
        invalidate()
    }

    fun startSpin(pendingStop: Boolean = false) {
        if (config == null) return

        this.pendingStop = pendingStop
        animator.cancel()

        val winConfig = config!!.winConfigResponse
        val loops = 6 * 360
        var targetAngle = computeTargetAngle(winConfig)
        // 逆时针
        targetAngle = (loops + (360 - targetAngle)).toFloat()
        animator.setFloatValues(rotationAngle, targetAngle)
        animator.start()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawWheel(canvas)
    }

    private fun drawWheel(canvas: Canvas?) {
        if (canvas == null) return
        val wheels = config?.lotteryResponses ?: return
        if (wheels.isEmpty()) return

        val sortedWheels = wheels.sortedWith(PositionComparator())

        val lotteryCount = sortedWheels.size
        sweepAngle = 360F / lotteryCount
        val offsetAngle = -sweepAngle
        val halfWedgeAngle = radius.times(2)
        bounds[0F, 0F, halfWedgeAngle] = halfWedgeAngle
        val centerProps = floatArrayOf(bounds.centerX(), bounds.centerY())

        var startAngle = offsetAngle / 2F - 90F
        segmentsByType.clear()
        for (i in 0 until lotteryCount) {
            val lotteryResponse = sortedWheels[i]
            addSegment(lotteryResponse.type, startAngle + 90F to startAngle + 90 + sweepAngle)
            val color = if (i % 2 == 0) {
                Color.parseColor(StringDecoder.decode("", ""))
            } else {
                Color.WHITE
            }
            paint.color = color
            canvas.drawArc(bounds, startAngle, sweepAngle, true, paint)

            val name = lotteryResponse.name

            // 测量文字路径位置
            path.reset()
            path.arcTo(bounds, startAngle, sweepAngle)
            pathMeasure.setPath(path, false)
            val startProperties = floatArrayOf(0F, 0F)
            val endProperties = floatArrayOf(0F, 0F)
            val midProperties = floatArrayOf(0F, 0F)

            // 通过长度返回坐标
            pathMeasure.getPosTan(pathMeasure.length / 2F, midProperties, null)
            pathMeasure.getPosTan(0F, startProperties, null)
            pathMeasure.getPosTan(pathMeasure.length, endProperties, null)
            path.reset()
            path.moveTo(startProperties[0], startProperties[1])
            path.lineTo(endProperties[0], endProperties[1])
            pathMeasure.setPath(path, false)
            // 获取弦的中点坐标
            val midCenterProperties = floatArrayOf(0F, 0F)
            pathMeasure.getPosTan(pathMeasure.length / 2F, midCenterProperties, null)

            val distance = sqrt(
                (midProperties[0] - midCenterProperties[0]).toDouble().pow(2.0)
                    .toFloat() + (midProperties[1] - midCenterProperties[1]).toDouble()
                    .pow(2.0)
                    .toFloat()
            )
            var hOffset = 11.intDpToPx(context).toFloat()
            hOffset = if (distance > hOffset) {
                hOffset - (distance - hOffset)
            } else {
                hOffset + (hOffset - distance)
            }
            val hOffsetExt = textPaint.measureText(name)
            val finalHOffset = (pathMeasure.length / 2F) - hOffsetExt / 2F
            canvas.drawTextOnPath(name, path, finalHOffset, hOffset, textPaint)

            val bitmap = loadRewardBitmap(lotteryResponse.type)
            val iconSize = 44.intDpToPx(context).toFloat()

            path.reset()
            path.moveTo(midProperties[0], midProperties[1])
            path.lineTo(centerProps[0], centerProps[1])
            // iconSize的一半 + iconSize的垂直边距
            val iconDistance = iconSize / 2F + 31.intDpToPx(context).toFloat()
            val diffRatio = iconDistance / radius
            val diffXCoordinate = (centerProps[0] - midProperties[0]) * diffRatio
            val diffYCoordinate = (centerProps[1] - midProperties[1]) * diffRatio
            val ix = midProperties[0] + diffXCoordinate
            val iy = midProperties[1] + diffYCoordinate
            iconBounds[ix - iconSize / 2F, iy - iconSize / 2F, ix + iconSize / 2F] =
                iy + iconSize / 2F
            matrix.reset()
            matrix.postScale(1F, 1F)
            matrix.postRotate(i * sweepAngle, iconBounds.centerX(), iconBounds.centerY())
            matrix.mapRect(iconBounds)
            canvas.drawBitmap(
                Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                ),
                null,
                iconBounds,
                bitmapPaint
            )

            startAngle += sweepAngle
        }
    }

    private class PositionComparator : Comparator<AdFocusedUserWheelLotteryResponse> {
        override fun compare(
            o1: AdFocusedUserWheelLotteryResponse,
            o2: AdFocusedUserWheelLotteryResponse
        ): Int {
            return compareValues(o1.position, o2.position)
        }
    }

    private fun computeTargetAngle(winConfig: AdFocusedUserWheelNextRewardConfig): Float {
        val winType = winConfig.type
        val tmp = segmentsByType[winType]
        if (tmp == null || tmp.isEmpty()) return 0F
        val random = Random.Default
        val selectedSection = tmp[random.nextInt(tmp.size)]
        val sectionStartAngle = selectedSection.first
        // 防止选中扇形边界
        val padding = random.nextInt(1, sweepAngle.toInt() / 2 - 1)
        var selectedAngle = sectionStartAngle + padding
        if (selectedAngle > 360F) {
            selectedAngle %= 360F
        } else if (selectedAngle < 0F) {
            selectedAngle = abs(selectedAngle)
        }
        return selectedAngle
    }

    private fun loadRewardBitmap(type: Int): Bitmap {
        val imgId = when (type) {
            AdFocusedUserWheelRewardType.FULL_LIFE_VIP.type -> R.mipmap.img_activity_ad_focused_user_wheel_reward_full_life_vip
            AdFocusedUserWheelRewardType.WEEK_VIP.type -> R.mipmap.img_activity_ad_focused_user_wheel_reward_week_vip
            AdFocusedUserWheelRewardType.SINGLE_TIME_CARD.type -> R.mipmap.img_activity_ad_focused_user_wheel_reward_single_time_card
            AdFocusedUserWheelRewardType.TWICE_TIMES_CARD.type -> R.mipmap.img_activity_ad_focused_user_wheel_reward_twice_times_card
            AdFocusedUserWheelRewardType.THREE_TIMES_CARD.type -> R.mipmap.img_activity_ad_focused_user_wheel_reward_three_times_card
            else -> R.mipmap.img_activity_ad_focused_user_wheel_reward_gift_box
        }
        val bitmap = if (bitmapCache.containsKey(type) && bitmapCache[type] != null) {
            bitmapCache[type]!!
        } else {
            BitmapFactory.decodeResource(context.resources, imgId).also {
                bitmapCache[type] = it
            }
        }
        return bitmap
    }

    private fun addSegment(type: Int, pair: Pair<Float, Float>) {
        if (!segmentsByType.containsKey(type)) {
            segmentsByType[type] = arrayListOf(pair)
        } else {
            val segments = segmentsByType[type] ?: arrayListOf()
            segments.forEach {
                val same = pair == it
                if (same) return@addSegment
            }
            segments.add(pair)
            segmentsByType[type] = segments
        }
    }

    fun setConfig(config: AdFocusedUserActivityWheelConfig) {
        this.config = config
        invalidate()
    }

    fun findCachedView(viewId: Int): View? {
        var cachedView = viewCache[viewId]
        if (cachedView == null) {
            cachedView = findViewById(viewId)
            if (cachedView != null) {
                viewCache[viewId] = cachedView
            }
        }
        return cachedView
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    interface WheelListener {

        fun onSpinEnd()

        fun onSpinStart()

    }

    companion object {
        const val PAN_PASSES = 3
        const val PAN_STEP = 2
    }

}
