// Stand-in for the ad SDK's view release watcher: runs the action once the wrapper leaves the window.
package unnamed;

import android.view.View;

public final class ClickEyeBinder {
    public static void observeRelease(View wrapper, View adView, Runnable onRelease) {
        wrapper.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                wrapper.removeOnAttachStateChangeListener(this);
                onRelease.run();
            }
        });
    }
}
