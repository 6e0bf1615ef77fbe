// Stand-in for the com.yao.guang ad SDK internal AdCacheListener: cache monitor.
package unnamed;

public interface AdCacheListener {
    void onCacheChanged(String adId, boolean cached);
}
