// Stand-in for the state keeper of the com.yao.guang ad SDK: restricted mode (the SDK is not enabled:
// no user requests), the debug flag, the resumed activity and its observers.
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SdkStateManager {
    private static final SdkStateManager INSTANCE = new SdkStateManager();
    private final List<StateObserver> observers = new CopyOnWriteArrayList<>();
    private volatile boolean restricted;
    private volatile boolean debug;
    private WeakReference<Activity> current = new WeakReference<>(null);
    private PermissionCallback permissionCallback;

    public static SdkStateManager getInstance() {
        return INSTANCE;
    }

    public void init(boolean debug, boolean enabled) {
        this.debug = debug;
        boolean changed = restricted == enabled;
        restricted = !enabled;
        if (changed) {
            for (StateObserver o : observers) o.onStateChanged(restricted);
        }
    }

    public boolean isRestrictedMode() {
        return restricted;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean addObserver(StateObserver observer) {
        return !observers.contains(observer) && observers.add(observer);
    }

    public void onActivityResume(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public void onActivityDestroy(Activity activity) {
        if (current.get() == activity) current = new WeakReference<>(null);
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    public void register(Activity activity, PermissionCallback callback) {
        onActivityResume(activity);
        permissionCallback = callback;
        if (callback != null) callback.onResult(!restricted);
    }
}
