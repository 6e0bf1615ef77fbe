// Stand-in for the com.yao.guang ad SDK internal AdTypeManager: the ad type the host app asked for.
package unnamed;

public class AdTypeManager {
    private static final AdTypeManager INSTANCE = new AdTypeManager();

    public static AdTypeManager getInstance() {
        return INSTANCE;
    }
    private int adType = -1;

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public int getAdType() {
        return adType;
    }
}
