package com.quaronia.finevideo.mvp.model.bean

import androidx.annotation.Keep

/** One VIP offer as listed; buying goes through the pay SDK. */
@Keep
data class VIPSubscribePlanItem(
    val agreementDto: String? = null,
    val commodityId: String = "",
    val commodityName: String = "",
    val commodityProperty: String = "",
    val complianceCopywrite: String = "",
    val configJson: String? = null,
    val countDown: String = "",
    val payChannel: List<PayChannel> = emptyList(),
    val showDayAmountStr: String? = null,
    val showTotalAmountStr: String? = null,
    val showDoc: String = "",
    val specialTag: Int = 0,
    val unitPrice: Double = 0.0
) : java.io.Serializable
