// Stand-in for the ad request of the com.yao.guang ad SDK (its app-facing request: the position id
// of an ad slot). One class for the names the callers used: AdRequest, AdRequestParams, AdPlacement.
package unnamed;

public class AdRequest {
    private final String positionId;

    public AdRequest(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }
}
