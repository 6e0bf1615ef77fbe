// Stand-in for the com.yao.guang ad SDK internal SdkModuleLoader: starts the SDK modules once.
package unnamed;

public class SdkModuleLoader {
    private static final SdkModuleLoader INSTANCE = new SdkModuleLoader();

    public static SdkModuleLoader getInstance() {
        return INSTANCE;
    }
    private boolean loaded;

    public synchronized void init(android.app.Application application, SceneAdParams params) {
        if (loaded) return;
        loaded = true;
        ServiceLocator.init(application);
    }
}
