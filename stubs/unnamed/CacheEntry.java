// Stand-in for the com.yao.guang ad SDK internal CacheEntry: a cached ad entry (the object and when it was cached).
package unnamed;

public class CacheEntry {
    public final Object value;
    public final long time = System.currentTimeMillis();

    public CacheEntry(Object value) {
        this.value = value;
    }
}
