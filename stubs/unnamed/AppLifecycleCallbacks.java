// Stand-in for the app lifecycle counter of the com.yao.guang ad SDK: counts started activities to tell
// foreground from background.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final AppLifecycleCallbacks INSTANCE = new AppLifecycleCallbacks();
    private int started;

    public static AppLifecycleCallbacks getInstance() {
        return INSTANCE;
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityStarted(Activity activity) { started++; }
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) { started--; }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
