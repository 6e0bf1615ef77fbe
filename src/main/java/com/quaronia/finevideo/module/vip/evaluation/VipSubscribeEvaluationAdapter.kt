package com.quaronia.finevideo.module.vip.evaluation

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.ItemVipSubscribeEvaluationBinding
import com.quaronia.finevideo.http.bean.VipSubscribeEvaluationItem
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.intDpToPx

class VipSubscribeEvaluationAdapter :
    BaseQuickAdapter<VipSubscribeEvaluationItem, BaseViewHolder>(R.layout.item_vip_subscribe_evaluation) {

    public override fun convert(holder: BaseViewHolder, item: VipSubscribeEvaluationItem?) {
        val binding = ItemVipSubscribeEvaluationBinding.bind(holder.itemView)
        val context: Context = holder.itemView.context
        if (item != null) {
            //头像
            ImageLoader.loadCircleImagePlain(context, item.headImg, binding.ivAvatar)
            //昵称
            binding.tvNickname.text = item.nickname
            //评价
            binding.tvContent.text = item.evaluateContent
            //标签名称
            binding.tvTag.text = item.imgTag
            //发布时间
            try {
                binding.tvCreatedTime.text = TimeUtils.millis2String(
                    item.ctime.toLong(),
                    StringDecoder.decode("", "")
                )
            } catch (ignore: Exception) { }


            //图片
            binding.llImg.removeAllViews()
            val imgs = item.evaluateImgs
            imgs.forEach {
                val imgIv = ImageView(context)
                val lp = LinearLayout.LayoutParams(
                    73.intDpToPx(context),
                    78.intDpToPx(context)
                )
                lp.marginEnd = 8.intDpToPx(context)
                imgIv.layoutParams = lp
                ImageLoader.loadRoundedCornersType(
                    context,
                    it,
                    imgIv,
                    8.intDpToPx(context),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
                binding.llImg.addView(imgIv)
            }
        }
    }
}
