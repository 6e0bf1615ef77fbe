package com.quaronia.finevideo.module.user.vip.ui

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogGainVipCouponBinding
import com.quaronia.finevideo.module.user.vip.bean.VIPCouponBean
import com.quaronia.finevideo.ui.activity.VipActivity
import io.reactivex.disposables.Disposable
import razerdp.basepopup.BasePopupWindow
import unnamed.AnalyticsTracker
import unnamed.StringDecoder
import unnamed.ViewUtils2

/**
 * <p>VIP优惠券</p>
 *
 */
class GainVIPCouponDialog(
    context: Context,
    private val couponBean: VIPCouponBean
) : BasePopupWindow(context) {

    private lateinit var binding: DialogGainVipCouponBinding
    private var disposable: Disposable? = null
    private var selectedIndex = -1
    private val pageName = StringDecoder.decode("", "")

    init {
        contentView = createPopupById(R.layout.dialog_gain_vip_coupon)
        popupGravity = Gravity.CENTER
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogGainVipCouponBinding.bind(contentView)
        with(binding.tvCouponDenomination) {
            ViewUtils2.applyFont(context, 
                this, false,
                StringDecoder.decode("", "")
            )
            text = couponBean.couponMoney?.toInt().toString()
        }
        binding.tvCouponUseCondition.text = couponBean.useCondition
        binding.ivBtnClose.setOnClickListener {
            AnalyticsTracker.trackClick(pageName, StringDecoder.decode("", ""), null, null)
            dismiss(true)
        }
        binding.ivBtnUse.setOnClickListener {
            AnalyticsTracker.trackClick(pageName, StringDecoder.decode("", ""), null, null)
            context.startActivity(
                Intent(
                    context, VipActivity::class.java
                ).apply {
                    putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
            )
            dismiss(true)

        }
        AnalyticsTracker.trackExposure(pageName, StringDecoder.decode("", ""), null)

    }

    override fun onDismiss() {
        super.onDismiss()
        selectedIndex = -1
        disposable?.dispose()
    }
}
