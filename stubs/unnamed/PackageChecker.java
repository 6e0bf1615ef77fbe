// Stand-in for the com.yao.guang ad SDK internal PackageChecker: whether an app is installed.
package unnamed;

public final class PackageChecker {
    private static android.content.Context context;

    public static void init(android.content.Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static boolean isInstalled(android.content.Context ctx, String packageName) {
        try {
            ctx.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
