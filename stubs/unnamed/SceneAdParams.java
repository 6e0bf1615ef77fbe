// Stand-in for the start config of the com.yao.guang ad SDK (SceneAdParams), built with
// SceneAdParams.builder()...build(); only the settings the SDK and the app read.
package unnamed;

import com.yao.guang.base.log.LogConfigE;

import org.json.JSONObject;

public class SceneAdParams {
    private boolean debug;
    private String channel;
    private String prdId = "";
    private String appName = "";
    private String token;
    private String userAgent;
    private String userId;
    private String extraInfo;
    private String baiduAppSid;
    private boolean needInitOaid;
    private boolean needRequestIMEI;
    private boolean activityTrackEnabled;
    private int adConfigFlag;
    private int adType = -1;
    private int configMode = SceneAdSdk.MODE_NORMAL;
    private boolean reportDisabled;
    private boolean mTrackEnabled;
    private LogConfigE[] logConfigs;
    private JSONObject propertyConfig;
    private FlushHandler flushHandler = () -> StatsUploader.getInstance().flush();

    /** Sends the queued events. */
    public interface FlushHandler {
        void flush();
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isDebug() { return debug; }
    public String getChannel() { return channel; }
    public String getPrdId() { return prdId; }
    public String getAppName() { return appName; }
    public String getToken() { return token; }
    public String getUserAgent() { return userAgent; }
    public String getUserId() { return userId; }
    public String getExtraInfo() { return extraInfo; }
    public void setUserId(String userId) { this.userId = userId; }
    public boolean isNeedInitOaid() { return needInitOaid; }
    public boolean isNeedRequestIMEI() { return needRequestIMEI; }
    public boolean isActivityTrackEnabled() { return activityTrackEnabled; }
    public int getAdConfigFlag() { return adConfigFlag; }
    public int getAdType() { return adType; }
    public int getConfigMode() { return configMode; }
    public boolean isReportDisabled() { return reportDisabled; }
    public boolean isMTrackEnabled() { return mTrackEnabled; }
    public String getBaiduAppSid() { return baiduAppSid; }
    public void setMTrackEnabled(boolean enabled) { mTrackEnabled = enabled; }
    public boolean isDefaultMode() { return configMode == SceneAdSdk.MODE_NORMAL; }
    public LogConfigE[] getLogConfigs() { return logConfigs; }
    public JSONObject getPropertyConfig() { return propertyConfig; }
    public FlushHandler getFlushHandler() { return flushHandler; }

    public static class Builder {
        private final SceneAdParams p = new SceneAdParams();

        public Builder isDebug(boolean debug) { p.debug = debug; return this; }
        public Builder channel(String channel) { p.channel = channel; return this; }
        public Builder prdId(String prdId) { p.prdId = prdId; return this; }
        public Builder appName(String appName) { p.appName = appName; return this; }
        public Builder token(String token) { p.token = token; return this; }
        public Builder extraInfo(String extraInfo) { p.extraInfo = extraInfo; return this; }
        public Builder userAgent(String userAgent) { p.userAgent = userAgent; return this; }
        public Builder needInitOaid(boolean need) { p.needInitOaid = need; return this; }
        public Builder needRequestIMEI(boolean need) { p.needRequestIMEI = need; return this; }
        public Builder activityTrackEnabled(boolean enabled) { p.activityTrackEnabled = enabled; return this; }
        public Builder adType(int adType) { p.adType = adType; return this; }
        public Builder configMode(int mode) { p.configMode = mode; return this; }
        public Builder logConfigs(LogConfigE[] configs) { p.logConfigs = configs; return this; }
        public Builder propertyConfig(JSONObject config) { p.propertyConfig = config; return this; }
        public Builder flushHandler(FlushHandler handler) { p.flushHandler = handler; return this; }
        public Builder baiduAppSid(String appSid) { p.baiduAppSid = appSid; return this; }

        public SceneAdParams build() { return p; }
    }
}
