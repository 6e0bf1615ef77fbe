/*
 * Holds one option entry for image matting as an immutable data class with ad settings, picture
 * URLs and sizes, version bounds, a time window and sort order; it has no logic beyond the
 * generated equals, hashCode, copy and componentN.
 */
package com.quaronia.finevideo.module.main.image_matting.bean

import androidx.annotation.Keep

@Keep
data class ImageMattingOptionItem(
    val adLabel: Int,//是否显示广告位
    val adName: String?,//广告名称
    val adPage: Int,//广告位落地页
    val adStyle: Int,//广告位样式
    val adTitle: String?,//广告位标题
    val backPicUrl: String?,//广告位背景图
    val createBy: String?,
    val createTime: Long,
    val endTime: Long,//结束时间
    val id: String?,
    val isMultiUrl: Int,//是否多图
    val labelText: String?,//标签文字
    val labelType: Int,//标签样式
    val lockType: Int,//是否锁定
    val maxCversion: Int,//最大支持版本
    val minCversion: Int,//最小支持版本
    val multiUrl: Boolean,
    val needAd: Int,
    val picHeight: Int,//背景高
    val picUrl: String?,//背景图
    val picUrlList: List<String>,//图片列表
    val picUrls: String?,//图片列表字符串
    val picWidth: Int,//背景宽
    val platform: Int,//支持平台
    val prdId: String?,//产品id
    val redirectType: Int,//跳转类型
    val sort: Int,//排序
    val startTime: Long,//开始时间
    val state: Int,//状态
    val type: Int,
    val updateBy: String?,
    val updateTime: Long,
    val userType: Int,//用户类型
)
