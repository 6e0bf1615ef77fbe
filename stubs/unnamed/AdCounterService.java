// Stand-in for the com.yao.guang ad SDK internal AdCounterService: today's ad show and click counts, kept in the SDK prefs by date.
package unnamed;

import android.content.Context;

public class AdCounterService {

    private static String key(String kind) {
        return kind + "_" + (System.currentTimeMillis() + java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis())) / 86_400_000L;
    }

    public int getShowTimes(Context context) {
        return SharedPrefs.of("scenesdk_counter").getInt(key("show"), 0);
    }

    public int getClickTimes(Context context) {
        return SharedPrefs.of("scenesdk_counter").getInt(key("click"), 0);
    }

    public void addShow() {
        SharedPrefs p = SharedPrefs.of("scenesdk_counter");
        p.putInt(key("show"), p.getInt(key("show"), 0) + 1);
    }

    public void addClick() {
        SharedPrefs p = SharedPrefs.of("scenesdk_counter");
        p.putInt(key("click"), p.getInt(key("click"), 0) + 1);
    }
}
