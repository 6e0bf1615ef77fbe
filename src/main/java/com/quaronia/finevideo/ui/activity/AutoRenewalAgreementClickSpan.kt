package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ApiEndpoints
import unnamed.ChannelConfig
import unnamed.StringDecoder

class AutoRenewalAgreementClickSpan(private val activity: VipActivity) : ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        val intent = Intent(activity, CommonWebActivity::class.java)
        // 自动续费协议
        intent.putExtra(
            StringDecoder.decode("", ""),
            ApiEndpoints.buildAgreementUrlType8(ChannelConfig.getActivityChannel())
        )
        activity.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(tp: TextPaint) {
        tp.isUnderlineText = false
        tp.color = Color.parseColor(StringDecoder.decode("", ""))
    }
}
