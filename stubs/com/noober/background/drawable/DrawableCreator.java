// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background, not served): the Builder makes a GradientDrawable.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {
    /**
     * Keeps only the solid, gradient, corner and stroke settings. The library's Builder also has
     * pressed-state colours, ripple and more.
     */
    public static class Builder {
        private Integer solidColor;
        private float cornersRadius = -1f;
        private float bottomLeftRadius, bottomRightRadius, topLeftRadius, topRightRadius;
        private int gradientAngle = -1;
        private Integer startColor, endColor;
        private Integer strokeColor;
        private float strokeWidth;

        public Builder setSolidColor(int solidColor) { this.solidColor = solidColor; return this; }

        public Builder setCornersRadius(float cornersRadius) { this.cornersRadius = cornersRadius; return this; }

        public Builder setCornersRadius(float bottomLeftRadius, float bottomRightRadius, float topLeftRadius, float topRightRadius) {
            this.cornersRadius = -1f;
            this.bottomLeftRadius = bottomLeftRadius;
            this.bottomRightRadius = bottomRightRadius;
            this.topLeftRadius = topLeftRadius;
            this.topRightRadius = topRightRadius;
            return this;
        }

        /** The sign board passes its pixel radii as ints. */
        public Builder setCornersRadius(float bottomLeftRadius, float bottomRightRadius, int topLeftRadius, int topRightRadius) {
            return setCornersRadius(bottomLeftRadius, bottomRightRadius, (float) topLeftRadius, (float) topRightRadius);
        }

        public Builder setGradientAngle(int gradientAngle) { this.gradientAngle = gradientAngle; return this; }

        public Builder setGradientColor(int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) { this.strokeColor = strokeColor; return this; }

        public Builder setStrokeWidth(float strokeWidth) { this.strokeWidth = strokeWidth; return this; }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (startColor != null && endColor != null) {
                drawable.setColors(new int[]{startColor, endColor});
                drawable.setOrientation(orientation(gradientAngle < 0 ? 0 : gradientAngle));
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (cornersRadius >= 0) {
                drawable.setCornerRadius(cornersRadius);
            } else {
                drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
            }
            if (strokeWidth > 0 && strokeColor != null) {
                drawable.setStroke((int) strokeWidth, strokeColor);
            }
            return drawable;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360 / 45) {
                case 1: return GradientDrawable.Orientation.BL_TR;
                case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 3: return GradientDrawable.Orientation.BR_TL;
                case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 5: return GradientDrawable.Orientation.TR_BL;
                case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 7: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
