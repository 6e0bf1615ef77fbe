/*
 * Shows a centered, scale-animated popup whose tips text has two tappable segments, each opening
 * CommonWebActivity with a URL built from the channel that ChannelConfig reads. The companion
 * functions create the popup from a Fragment or a Context, store the agree callback and then show
 * it. onViewCreated binds the layout, builds the tips text and wires the close and agree buttons,
 * and both buttons log a click with AnalyticsTracker before dismissing. onBeforeShow logs a show
 * event, and taps outside the popup do not close it.
 */
package com.quaronia.finevideo.module.user.vip.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogPaymentComplianceTipsBinding
import com.quaronia.finevideo.ui.activity.CommonWebActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.AnalyticsTracker
import unnamed.ApiEndpoints
import unnamed.ChannelConfig
import unnamed.StringDecoder

class PaymentComplianceTipsDialog : BasePopupWindow {

    /**
     * Assigned in onViewCreated; setupTips reads it, so nothing may touch it before the view is
     * created.
     */
    private lateinit var binding: DialogPaymentComplianceTipsBinding

    /**
     * Stays null unless a companion function sets it, in which case the agree button only logs and
     * dismisses.
     */
    private var onAgreeCallback: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(fragment: Fragment) : super(fragment)

    init {
        contentView = createPopupById(R.layout.dialog_payment_compliance_tips)
        setPopupFadeEnable(true)
        // Taps outside are ignored, so the popup can only be left through its buttons or the base
        // class's own back handling.
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogPaymentComplianceTipsBinding.bind(contentView)
        // Must follow the bind call above, because setupTips writes into binding.tvTips.
        setupTips()
        binding.ivBtnClose.setOnClickListener {
            AnalyticsTracker.trackPopupClick(
                StringDecoder.decode("xghyiMEJ6w6wdVv+ny20ZooL\n", "IJzdbHqRDYE=\n"),
                StringDecoder.decode("sTEdImCZ\n", "VLSuy/c0G2U=\n"),
                null
            )
            dismiss()
        }
        binding.tvBtnAgree.setOnClickListener {
            AnalyticsTracker.trackPopupClick(
                StringDecoder.decode("/eaLGsLiiO6Lm6JsnMbXhrHl\n", "G3Ik/nl6bmE=\n"),
                StringDecoder.decode("lvUSyQW9\n", "c2WeL4Eyy5o=\n"),
                null
            )
            // The callback runs before dismiss, and only from the agree button; closing via the X
            // button or onBackPressed never invokes it.
            onAgreeCallback?.invoke()
            dismiss()
        }
    }

    private fun setupTips() {
        // The name is wrapped in 《 plus a decoded suffix, and that whole string, bracket included,
        // becomes the first link range.
        val appName = "《${context.getString(R.string.app_name)}${
            StringDecoder.decode("9aaRxg1mMWme9aeAWl9f\n", "ER0JLrnf1OQ=\n")
        }"
        val content = StringDecoder.decode(
            "t9C2YJM+/q78t4cl/CCiwsjd2QK1cZarvP6Sa5Qf\n",
            "VFA8iBSUGyQ=\n"
        )

        // The text is built in a fixed order: a decoded prefix, appName, a space, then content.
        val spannableString = SpannableStringBuilder()
        spannableString.append(StringDecoder.decode("jIdLrcwWQwHpyEneuDkRWOypLNTccCIyYw==\n", "aSHJRFCWpr0=\n"))
        spannableString.append(appName)
        spannableString.append(" ")
        spannableString.append(content)

        // 创建点击效果 1
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Both spans build their intent the same way, with a decoded extra key and a URL
                // from ApiEndpoints; they differ only in which builder is called.
                val intent = Intent(context, CommonWebActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode("YSZgYGg=\n", "CRM1EgT+LYY=\n"),
                    ApiEndpoints.buildAgreementUrlType7(ChannelConfig.readChannel(Utils.getApp()))
                )
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Underline is removed and a parsed color is applied, so the link shows as colored
                // text only.
                ds.isUnderlineText = false
                ds.color = Color.parseColor(StringDecoder.decode("2Y5fgTOkgg==\n", "+r1ssgCXsRs=\n"))
            }
        }
        // 创建点击效果 2
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, CommonWebActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode("J5N/IqE=\n", "T6YqUM0cS8Q=\n"),
                    ApiEndpoints.buildAgreementUrlType8(ChannelConfig.readChannel(Utils.getApp()))
                )
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                // Color.parseColor throws IllegalArgumentException if the decoded text is not a
                // valid color string.
                ds.color = Color.parseColor(StringDecoder.decode("DrOYJZukvw==\n", "LYCrFqiXjOU=\n"))
            }
        }
        // 设置点击效果的范围 1
        spannableString.setSpan(
            clickableSpan1,
            spannableString.indexOf(appName),
            spannableString.indexOf(appName) + appName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置点击效果的范围 2
        spannableString.setSpan(
            clickableSpan2,
            spannableString.indexOf(content),
            spannableString.indexOf(content) + content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTips.apply {
            // LinkMovementMethod is what routes taps to the spans' onClick, and the transparent
            // highlight hides the tint it would draw on a pressed span.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableString
        }
    }

    override fun onBeforeShow(): Boolean {
        // Logs the show event before the base check, and returning super keeps the base class's
        // decision about whether to show.
        AnalyticsTracker.trackPopupEvent(StringDecoder.decode("S/7SngFy2eg9g/voX1aGgAf9\n", "rWp9errqP2c=\n"), "")
        return super.onBeforeShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        // Dismiss and show both use the same center scale, so the popup shrinks back to the point
        // it grew from.
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    companion object {

        fun showPaymentComplianceDialog(
            fragment: Fragment,
            onAgreeCallback: () -> Unit
        ) {
            PaymentComplianceTipsDialog(fragment).run {
                // The callback is stored before showPopupWindow, so it is in place before any
                // button can be tapped.
                this.onAgreeCallback = onAgreeCallback
                showPopupWindow()
            }
        }

        fun showPaymentComplianceDialog(
            context: Context,
            onAgreeCallback: () -> Unit
        ) {
            PaymentComplianceTipsDialog(context).run {
                this.onAgreeCallback = onAgreeCallback
                showPopupWindow()
            }
        }
    }


}
