// Stand-in for the com.yao.guang ad SDK internal TrackInfo: an ad tracking record (event key, ad position).
package unnamed;

public class TrackInfo {
    public final String eventKey;
    public final String adPosId;

    public TrackInfo(String eventKey, String adPosId) {
        this.eventKey = eventKey;
        this.adPosId = adPosId;
    }
}
