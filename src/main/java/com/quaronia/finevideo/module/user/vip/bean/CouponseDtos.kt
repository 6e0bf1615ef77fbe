package com.quaronia.finevideo.module.user.vip.bean

import androidx.annotation.Keep

import unnamed.StringDecoder

@Keep
data class CouponseDtos(
    /**
     * id
     */
    val id: String,
    /**
     * 券金额
     */
    val couponMoney: Int,
    /**
     * 券的名称
     */
    val couponName: String?,
    /**
     * 描述
     */
    val description: String?,
    /**
     * 生效日期
     */
    val effectTime: String?,
    /**
     * 使用条件
     */
    val useCondition: String?,
    val useStatus: Int,
    /**
     * 使用限制金额
     */
    val useLimitMoney: Double,
) {
    override fun toString(): String {
        return StringDecoder.decode("", "") + id +
                StringDecoder.decode("", "") + couponMoney +
                StringDecoder.decode("", "") + couponName +
                StringDecoder.decode("", "") + description +
                StringDecoder.decode("", "") + effectTime +
                StringDecoder.decode("", "") + useCondition +
                StringDecoder.decode("", "") + useStatus +
                StringDecoder.decode("", "") + useLimitMoney + ")"
    }
}
