// Stand-in for the ad SDK's stats report builder: one JSON report of a batch of Stat records.
package unnamed;

import android.os.SystemClock;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatJsonBuilder {
    /** The report of stats; startTime (elapsedRealtime) gives the reporter's age. Null if it can't be built. */
    public static JSONObject build(List<Stat> stats, long startTime) {
        try {
            JSONArray list = new JSONArray();
            for (Stat stat : stats) {
                JSONObject item = new JSONObject();
                item.put("event", stat.event);
                item.put("properties", stat.properties != null ? stat.properties : new JSONObject());
                item.put("time", stat.time);
                list.put(item);
            }
            JSONObject report = new JSONObject();
            report.put("list", list);
            report.put("duration", SystemClock.elapsedRealtime() - startTime);
            return report;
        } catch (JSONException e) {
            return null;
        }
    }
}
