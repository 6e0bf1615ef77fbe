/*
 * Popup animator whose whole effect is set in initAnimator: a blurred copy of the bitmap field
 * becomes the target view's background, optionally tinted. Show and dismiss do nothing, so assign
 * bitmap, and set useColorFilter if needed, before initAnimator runs.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class BlurShadowTransformation extends PopupAnimator {
    public Bitmap bitmap;

    public FloatEvaluator floatEvaluator = new FloatEvaluator();

    /**
     * Off by default; when true, shadowColor is laid over the blurred drawable.
     */
    public boolean useColorFilter = false;
    public int shadowColor;

    public BlurShadowTransformation(View target, int shadowColor) {

        super(target, 0);
        this.shadowColor = shadowColor;
    }

    public BlurShadowTransformation() {
        super();
    }


    /**
     * Sets a blurred copy of the bitmap as the target's background, tinted when requested.
     */
    @Override
    public void initAnimator() {
        Bitmap blurBitmap = BlurUtil.blur(targetView.getContext(), bitmap, 10, true);
        BitmapDrawable blurDrawable = new BitmapDrawable(targetView.getResources(), blurBitmap);
        if (useColorFilter) {
            // With SRC_OVER the colour is painted over the bitmap's pixels, so an opaque colour
            // hides the image and a translucent one only tints it.
            blurDrawable.setColorFilter(shadowColor, PorterDuff.Mode.SRC_OVER);
        }
        targetView.setBackground(blurDrawable);
    }


    /**
     * Left empty because the blurred background set in initAnimator is the only visual change.
     */
    @Override
    public void animateShow() {

    }

    @Override
    public void animateDismiss() {

    }
}
