// Stand-in for the ad SDK's root of a layered waterfall: level 0, in front of the first real
// waterfall group.
package unnamed;

public abstract class WaterfallRootGroup extends AdLoaderGroup {
    public AdLoaderGroup firstWaterfallGroup;

    public WaterfallRootGroup(AdGroupConfig configuration) {
        super(configuration);
    }

    public AdLoaderGroup getFirstWaterfallGroup() {
        return firstWaterfallGroup;
    }
}
