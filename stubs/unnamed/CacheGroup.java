// Stand-in for the ad SDK's waterfall group kind: a group whose ad comes straight from the ad cache.
package unnamed;

public abstract class CacheGroup extends AdLoaderGroup {
    public CacheGroup(AdGroupConfig configuration) {
        super(configuration);
    }
}
