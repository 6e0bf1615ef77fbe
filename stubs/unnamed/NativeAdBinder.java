// Stand-in for the ad SDK's banner binder of a native-ad view: where the ad's image goes (the banner
// container), whether it fits the width, its corner radii (top-left, top-right, bottom-right,
// bottom-left) and its mode.
package unnamed;

import android.view.ViewGroup;

public class NativeAdBinder {
    public final ViewGroup container;
    public final boolean fitWidth;
    public final int[] radii;
    public int mode;

    public NativeAdBinder(ViewGroup container) {
        this(container, false);
    }

    public NativeAdBinder(ViewGroup container, boolean fitWidth) {
        this.container = container;
        this.fitWidth = fitWidth;
        this.radii = new int[4];
    }

    public NativeAdBinder(ViewGroup container, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this.container = container;
        this.fitWidth = false;
        this.radii = new int[]{topLeft, topRight, bottomRight, bottomLeft};
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
