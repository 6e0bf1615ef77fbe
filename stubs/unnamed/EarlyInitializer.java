// Stand-in for the com.yao.guang ad SDK internal EarlyInitializer: first set-up step: makes sure the SDK prefs can be used.
package unnamed;

public final class EarlyInitializer {
    public static void init(android.content.Context context) {
        com.tencent.mmkv.MMKV.initialize(context);
    }
}
