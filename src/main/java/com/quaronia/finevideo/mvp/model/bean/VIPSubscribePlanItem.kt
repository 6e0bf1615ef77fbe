package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep

/** One VIP offer as listed; buying goes through the pay SDK. */
@Keep
data class VIPSubscribePlanItem(
    val commodityId: String? = null,
    val commodityName: String = "",
    val commodityProperty: String = "",
    val complianceCopywrite: String = "",
    val configJson: String? = null,
    val countDown: String = "",
    val payChannel: List<PayChannel>? = null,
    val showDayAmountStr: String? = null,
    val showTotalAmountStr: String? = null,
    val showDoc: String = "",
    val specialTag: Int = 0,
    val unitPrice: String = ""
) : java.io.Serializable
