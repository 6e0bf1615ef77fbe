// Stand-in for the local ad config service interface of the com.yao.guang ad SDK (AdManagerImpl is its
// implementation), with the app's static readiness checks: ready = the SDK's full init (init3) is done.
package unnamed;

import android.content.Context;

public interface AdManager {

    void init(Context context);

    void onAdShown(String adId, int adType);

    AdResult getAdResult(String adId, boolean hasLocalFile);

    AdResult requestAd(String adId, int adPositionType);

    boolean isAdAvailable(String adId);

    static boolean isAdReady() {
        return SceneAdSdk.isSdkInitialized();
    }

    /** Waits (at most 5 s) until the SDK is ready. */
    static void awaitReady() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!isAdReady() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
    }
}
