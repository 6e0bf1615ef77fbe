package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.security.MessageDigest

/**
 * A Glide transformation that center-crops the bitmap to the aspect ratio of the target size
 * and rounds its corners with the given radius. Single corners can be kept square with
 * [setRoundedCorners].
 */
class RoundedCornersTransformation(context: Context, radius: Float) :
    Transformation<Bitmap> {
    private var radius: Float
    private var bitmapPool: BitmapPool
    private var roundTopLeft = false
    private var roundTopRight = false
    private var roundBottomLeft = false
    private var roundBottomRight = false


    init {
        this.radius = radius
        bitmapPool = Glide.get(context).bitmapPool
    }

    /**
     * Chooses which corners should be rounded, and which should be square.
     */
    fun setRoundedCorners(
        roundTopLeft: Boolean,
        roundTopRight: Boolean,
        roundBottomLeft: Boolean,
        roundBottomRight: Boolean
    ) {
        this.roundTopLeft = roundTopLeft
        this.roundTopRight = roundTopRight
        this.roundBottomLeft = roundBottomLeft
        this.roundBottomRight = roundBottomRight
    }

    override fun transform(
        context: Context,
        toTransform: Resource<Bitmap>, outWidth: Int, outHeight: Int
    ): Resource<Bitmap> {
        val source: Bitmap = toTransform.get()

        // Largest area of the source that has the aspect ratio of the target
        var targetWidth: Int
        var targetHeight: Int
        if (outWidth > outHeight) {
            val outHeightF = outHeight.toFloat()
            val outWidthF = outWidth.toFloat()
            targetWidth = source.width
            targetHeight = (source.width * (outHeightF / outWidthF)).toInt()
            if (targetHeight > source.height) {
                targetHeight = source.height
                targetWidth = (source.height * (outWidthF / outHeightF)).toInt()
            }
        } else if (outWidth < outHeight) {
            val outWidthF = outWidth.toFloat()
            val outHeightF = outHeight.toFloat()
            targetHeight = source.height
            targetWidth = (source.height * (outWidthF / outHeightF)).toInt()
            if (targetWidth > source.width) {
                targetWidth = source.width
                targetHeight = (source.width * (outHeightF / outWidthF)).toInt()
            }
        } else {
            targetWidth = minOf(source.width, source.height)
            targetHeight = targetWidth
        }

        val radius = this.radius * targetHeight.toFloat() / outHeight

        val result: Bitmap = bitmapPool[targetWidth, targetHeight, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(
            source,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        paint.isAntiAlias = true
        val left: Int = (source.width - targetWidth) / 2
        val top: Int = (source.height - targetHeight) / 2
        if (left != 0 || top != 0) {
            val matrix = Matrix()
            matrix.setTranslate(-left.toFloat(), -top.toFloat())
            paint.shader.setLocalMatrix(matrix)
        }
        val rectF = RectF(
            0f,
            0f,
            canvas.width.toFloat(),
            canvas.height.toFloat()
        )
        canvas.drawRoundRect(rectF, radius, radius, paint)
        if (!roundTopLeft) {
            canvas.drawRect(
                0f,
                0f,
                radius,
                radius,
                paint
            )
        }
        if (!roundTopRight) {
            canvas.drawRect(
                canvas.width - radius,
                0f,
                canvas.width.toFloat(),
                radius,
                paint
            )
        }
        if (!roundBottomLeft) {
            canvas.drawRect(
                0f,
                canvas.height - radius,
                radius,
                canvas.height.toFloat(),
                paint
            )
        }
        if (!roundBottomRight) {
            canvas.drawRect(
                canvas.width - radius,
                canvas.height - radius,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                paint
            )
        }
        return BitmapResource.obtain(result, bitmapPool)!!
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("unnamed.RoundedCornersTransformation;$radius;$roundTopLeft;$roundTopRight;$roundBottomLeft;$roundBottomRight".toByteArray(Key.CHARSET))
    }
}
