// Stand-in for the ad SDK's screening waterfall group: a loader group that carries the eCPM segment
// its loaders are screened by.
package unnamed;

public abstract class ScreenGroup extends AdLoaderGroup {
    public EcpmSegments.EcpmSegment ecpmSegment;

    public ScreenGroup(AdGroupConfig configuration) {
        super(configuration);
    }
}
