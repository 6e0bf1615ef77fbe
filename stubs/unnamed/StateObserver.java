// Stand-in for the com.yao.guang ad SDK internal StateObserver: told when the SDK switches restricted mode on or off.
package unnamed;

public interface StateObserver {
    void onStateChanged(boolean restricted);
}
