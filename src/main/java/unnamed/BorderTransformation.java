/*
 * Glide transformation that crops each image to a centred circle and strokes a coloured ring
 * around it. The constructor turns the border width from dp into pixels and builds the stroke
 * paint. transform hands every bitmap to circleCrop. The cache key, equals and hashCode are all
 * built from the pixel width and the paint colour, so two instances with the same border count as
 * one.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BorderTransformation extends BitmapTransformation {
    /**
     * Border width in pixels, used as the stroke width and to shrink the crop and the ring.
     * circleCrop has a local r that shadows it.
     */
    public float r;
    public final String className = getClass().getName();
    public Paint borderPaint;

    /**
     * @param color       边框颜色
     * @param borderWidth 边框宽度
     */
    public BorderTransformation(float borderWidth, int color) {
        // Scaled by the system display density, e.g. 2 dp at density 3 gives r = 6 px.
        this.r = borderWidth * Resources.getSystem().getDisplayMetrics().density;
        borderPaint = new Paint();
        borderPaint.setColor(color);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(r);
        borderPaint.setDither(true);
    }

    /**
     * 对传入的bitmap 裁切成圆 可用于绘制圆形头像
     *
     * @param source 原bitmap
     * @return 绘制好的bitmap
     */
    public final Bitmap circleCrop(Bitmap source) {
        if (source == null) {
            return null;
        }
        //获取原bitmap最小一边的长度
        int diameter = (int) (Math.min(source.getWidth(), source.getHeight()) - (r / 2));

        //截取居中的正方形区域
        Bitmap scalePhoto = Bitmap.createBitmap(source, (source.getWidth() - diameter) / 2, (source.getHeight() - diameter) / 2, diameter, diameter);
        // Example with r = 6 and a 100×80 source: diameter is (int)(80 − 3) = 77, the crop starts
        // at (11, 1), and the canvas is a new 77×77 ARGB_8888 bitmap, so corners outside the
        // circle stay transparent.
        Bitmap output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        BitmapShader bitmapShader = new BitmapShader(scalePhoto, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        // Output radius, 38.5 in the example. From here on, this.r is the border width.
        float r = diameter / 2f;

        // 绘制图形
        canvas.drawCircle(r, r, r, paint);


        /***
        如果需要描边 则走此逻辑
         */
        if (borderPaint != null) {
            //减去边框宽度，留出边框绘制空间
            float borderRadius = r - this.r / 2;
            // In the example the ring is centred at 38.5 − 3 = 35.5, and the 6 px stroke spans
            // 32.5 to 38.5, so its outer edge meets the bitmap edge instead of being clipped.
            canvas.drawCircle(r, r, borderRadius, borderPaint);
        }

        return output;
    }

    /**
     * Output size follows the source's shorter side. outWidth, outHeight and the pool are not
     * used.
     */
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

        //目前裁剪成圆形
        return circleCrop(toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is the class name with border width and colour, so different borders get
        // separate cache entries. equals and hashCode below match this.
        messageDigest.update((className + ";" + r + ";" + borderColor()).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BorderTransformation
                && Float.compare(((BorderTransformation) obj).r, r) == 0
                && ((BorderTransformation) obj).borderColor() == borderColor();
    }

    @Override
    public int hashCode() {
        // Mixes the same values the disk cache key uses. floatToIntBits agrees with the
        // Float.compare in equals, so equal objects hash alike.
        return (className.hashCode() * 31 + Float.floatToIntBits(r)) * 31 + borderColor();
    }

    private int borderColor() {
        return borderPaint == null ? 0 : borderPaint.getColor();
    }
}
