// Stand-in for the ad SDK's listener of a waterfall loader group.
package unnamed;

public interface AdGroupListener {
    void onError(AdError2 error);
}
