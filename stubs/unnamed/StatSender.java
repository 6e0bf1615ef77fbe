// Stand-in for the ad SDK's stats sender interface: sends one built stats report.
package unnamed;

import org.json.JSONObject;

public interface StatSender {
    void send(JSONObject reportJson);
}
