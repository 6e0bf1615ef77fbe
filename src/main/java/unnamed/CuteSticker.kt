/*
 * Wraps a bitmap in an image view as a decoration element and sizes it against the screen before
 * display. Default stickers grow threefold, with each side capped at 90% of the screen. Others
 * shrink only when wider than 80% of the screen.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.ScreenUtils

class CuteSticker(
    context: Context, var imageUrl: Bitmap?,
    val originWidth: Float,
    val originHeight: Float,
    private val isDefaultSticker: Boolean = false
) : DecorationElement(context, "type_cute_sticker") {

    override fun createView(): View {
        return AppCompatImageView(context).apply {
            setImageBitmap(imageUrl)
        }
    }

    override fun prepareView() {
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()

        if (isDefaultSticker) {
            // With originWidth 200 on a 1080-pixel-wide screen, baseWidth becomes 600, under the
            // 972 cap; with originWidth 400 it would be 1200 and is capped to 972.
            with(3f) {
                // default sticker is scaled up three times, capped at 0.9 of the screen
                baseWidth = originWidth * this
                if (this@CuteSticker.baseWidth > width * 0.9) {
                    baseWidth = width * 0.9f
                }

                baseHeight = originHeight * this
                if (this@CuteSticker.baseHeight > height * 0.9) {
                    baseHeight = height * 0.9f
                }
            }
        } else {
            // Otherwise base sizes stay unchanged. Width becomes 80% of the original, and height
            // shrinks only when it also exceeds 80% of the screen height.
            if (originWidth > width * 0.8) {
                baseWidth = if (originWidth > width * 0.8) (originWidth * 0.8f) else originWidth
                baseHeight = if (originHeight > height * 0.8) (originHeight * 0.8f) else originHeight
            }
        }
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
