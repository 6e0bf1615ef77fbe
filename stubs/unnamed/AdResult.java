// Stand-in for the local ad lookup result of the com.yao.guang ad SDK.
package unnamed;

public class AdResult {
    public boolean valid;
    public int type;
    public String adId;
}
