/*
 * Extension functions convert dp values on Int or Float receivers to pixels through
 * AutoSizeUtils.dp2px, which returns an Int; the Float variants only widen that whole-pixel
 * result.
 */
package unnamed

import android.content.Context
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 类描述：屏幕密度适配工具类
 *
 */
fun Float.dpToPxFloat(context: Context): Float =
    AutoSizeUtils.dp2px(context, this).toFloat()

fun Int.intDpToPx(context: Context): Int =
    AutoSizeUtils.dp2px(context, this.toFloat())

fun Float.dpToPx(context: Context): Int =
    AutoSizeUtils.dp2px(context, this)

fun Int.intDpToPxFloat(context: Context): Float =
    AutoSizeUtils.dp2px(context, this.toFloat()).toFloat()
