// Stand-in for AOSP frameworks/ex rastermill FrameSequence.
// Not published: this plain version decodes the stream's first frame with BitmapFactory and treats
// it as a one-frame sequence.
package android.support.rastermill;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class FrameSequence {
    private final Bitmap frame;

    private FrameSequence(Bitmap frame) {
        this.frame = frame;
    }

    /** Null when the stream holds no image. */
    public static FrameSequence decodeStream(InputStream stream) {
        Bitmap frame = BitmapFactory.decodeStream(stream);
        return frame == null ? null : new FrameSequence(frame);
    }

    public int getWidth() {
        return frame.getWidth();
    }

    public int getHeight() {
        return frame.getHeight();
    }

    public int getFrameCount() {
        return 1;
    }

    /** Draws the frame into the given bitmap. */
    void renderFrame(Bitmap output) {
        new android.graphics.Canvas(output).drawBitmap(frame, 0f, 0f, null);
    }
}
