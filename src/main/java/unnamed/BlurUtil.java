/*
 * Copies the pixels into an int array and runs three rounds of horizontal then vertical box
 * passes, alternating between px and tmp. It then writes the result into a new ARGB_8888 bitmap.
 * Alpha, red, green and blue are averaged separately.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** Box blur of a bitmap, three passes, radius in pixels. */
public final class BlurUtil {
    private BlurUtil() {}

    public static Bitmap blur(Context context, Bitmap source, int radius, boolean recycleSource) {
        int w = source.getWidth(), h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        int[] tmp = new int[px.length];
        for (int pass = 0; pass < 3; pass++) {
            // The horizontal pass reads px into tmp and the vertical pass reads tmp back into px,
            // so px holds the result after each round.
            boxPass(px, tmp, w, h, radius, true);
            boxPass(tmp, px, w, h, radius, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        if (recycleSource && out != source) source.recycle();
        return out;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                long a = 0, rr = 0, g = 0, b = 0;
                int n = 0;
                // The window is clipped at the edges and n counts only the pixels summed. With r 2
                // at i 0, the window is 0..2 and n is 3.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    // Pixels are row-major: a horizontal pass steps along a row, and a vertical
                    // one steps by w down a column.
                    int c = in[horizontal ? line * w + k : k * w + line];
                    a += c >>> 24; rr += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
                    n++;
                }
                out[horizontal ? line * w + i : i * w + line] =
                        (int) (a / n) << 24 | (int) (rr / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
    }
}
