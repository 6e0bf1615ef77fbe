package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.ScreenUtils

class CuteSticker2(
    private val context: Context,
    var imageUrl: Bitmap?,
    val originWidth: Float,
    val originHeight: Float,
    private val isDefaultSticker: Boolean = false
) : StickerBase3(context, "type_cute_sticker") {
    override fun createView(): View {
        val imageView = AppCompatImageView(context)
        imageView.setImageBitmap(imageUrl)
        return imageView
    }

    /**
     * Default stickers are tripled, then each side is clamped to 90% of the screen, e.g. 400 on a
     * 1080 screen gives 1200, clamped to 972. Other stickers shrink only when wider than 80% of
     * the screen.
     */
    override fun adjustSize() {
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        if (isDefaultSticker) {
            setCurrentWidth(originWidth * 3f)
            if (this@CuteSticker2.currentWidth > screenWidth * 0.9) {
                setCurrentWidth(screenWidth * 0.9f)
            }
            setCurrentHeight(originHeight * 3f)
            if (currentHeight > screenHeight * 0.9) {
                setCurrentHeight(screenHeight * 0.9f)
            }
        } else if (originWidth > screenWidth * 0.8) {
            setCurrentWidth(if (originWidth > screenWidth * 0.8) originWidth * 0.8f else originWidth)
            // Height shrinks to 80% of itself only if it also exceeds 80% of the screen height, so
            // the aspect ratio can change.
            setCurrentHeight(if (originHeight > screenHeight * 0.8) originHeight * 0.8f else originHeight)
        }
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

}
