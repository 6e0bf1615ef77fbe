// Stand-in for the app install/remove watcher of the com.yao.guang ad SDK (for download ads): logs the
// package changes.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class InstallListener extends BroadcastReceiver {

    public void register() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        try {
            SceneAdSdk.getApplication().registerReceiver(this, filter);
        } catch (Exception e) {
            AppLogger.w("ygsdk_INSTALL", "cannot register: " + e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AppLogger.i("ygsdk_INSTALL", intent.getAction() + " " + intent.getDataString());
    }
}
