// Stand-in for the ad SDK's render context handed to an AdConfig3.ViewFactory (com.yao.guang ad SDK);
// the callers only pass it on.
package unnamed;

public class AdContext {
}
