// Stand-in for the ad SDK's cached statistics record (com.yao.guang.statistics.cache.repository.Stat):
// one tracked event, its properties and the time it was tracked.
package com.yao.guang.statistics.cache.repository;

import org.json.JSONObject;

public class Stat {
    public final String event;
    public final JSONObject properties;
    public final long time;

    public Stat(String event, JSONObject properties, long time) {
        this.event = event;
        this.properties = properties;
        this.time = time;
    }
}
