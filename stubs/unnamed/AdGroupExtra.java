// Stand-in for the ad SDK's extra data a loader group can carry (AdLoaderGroup.getExtra()).
package unnamed;

public class AdGroupExtra {
}
