package com.quaronia.finevideo.module.adfocuseduser.wheel.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserActivityWheelConfig
import unnamed.StringDecoder
import unnamed.intDpToPx

class AdFocusedUserWheelView : ConstraintLayout {
    private var innerPanView: AdFocusedUserWheelInnerPanView? = null
    private var drawCountText: TextView? = null

    private val countFormat = StringDecoder.decode("", "")

    constructor(context: Context) : super(context) {
        id = View.generateViewId()
        addBackgroundPan()
        addInnerPanView()
        addIndicatorViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.generateViewId()
        addBackgroundPan()
        addInnerPanView()
        addIndicatorViews()
    }

    fun spinInnerPan() {
        innerPanView?.startSpin()
    }

    fun updateConfig(config: AdFocusedUserActivityWheelConfig) {
        post {
            innerPanView?.setConfig(config)
            drawCountText?.text = String.format(
                countFormat, config.remainDraw, config
                    .totalDrawNum
            )
        }
    }

    fun resetInnerPan() {
        innerPanView?.reset()
    }

    fun setWheelListener(listener: AdFocusedUserWheelInnerPanView.WheelListener) {
        innerPanView?.wheelListener = listener
    }

    private fun addInnerPanView() {
        innerPanView = AdFocusedUserWheelInnerPanView(context).apply {
            this.id = ViewGroup.generateViewId()
            val width = resources.getDimension(R.dimen.ad_focused_user_wheel_inner_pan_diameter).toInt()
            val height = resources.getDimension(R.dimen.ad_focused_user_wheel_inner_pan_diameter).toInt()
            layoutParams = LayoutParams(width, height)
            this@AdFocusedUserWheelView.addView(this)
        }
        ConstraintSet().apply {
            this.clone(this@AdFocusedUserWheelView)
            this.connect(innerPanView!!.id, TOP, this@AdFocusedUserWheelView.id, TOP)
            this.connect(innerPanView!!.id, BOTTOM, this@AdFocusedUserWheelView.id, BOTTOM)
            this.connect(innerPanView!!.id, LEFT, this@AdFocusedUserWheelView.id, LEFT)
            this.connect(innerPanView!!.id, RIGHT, this@AdFocusedUserWheelView.id, RIGHT)
            this.setVerticalBias(innerPanView!!.id, .57F)
            applyTo(this@AdFocusedUserWheelView)
        }
    }

    private fun addIndicatorViews() {
        val pointerView = ImageView(context).apply {
            this.id = ViewGroup.generateViewId()
            val params = ConstraintLayout.LayoutParams(84.intDpToPx(context), 84.intDpToPx(context))
            params.setMargins(0, 67.intDpToPx(context), 0, 0)
            layoutParams = params
            setImageResource(R.mipmap.img_activity_ad_focused_user_wheel_pointer)
            adjustViewBounds = true
        }
        val centerView = ImageView(context).apply {
            this.id = ViewGroup.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(146.intDpToPx(context), 146.intDpToPx(context))
            setImageResource(R.mipmap.img_activity_ad_focused_user_wheel_center)
            adjustViewBounds = true
        }
        val drawCountText = TextView(context).apply {
            this.id = ViewGroup.generateViewId()
            text = String.format(countFormat, -1, -1)
            val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, 0, 51.intDpToPx(context))
            layoutParams = params
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            setTextColor(Color.WHITE)
            this.includeFontPadding = false
            this@AdFocusedUserWheelView.drawCountText = this
        }
        addView(pointerView)
        addView(centerView)
        addView(drawCountText)
        ConstraintSet().apply {
            this.clone(this@AdFocusedUserWheelView)
            this.connect(centerView.id, TOP, this@AdFocusedUserWheelView.id, TOP)
            this.connect(centerView.id, BOTTOM, this@AdFocusedUserWheelView.id, BOTTOM)
            this.connect(centerView.id, LEFT, this@AdFocusedUserWheelView.id, LEFT)
            this.connect(centerView.id, RIGHT, this@AdFocusedUserWheelView.id, RIGHT)
            this.connect(pointerView.id, TOP, this@AdFocusedUserWheelView.id, TOP)
            this.connect(pointerView.id, LEFT, this@AdFocusedUserWheelView.id, LEFT)
            this.connect(pointerView.id, RIGHT, this@AdFocusedUserWheelView.id, RIGHT)
            this.connect(drawCountText.id, BOTTOM, centerView.id, BOTTOM)
            this.connect(drawCountText.id, LEFT, centerView.id, LEFT)
            this.connect(drawCountText.id, RIGHT, centerView.id, RIGHT)
            applyTo(this@AdFocusedUserWheelView)
        }
    }

    private fun addBackgroundPan() {
        val backgroundView = ImageView(context)
        backgroundView.id = ViewGroup.generateViewId()
        backgroundView.layoutParams = LayoutParams(-1, -1)
        backgroundView.setImageResource(R.mipmap.bg_activity_ad_focused_user_wheel_pan)
        backgroundView.adjustViewBounds = true
        addView(backgroundView)
        ConstraintSet().apply {
            this.clone(this@AdFocusedUserWheelView)
            this.connect(backgroundView.id, TOP, this@AdFocusedUserWheelView.id, TOP)
            this.connect(backgroundView.id, BOTTOM, this@AdFocusedUserWheelView.id, BOTTOM)
            this.connect(backgroundView.id, LEFT, this@AdFocusedUserWheelView.id, LEFT)
            this.connect(backgroundView.id, RIGHT, this@AdFocusedUserWheelView.id, RIGHT)
            applyTo(this@AdFocusedUserWheelView)
        }
    }
}
