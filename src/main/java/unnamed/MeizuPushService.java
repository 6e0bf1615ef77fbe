/*
 * Connects PushProvider to the PushManager SDK using fixed app credentials. init registers the
 * application. Alias binding and unbinding need a push id and return whether a subscribe or
 * unsubscribe request was sent.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.PushManager;

public class MeizuPushService implements PushProvider {
    public static final String APP_ID = "YOUR_MEIZU_APP_ID";
    public static final String APP_KEY = "YOUR_MEIZU_APP_KEY";

    @Override
    public boolean bindAlias(Context context, String alias) {
        String pushId = PushManager.getPushId(context);
        // With a null or empty push id no request is sent and false is returned, so callers know
        // the alias was not bound.
        if(!TextUtils.isEmpty(pushId)){
            PushManager.subScribeAlias(context, APP_ID, APP_KEY, pushId, alias);
            return true;
        }
        return false;
    }

    @Override
    public boolean unbindAlias(Context context, String alias) {
        String pushId = PushManager.getPushId(context);
        // Same rule as bindAlias: without a push id nothing is sent and false is returned.
        if(!TextUtils.isEmpty(pushId)){
            PushManager.unSubScribeAlias(context, APP_ID, APP_KEY, pushId, alias);
            return true;
        }
        return false;
    }

    @Override
    public void init(Application application) {
        AppLogger.log("-- MeiZuPushServiceImpl init");
        PushManager.register(application, APP_ID, APP_KEY);
    }

    @Override
    public int getType() {
        return 4;
    }
}
