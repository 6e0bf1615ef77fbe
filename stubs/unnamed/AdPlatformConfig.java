// Stand-in for the com.yao.guang ad SDK internal AdPlatformConfig: per-platform app ids handed to AdConfig.applyConfig.
package unnamed;

public class AdPlatformConfig {
    public String appId;
}
