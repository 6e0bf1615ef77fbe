// Stand-in for the ad SDK's stats dispatcher: keeps tracked events as Stat records until flush hands
// them to a StatReporter that sends them through the service.
package unnamed;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StatDispatcher {
    private final StatService service;
    private final List<Stat> pending = new ArrayList<>();

    public StatDispatcher(StatService service) {
        this.service = service;
    }

    public synchronized void track(String key, JSONObject data) {
        pending.add(new Stat(key, data, System.currentTimeMillis()));
    }

    public void flush() {
        List<Stat> batch;
        synchronized (this) {
            batch = new ArrayList<>(pending);
            pending.clear();
        }
        new StatReporter(service).upload(batch);
    }

    public void onUploadResponse(JSONObject response) {
        AppLogger.log("ygsdk_STAT_UPLOAD", service.getServiceName() + " " + response);
    }
}
