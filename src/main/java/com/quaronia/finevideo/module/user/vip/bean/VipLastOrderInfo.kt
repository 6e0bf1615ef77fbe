package com.quaronia.finevideo.module.user.vip.bean

import java.io.Serializable

import unnamed.StringDecoder

data class VipLastOrderInfo(
    val price: Double,
    val orderType: String,
    val templateType: String?,
    val templateCategory: String?,
    val templateName: String?,
    val template: String?,
    val templateId: String?,
    val lockType: Int?,
    val paidType: String
): Serializable{
    override fun toString(): String {
        return StringDecoder.decode("", "") + price +
                StringDecoder.decode("", "") + orderType +
                StringDecoder.decode("", "") + templateType +
                StringDecoder.decode("", "") + templateCategory +
                StringDecoder.decode("", "") + templateName +
                StringDecoder.decode("", "") + template +
                StringDecoder.decode("", "") + templateId +
                StringDecoder.decode("", "") + lockType +
                StringDecoder.decode("", "") + paidType + ")"
    }
}
