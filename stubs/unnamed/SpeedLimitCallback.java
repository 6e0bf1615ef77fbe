// Stand-in for the com.yao.guang ad SDK internal SpeedLimitCallback: the answer of the app-unusable check.
package unnamed;

public interface SpeedLimitCallback {
    void onResult(boolean unusable);
}
