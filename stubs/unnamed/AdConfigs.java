// Stand-in for the ad position configs of the com.yao.guang ad SDK. Its config server is not here, so
// the positions are those registered with putPosition (none at start).
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdConfigs {
    private static final Map<String, PositionConfigBean> positions = new ConcurrentHashMap<>();
    private static boolean preInited;
    private static boolean inited;

    public static void preInit() {
        preInited = true;
    }

    public static void init() {
        inited = true;
    }

    public static boolean isInited() {
        return inited && preInited;
    }

    public static void putPosition(PositionConfigBean bean) {
        positions.put(bean.getAdPositionId(), bean);
    }

    public static Map<String, PositionConfigBean> getPositions() {
        return positions;
    }

    public static PositionConfigBean findPositionConfig(String positionId) {
        return positionId == null ? null : positions.get(positionId);
    }
}
