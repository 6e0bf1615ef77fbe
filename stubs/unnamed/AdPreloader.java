// Stand-in for the com.yao.guang ad SDK internal AdPreloader: preloads the ads of the configured positions.
package unnamed;

public class AdPreloader {
    private static final AdPreloader INSTANCE = new AdPreloader();

    public static AdPreloader getInstance() {
        return INSTANCE;
    }
    private boolean preloaded;

    public void preload() {
        preloadWithCallback(false);
    }

    public void preloadWithCallback(boolean userCallback) {
        preloaded = true;
        AppLogger.d("ygsdk_PRELOAD", "preload, user callback " + userCallback + ", positions " + AdConfigs.getPositions().size());
    }

    public void preloadHighEcpmPool() {
        preloaded = true;
    }

    public boolean isPreloaded() {
        return preloaded;
    }
}
