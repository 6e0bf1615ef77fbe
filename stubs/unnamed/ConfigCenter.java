// Stand-in for the config holder of the com.yao.guang ad SDK: the start config and restricted mode.
package unnamed;

public final class ConfigCenter {
    private static SceneAdParams params;
    private static boolean restricted;

    public static void init(SceneAdParams config) {
        params = config;
    }

    public static void setRestrictedMode(boolean value) {
        restricted = value;
    }

    public static boolean isRestrictedMode() {
        return restricted;
    }

    public static SceneAdParams getParams() {
        return params;
    }
}
