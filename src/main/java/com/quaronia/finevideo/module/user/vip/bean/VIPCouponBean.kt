package com.quaronia.finevideo.module.user.vip.bean

import androidx.annotation.Keep

import unnamed.StringDecoder

@Keep
data class VIPCouponBean(
    val awardStatus: Int,
    /**
     * 红包金额
     */
    val couponMoney: Double?,

    /**
     * 生效时间
     */
    val effectTime: Int?,
    /**
     * 使用条件
     */
    val useCondition: String?
){
    override fun toString(): String {
        return StringDecoder.decode("", "") + awardStatus +
                StringDecoder.decode("", "") + couponMoney +
                StringDecoder.decode("", "") + effectTime +
                StringDecoder.decode("", "") + useCondition + ")"
    }
}
