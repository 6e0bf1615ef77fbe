/*
 * A decoration element that shows a bitmap in an image view and, in prepareView, derives its base
 * size from the bitmap's original size and the screen size.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.ScreenUtils

class CuteSticker2(
    context: Context,
    var imageUrl: Bitmap?,
    val originWidth: Float,
    val originHeight: Float,
    private val isDefaultSticker: Boolean = false
) : DecorationElement(context, "type_cute_sticker") {
    override fun createView(): View {
        val imageView = AppCompatImageView(context)
        imageView.setImageBitmap(imageUrl)
        return imageView
    }

    override fun prepareView() {
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        // Default stickers are tripled, then each side is capped at 90% of the screen: an
        // originWidth of 400 on a 1080-wide screen gives 1200, which is capped to 972.
        if (isDefaultSticker) {
            baseWidth = originWidth * 3f
            if (this@CuteSticker2.baseWidth > screenWidth * 0.9) {
                baseWidth = screenWidth * 0.9f
            }
            baseHeight = originHeight * 3f
            if (baseHeight > screenHeight * 0.9) {
                baseHeight = screenHeight * 0.9f
            }
        } else if (originWidth > screenWidth * 0.8) {
            baseWidth = if (originWidth > screenWidth * 0.8) originWidth * 0.8f else originWidth
            baseHeight = if (originHeight > screenHeight * 0.8) originHeight * 0.8f else originHeight
        }
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

}
