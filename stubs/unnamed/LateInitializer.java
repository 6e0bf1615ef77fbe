// Stand-in for the last start step of the com.yao.guang ad SDK: preloads the ads once the main thread
// is idle.
package unnamed;

import android.app.Application;
import android.os.Looper;

public class LateInitializer {

    public void init(Application application) {
        Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            if (SceneAdSdk.isSdkInitialized()) AdPreloader.getInstance().preload();
            return false;
        });
    }
}
