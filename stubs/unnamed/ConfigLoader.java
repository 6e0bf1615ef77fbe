// Stand-in for the local ad config loader of the com.yao.guang ad SDK: reads the config json
// {"enabled":bool,"positions":[{"type":n,"ids":[...]}]} kept in the SDK prefs (none: disabled).
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class ConfigLoader {

    public AdConfig2 load(Context context) {
        AdConfig2 config = new AdConfig2();
        String text = SharedPrefs.of("scenesdkother").getString("local_ad_config", null);
        if (text == null) return config;
        try {
            JSONObject json = new JSONObject(text);
            config.enabled = json.optBoolean("enabled");
            JSONArray positions = json.optJSONArray("positions");
            for (int i = 0; positions != null && i < positions.length(); i++) {
                JSONObject p = positions.getJSONObject(i);
                AdConfig2.AdPosition position = new AdConfig2.AdPosition();
                position.type = p.optInt("type");
                position.ids = new ArrayList<>();
                JSONArray ids = p.optJSONArray("ids");
                for (int j = 0; ids != null && j < ids.length(); j++) position.ids.add(ids.getString(j));
                config.positions.add(position);
            }
        } catch (Exception e) {
            AppLogger.w("ygsdk_AD_LOADLOCAL", "bad local ad config: " + e);
        }
        return config;
    }
}
