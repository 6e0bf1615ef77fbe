// Stand-in for the com.yao.guang ad SDK internal LogConfigManager: which SDK log tags print.
package unnamed;

public class LogConfigManager {
    private static final LogConfigManager INSTANCE = new LogConfigManager();

    public static LogConfigManager getInstance() {
        return INSTANCE;
    }
    private com.yao.guang.base.log.LogConfigE[] configs = new com.yao.guang.base.log.LogConfigE[0];

    public void setConfigs(com.yao.guang.base.log.LogConfigE[] configs) {
        this.configs = configs;
    }

    public boolean isEnabled(String tag) {
        for (com.yao.guang.base.log.LogConfigE c : configs) {
            if (tag != null && tag.startsWith(c.tag)) return c.enabled;
        }
        return false;
    }
}
