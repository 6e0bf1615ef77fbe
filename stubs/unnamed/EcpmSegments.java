// Stand-in for the ad SDK's automatic waterfall strategy table: per strategy id, the eCPM ranges
// ("segments") a bid price falls into.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EcpmSegments {
    private static final List<EcpmSegment> SEGMENTS = new ArrayList<>();

    /** The segment of the strategy whose range holds the eCPM, or null. */
    public static synchronized EcpmSegment findSegment(int adType, String strategyId, int loadTimeout, double ecpm, String key) {
        for (EcpmSegment segment : SEGMENTS) {
            if (segment.strategyId.equals(strategyId) && ecpm >= segment.low && ecpm < segment.high) {
                return segment.copy(key);
            }
        }
        return null;
    }

    public static class EcpmSegment {
        public final String strategyId;
        public final double low;
        public final double high;
        public String key;
        public double maxEcpm;
        public double avgEcpm;
        public String maxKey;
        public String fallbackKey;

        public EcpmSegment(String strategyId, double low, double high) {
            this.strategyId = strategyId;
            this.low = low;
            this.high = high;
        }

        EcpmSegment copy(String key) {
            EcpmSegment copy = new EcpmSegment(strategyId, low, high);
            copy.key = key;
            return copy;
        }

        /** The open segment used when no range matches. */
        public static EcpmSegment createDefault(String strategyId, double maxEcpm, double avgEcpm, String maxKey) {
            EcpmSegment segment = new EcpmSegment(strategyId, 0, Double.MAX_VALUE);
            segment.maxEcpm = maxEcpm;
            segment.avgEcpm = avgEcpm;
            segment.maxKey = maxKey;
            return segment;
        }

        public String describe() {
            return "[" + strategyId + ": " + low + "~" + high + ", max " + maxEcpm + "(" + maxKey + "), avg " + avgEcpm + "]";
        }
    }
}
