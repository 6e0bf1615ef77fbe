// Stand-in for the com.yao.guang ad SDK internal SplashAdManager: keeps the shown Pangle splash ad for its small 'click eye' view after the splash.
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashAdManager {
    private static final SplashAdManager INSTANCE = new SplashAdManager();
    private CSJSplashAd splashAd;

    public interface Callback {
        void onReady();

        void onError(int code);
    }

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public void setSplashAd(CSJSplashAd ad) {
        splashAd = ad;
    }

    public CSJSplashAd getSplashAd() {
        return splashAd;
    }

    public boolean isSplashReady() {
        return splashAd != null;
    }

    public void clear() {
        splashAd = null;
    }

    /** Adds the small click-eye holder at the container's bottom end and says whether the ad can show in it. */
    public View attachClickEye(ViewGroup container, Callback callback) {
        if (splashAd == null || container == null) {
            if (callback != null) callback.onError(-1);
            return null;
        }
        FrameLayout eye = new FrameLayout(container.getContext());
        int size = (int) (120 * container.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size * 16 / 9, Gravity.BOTTOM | Gravity.END);
        container.addView(eye, lp);
        if (callback != null) callback.onReady();
        return eye;
    }
}
