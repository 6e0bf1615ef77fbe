// Stand-in for the com.yao.guang ad SDK internal PositionItem: an ad position entry of a parsed config list.
package unnamed;

public class PositionItem {
    public String adPosId;
    public String vAdPosId;
}
