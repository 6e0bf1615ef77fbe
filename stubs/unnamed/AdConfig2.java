// Stand-in for the local ad config of the com.yao.guang ad SDK: a switch and the ad positions (type and
// the ad ids that belong to it).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdConfig2 {
    public boolean enabled;
    public List<AdPosition> positions = new ArrayList<>();

    public static class AdPosition {
        public int type;
        public List<String> ids;

        public AdResult toResult(boolean valid) {
            AdResult result = new AdResult();
            result.valid = valid;
            result.type = type;
            result.adId = ids == null || ids.isEmpty() ? null : ids.get(0);
            return result;
        }
    }
}
