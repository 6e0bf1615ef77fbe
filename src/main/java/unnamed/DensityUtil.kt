package unnamed

import android.content.Context
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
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

/**
 * Returns Float, but it only widens dp2px's Int result, so fractional pixels are already lost.
 */
fun Int.intDpToPxFloat(context: Context): Float =
    AutoSizeUtils.dp2px(context, this.toFloat()).toFloat()

/**
 * dp to px with AutoSize's density; the forms without a Context use the application's.
 */
object DensityUtil {
    @JvmStatic fun dp2px(dp: Int, context: Context): Int = dp.intDpToPx(context)
    @JvmStatic fun dp2pxInt(dp: Int, context: Context): Int = dp.intDpToPx(context)
    @JvmStatic fun dpToPx(dp: Int, context: Context): Int = dp.intDpToPx(context)
    @JvmStatic fun dp(dp: Int, context: Context): Int = dp.intDpToPx(context)
    @JvmStatic fun createDivider(dp: Int, context: Context): Int = dp.intDpToPx(context)
    @JvmStatic fun floatDpToPx(dp: Float, context: Context): Int = dp.dpToPx(context)
    @JvmStatic fun dpToPxFloat(dp: Int, context: Context): Float = dp.intDpToPxFloat(context)
    @JvmStatic fun intDpToPxFloat(dp: Int, context: Context): Float = dp.intDpToPxFloat(context)
    @JvmStatic fun dp2px(dp: Float): Int = dp.dpToPx(Utils.getApp())
    @JvmStatic fun dpToPx(dp: Float): Int = dp.dpToPx(Utils.getApp())
    @JvmStatic fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()
    @JvmStatic fun getScreenHeight(): Int = ScreenUtils.getScreenHeight()
    @JvmStatic fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()

    /** Side of a square cover in the four-column album grid. */
    @JvmStatic fun getCoverSize(): Int = getScreenWidth() / 4
}
