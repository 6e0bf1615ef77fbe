// Stand-in for the com.yao.guang ad SDK internal AdStateListener: listener for the ad state of one position type.
package unnamed;

public interface AdStateListener {
    void onAdStateChanged(int type, boolean available);
}
