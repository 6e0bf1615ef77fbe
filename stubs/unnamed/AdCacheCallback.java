// Stand-in for the com.yao.guang ad SDK internal AdCacheCallback: told when an ad enters or leaves the cache.
package unnamed;

public interface AdCacheCallback {
    void onCacheChanged(int type, String adId);
}
