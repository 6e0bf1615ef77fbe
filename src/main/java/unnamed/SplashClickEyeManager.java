/*
 * Shows the splash ad's small click-eye view inside the given activity once the splash has
 * finished. showSplash checks the shared SplashAdManager, clearing it if the splash is not ready.
 * createClickEyeView asks the manager to attach the view to the content root, and its onReady
 * shows the ad's click-eye view and clears the manager. ClickEyeListener then hides and releases
 * that view on close.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashClickEyeManager {
    public final Activity activity;

    public SplashClickEyeManager(Activity activity) {
        this.activity = activity;
    }

    public void showSplash() {
        SplashAdManager manager = SplashAdManager.getInstance();
        // An unready splash is cleared at once so no stale ad state remains.
        if (!manager.isSplashReady()) {
            manager.clear();
            return;
        }
        View clickEyeView = createClickEyeView();
        if (clickEyeView == null) {
            return;
        }
        // Disables the activity transition animation so the click-eye view appears without one.
        activity.overridePendingTransition(0, 0);

        CSJSplashAd splashAd = manager.getSplashAd();
        ClickEyeListener clickEyeListener = new ClickEyeListener(clickEyeView, splashAd);
        if (splashAd != null) {
            splashAd.setSplashClickEyeListener(clickEyeListener);
        }
    }

    public final View createClickEyeView() {
        SplashAdManager manager = SplashAdManager.getInstance();
        CSJSplashAd splashAd = manager.getSplashAd();
        // A null here makes showSplash stop before touching transitions or listeners.
        if (splashAd == null) {
            return null;
        }
        View clickEyeView = manager.attachClickEye((ViewGroup) activity.findViewById(android.R.id.content),
                new SplashAdManager.Callback() {
                    @Override
                    public void onReady() {
                        splashAd.showSplashClickEyeView((ViewGroup) activity.findViewById(android.R.id.content));
                        // The manager is cleared right after the click-eye view is shown.
                        manager.clear();
                    }

                    @Override
                    public void onError(int code) {
                    }
                });
        return clickEyeView;
    }

    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        /**
         * Soft references let the view and ad be reclaimed under memory pressure; if the view is
         * gone, close only clears the manager.
         */
        public SoftReference<View> viewRef;
        public SoftReference<CSJSplashAd> adRef;

        public ClickEyeListener(View view, CSJSplashAd ad) {
            this.viewRef = new SoftReference<>(view);
            this.adRef = new SoftReference<>(ad);
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {
        }

        @Override
        public void onSplashClickEyeClick() {
        }

        @Override
        public void onSplashClickEyeClose() {
            // The references are nulled after cleanup, so a repeated close only clears the
            // manager.
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().setVisibility(View.GONE);
                ViewUtils3.release(viewRef.get());
                viewRef = null;
                adRef = null;
            }
            SplashAdManager.getInstance().clear();
        }
    }
}
