/*
 * Builds a watermark view by placing the bean's drawable resource in an ImageView and wrapping it
 * in a BaseWaterMarkView.
 */
package com.teltenex.texiao.substitute.stickerview.utils

import android.content.Context
import android.widget.ImageView
import com.teltenex.texiao.substitute.stickerview.bean.WaterMarkBean
import com.teltenex.texiao.substitute.stickerview.watermark.BaseWaterMarkView

object WaterMarkStickerProviderFactory {

    /** The watermark view shows the bean's drawable as its content. */
    fun createWaterMarkView(context: Context, bean: WaterMarkBean): BaseWaterMarkView {
        val image = ImageView(context)
        image.setImageResource(bean.drawable)
        return BaseWaterMarkView(context, image)
    }
}
