// Stand-in for the com.yao.guang ad SDK internal AdPlatformConfig: per-platform app ids handed to AdConfig.applyConfig.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdPlatformConfig {
    public String appId;
    /** The app ids listed per ad source name ("GDT", ...). */
    public final Map<String, List<String>> appIds = new HashMap<>();

    public String getAppId() {
        return appId;
    }

    public List<String> getAppIds(String source) {
        return appIds.get(source);
    }
}
