// Stand-in for the com.yao.guang ad SDK internal AppContextHolder: holds the application context for the SDK.
package unnamed;

public final class AppContextHolder {
    private static android.content.Context context;

    public static void init(android.content.Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static android.content.Context get() {
        return context;
    }
}
