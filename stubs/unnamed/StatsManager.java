// Stand-in for the com.yao.guang ad SDK internal StatsManager: SDK event statistics, sent through the SDK tracking.
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class StatsManager {
    private static final StatsManager INSTANCE = new StatsManager();

    public static StatsManager getInstance() {
        return INSTANCE;
    }

    public void trackEvent(Context context, String eventKey, JSONObject properties) {
        TrackManager.getInstance().track(eventKey, properties);
    }
}
