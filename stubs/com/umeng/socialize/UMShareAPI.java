// Stand-in for Umeng U-Share 7.x (com.umeng.socialize; com.umeng.umsdk:share-core is not served by any public registry).
// Platform apps are looked up with the PackageManager; without the platform app, authorisation and sharing report errors.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.Collections;

public class UMShareAPI {
    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private final Context context;

    private UMShareAPI(Context context) { this.context = context.getApplicationContext(); }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI(context);
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Sign-in through the platform app: needs the platform's own SDK and app, which this host does not have. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        String reason = isInstall(activity, platform) ? "authorization service unavailable" : platform.getPackageName() + " not installed";
        listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException(reason));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // Completion is always reported with an empty map, and no platform is contacted, while the
        // library removes the stored authorisation through the platform.
        if (listener != null) listener.onComplete(platform, ACTION_DELETE, Collections.emptyMap());
    }

    /**
     * This body is empty, so nothing is forwarded, while the library hands the result to the
     * platform SDK and its listeners.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
