// Stand-in for the account deactivation keeper of the com.yao.guang ad SDK: the deactivated flag is kept
// in the SDK prefs (there is no account server); restoreAccount clears it.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class LogoutManager {
    private static final LogoutManager INSTANCE = new LogoutManager();

    public interface StateCallback {
        void onState(boolean isLogout);
    }

    public static LogoutManager getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isUserLogout() {
        return SharedPrefs.of("scenesdk_user").getBoolean("deactivated", false);
    }

    public void checkLogoutState(StateCallback callback) {
        callback.onState(isUserLogout());
    }

    public void checkLogout(Activity activity) {
        SceneAdSdk.showLogoutTip(activity, isUserLogout());
    }

    public void restoreAccount(Runnable onSuccess, Runnable onFail) {
        SharedPrefs.of("scenesdk_user").putBoolean("deactivated", false);
        if (onSuccess != null) onSuccess.run();
    }
}
