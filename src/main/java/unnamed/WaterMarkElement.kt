/*
 * Decoration element whose view is a watermark view built from a WaterMarkBean. createView creates
 * that view and remembers it; postRefresh later resizes the element from the content's measured
 * size and lays it out again.
 */
package unnamed

import android.content.Context
import android.view.View

import com.teltenex.texiao.substitute.stickerview.bean.WaterMarkBean
import com.teltenex.texiao.substitute.stickerview.utils.WaterMarkStickerProviderFactory
import com.teltenex.texiao.substitute.stickerview.watermark.BaseWaterMarkView

class WaterMarkElement(private val context2: Context, val waterMarkBean: WaterMarkBean) :
    DecorationElement(context2, "type_water_mark") {

    var waterMarkView: BaseWaterMarkView? = null

    override fun createView(): View {
        waterMarkView = WaterMarkStickerProviderFactory
            .createWaterMarkView(context2, waterMarkBean)
        return waterMarkView!!
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    fun postRefresh() {
        // Reads the content's measured size in a posted task; while the view is null, because
        // createView has not run yet, nothing is refreshed.
        waterMarkView?.post {
            baseHeight = waterMarkView!!.getViewContent().measuredHeight.toFloat()
            layoutParams.width =
                waterMarkView!!.getViewContent().measuredWidth
            layoutParams.height = baseHeight.toInt()
            updateLayout()
        }
    }
}
