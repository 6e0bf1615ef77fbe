package com.quaronia.finevideo.module.user.vip.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.ItemVipSubscribePlanDialogBinding
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanItem
import org.json.JSONObject
import unnamed.SelectableCardDrawable
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.dpToPx
import unnamed.intDpToPx
import unnamed.ViewUtils2

class DialogVipSubscribePlanListAdapter :
    BaseQuickAdapter<VIPSubscribePlanItem, BaseViewHolder>(R.layout.item_vip_subscribe_plan_dialog) {

    @JvmField
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: VIPSubscribePlanItem?) {
        if (data.isEmpty() || item == null) return
        ItemVipSubscribePlanDialogBinding.bind(holder.itemView).apply {
            // 调整条目宽度
            with(clItemVipSubscribePlan) {
                layoutParams.width = 107.333336f.dpToPx(context)
            }
            // 修改背景卡片颜色和文字颜色
            if (holder.layoutPosition == selectedPosition) {
                viewSelected.background = SelectableCardDrawable(true)
                tvBottomPriceStr.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                val priceColor = Color.parseColor(StringDecoder.decode("", ""))
                tvPlanCustomPriceRmbUnitPrefix.setTextColor(priceColor)
                tvPlanCustomPrice.setTextColor(priceColor)
                tvPlanCustomPriceSuffix.setTextColor(priceColor)
            } else {
                viewSelected.background = SelectableCardDrawable(false)
                tvBottomPriceStr.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                val priceColor = Color.parseColor(StringDecoder.decode("", ""))
                tvPlanCustomPriceRmbUnitPrefix.setTextColor(priceColor)
                tvPlanCustomPrice.setTextColor(priceColor)
                tvPlanCustomPriceSuffix.setTextColor(priceColor)

            }
            tvPlanName.setText(item.commodityName)
            bindPriceJson(
                item.configJson,
                item.showDayAmountStr,
                tvPlanCustomPriceRmbUnitPrefix, tvPlanCustomPrice, tvPlanCustomPriceSuffix
            )
            if (StringUtils.isNotEmpty(item.showDoc)) {
                if (item.specialTag == 1) {
                    ivImgApproval.visibility = View.VISIBLE
                    tvTopTag.setPadding(
                        31.intDpToPx(holder.itemView.context),
                        tvTopTag.paddingTop,
                        tvTopTag.paddingRight,
                        tvTopTag.paddingBottom
                    )
                } else {
                    ivImgApproval.visibility = View.INVISIBLE
                    tvTopTag.setPadding(
                        8.intDpToPx(holder.itemView.context),
                        tvTopTag.paddingTop,
                        tvTopTag.paddingRight,
                        tvTopTag.paddingBottom
                    )
                }
                tvTopTag.text = item.showDoc
                tvTopTag.visibility = View.VISIBLE
            } else {
                tvTopTag.visibility = View.INVISIBLE
                ivImgApproval.visibility = View.INVISIBLE
            }
            item.showTotalAmountStr?.let { tvBottomPriceStr.text = it }

        }
    }

    fun bindPriceText(
        priceText: String?,
        tvPrefix: TextView,
        tvPrice: TextView,
        tvSuffix: TextView
    ) {
        if (priceText.isNullOrEmpty()) {
            return
        }
        try {
            val idx = priceText.indexOf(StringDecoder.decode("", ""))
            val prefix = priceText.first()
            tvPrefix.text = prefix.toString()
            val price = priceText.substring(1, idx)
            tvPrice.text = price
            ViewUtils2.applyFont(mContext, tvPrice, false, StringDecoder.decode("", ""))
            val suffix = priceText.substring(idx)
            tvSuffix.text = suffix
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 优先按配置JSON展示价格，解析失败或为空时改用展示文案拆分
    fun bindPriceJson(
        json: String?,
        fallbackText: String?,
        tvPrefix: TextView,
        tvPrice: TextView,
        tvSuffix: TextView
    ) {
        if (StringUtils.isNotEmpty(json)) {
            try {
                val jsonObj = JSONObject(json!!)
                val prefix = jsonObj.optString(StringDecoder.decode("", ""))
                val price = jsonObj.optString(StringDecoder.decode("", ""))
                val suffix = jsonObj.optString(StringDecoder.decode("", ""))
                tvPrefix.text = prefix
                tvPrice.text = price
                ViewUtils2.applyFont(mContext, tvPrice, false, StringDecoder.decode("", ""))
                tvSuffix.text = suffix
            } catch (e: Exception) {
                bindPriceText(fallbackText, tvPrefix, tvPrice, tvSuffix)
            }
        } else {
            bindPriceText(fallbackText, tvPrefix, tvPrice, tvSuffix)
        }
    }

    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) {
            return
        }
        val lastPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(lastPosition)
        notifyItemChanged(selectedPosition)
    }
}
