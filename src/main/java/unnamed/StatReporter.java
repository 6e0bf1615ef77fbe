/*
 * Packs a batch of Stat records into one JSON object via StatJsonBuilder, stamped with this
 * reporter's creation time, and hands it to the StatSender.
 */
package unnamed;

import android.os.SystemClock;

import com.yao.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatReporter {
    public final StatSender listener;
    public final long startTime;

    public StatReporter(StatSender listener) {
        this.listener = listener;
        // Counts from boot, so clock changes don't shift it.
        this.startTime = SystemClock.elapsedRealtime();
    }

    public void upload(List<Stat> stats) {
        if (stats == null || stats.isEmpty()) {
            return;
        }
        JSONObject jsonObject = StatJsonBuilder.build(stats, startTime);
        if (jsonObject == null) {
            return;
        }
        listener.send(jsonObject);
    }
}
