package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * 描述：广告的配置参数
 */
public abstract class AdConfig {
    public boolean allowed = true;
    /**
     * 个性化推广是否启用屏蔽
     */
    public volatile boolean shieldEnabled;

    public AdConfig() {

    }

    public abstract String getName();

    public String getDescription() {
        return null;
    }

    public String getSourceName() {
        return this.getName();
    }

    public int getVersion() {
        return 0;
    }

    @Deprecated
    public boolean isCompatible(int version) {
        return true;
    }

    @Deprecated
    public boolean canHandle(int action) {
        return false;
    }

    public abstract void applyConfig(Context context, AdPlatformConfig config);

    public void onActivityReady(Activity activity) {
    }

    public void init(Context context, AdPlatformConfig config, Callback callback) {
        this.applyConfig(context, config);
        if (callback != null) {
            callback.onResult(true, null);
        }
    }

    public boolean isAvailable() {
        return false;
    }

    public void warnUnsupported(boolean enabled) {
        AppLogger.log(null, this.getName() + " 不支持设置屏蔽个性化推荐");
    }

    public void enableShield() {
        this.shieldEnabled = true;
    }

    public boolean isShieldEnabled() {
        return this.shieldEnabled;
    }

    public void disableShield() {
        this.shieldEnabled = false;
    }

    public void onError(String msg) {
    }

    /** Whether the source serves the given feed (native) ad type. */
    public boolean supportsFeedType(int feedType) {
        return false;
    }

    /** Whether the source serves the given ad type. */
    public boolean supportsAdType(int adType) {
        return false;
    }

    public String getSdkVersionName() {
        return null;
    }

    private volatile boolean initSucceeded;

    /** The source SDK has started. */
    public void onInitSucceeded() {
        initSucceeded = true;
    }

    public boolean isInitialized() {
        return initSucceeded;
    }

    public interface Callback {
        void onResult(boolean success, String error);
    }
}
