// Stand-in for the com.yao.guang ad SDK internal ProcessUtils: the current process name.
package unnamed;

public final class ProcessUtils {
    public static String getProcessName(android.content.Context context) {
        String name = null;
        if (android.os.Build.VERSION.SDK_INT >= 28) name = android.app.Application.getProcessName();
        if (android.text.TextUtils.isEmpty(name)) name = context.getApplicationInfo().processName;
        return name;
    }
}
