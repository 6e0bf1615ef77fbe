/*
 * Contract for Lottie content that draws onto a canvas under a matrix and alpha, and reports its
 * bounds.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasDrawable extends Content {
    void draw(Canvas canvas, Matrix matrix, int alpha);

    void updateBounds(RectF bounds, Matrix matrix, boolean shapePath);
}
