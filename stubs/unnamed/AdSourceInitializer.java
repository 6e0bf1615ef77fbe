// Stand-in for the com.yao.guang ad SDK internal AdSourceInitializer: starts every ad source config (GDT, Baidu, ...) the SDK knows.
package unnamed;

public class AdSourceInitializer {
    private static final AdSourceInitializer INSTANCE = new AdSourceInitializer();

    public static AdSourceInitializer getInstance() {
        return INSTANCE;
    }
    private boolean inited;

    public synchronized void init() {
        if (inited) return;
        inited = true;
        android.content.Context context = SceneAdSdk.getApplication();
        for (AdConfig config : AdLoaderManager.getInstance().getAdConfigs()) {
            config.init(context, new AdPlatformConfig(), null);
        }
    }
}
