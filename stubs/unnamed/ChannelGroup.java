// Stand-in for the ad SDK's waterfall group kind: a group that requests through the channel (the platform's own bidding).
package unnamed;

public abstract class ChannelGroup extends AdLoaderGroup {
    public ChannelGroup(AdGroupConfig configuration) {
        super(configuration);
    }
}
