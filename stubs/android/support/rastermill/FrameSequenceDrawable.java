// Stand-in for AOSP rastermill FrameSequenceDrawable. Draws the sequence's frame from a bitmap taken
// from the provider.
package android.support.rastermill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class FrameSequenceDrawable extends Drawable implements Animatable {

    public interface BitmapProvider {
        Bitmap acquireBitmap(int minWidth, int minHeight);

        void releaseBitmap(Bitmap bitmap);
    }

    private final FrameSequence sequence;
    private final BitmapProvider provider;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frontBitmap;
    private boolean running;
    private boolean destroyed;

    public FrameSequenceDrawable(FrameSequence sequence, BitmapProvider provider) {
        if (sequence == null || provider == null) throw new IllegalArgumentException();
        this.sequence = sequence;
        this.provider = provider;
        // Only one bitmap is acquired here, while the AOSP drawable acquires a front and a back
        // bitmap to decode the next frame into.
        frontBitmap = provider.acquireBitmap(sequence.getWidth(), sequence.getHeight());
        sequence.renderFrame(frontBitmap);
    }

    /** Size in bytes of the bitmaps this drawable holds. */
    public int getSize() {
        return frontBitmap == null ? 0 : frontBitmap.getAllocationByteCount();
    }

    /** Hands the bitmap back to the provider. */
    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        running = false;
        Bitmap b = frontBitmap;
        frontBitmap = null;
        provider.releaseBitmap(b);
    }

    @Override
    public void draw(Canvas canvas) {
        if (frontBitmap != null) canvas.drawBitmap(frontBitmap, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return sequence.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return sequence.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // Only sets the flag and nothing advances or redraws, while the AOSP drawable schedules
        // frame decoding on start.
        if (!destroyed) running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
