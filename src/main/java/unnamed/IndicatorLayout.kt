/*
 * Geometry for indicator drawing: item centre positions and dp-to-pixel conversion.
 */
package unnamed

import android.content.res.Resources
import kotlin.jvm.JvmStatic

internal object IndicatorLayout {
    fun computeOffset(indicatorOptions: IndicatorOptions, maxDiameter: Float, index: Int): Float {
        // For example, diameter 10, width 8, spacing 4 and index 2 give 5 + 12 * 2 = 29.
        return maxDiameter / 2 + (indicatorOptions.itemWidth + indicatorOptions.itemSpacing) * index
    }

    fun getRadius(maxDiameter: Float): Float = maxDiameter / 2

    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel.
        return (dpValue * scale + 0.5f).toInt()
    }
}
