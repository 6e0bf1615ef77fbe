// Stand-in for the ad SDK's stats tracker interface: queue an event, send what is queued.
package unnamed;

import org.json.JSONObject;

public interface StatTracker {
    void track(String key, JSONObject data);

    void flush();
}
