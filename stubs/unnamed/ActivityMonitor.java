// Stand-in for the page-view monitor of the com.yao.guang ad SDK: tracks each resumed page.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityMonitor implements Application.ActivityLifecycleCallbacks {

    @Override public void onActivityResumed(Activity activity) {
        if (!PageTracker.isStarted() || !SceneAdSdk.isSdkInitialized()) return;
        JSONObject json = new JSONObject();
        try {
            json.put("page", activity.getClass().getName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackManager.getInstance().track("page_view", json);
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
