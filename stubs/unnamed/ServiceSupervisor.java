// Stand-in for Play services' GmsClientSupervisor (play-services-basement; its bind methods are
// obfuscated there): one supervisor per process that shares service bindings by ConnectionConfig.
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

public abstract class ServiceSupervisor {
    private static ServiceSupervisor instance;

    public static synchronized ServiceSupervisor getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceConnectionTracker(context.getApplicationContext());
        }
        return instance;
    }

    /** The bind flags Play services binds with (4225, BIND_AUTO_CREATE among them). */
    public static int getDefaultBindFlags() {
        return 4225;
    }

    public abstract boolean bindService(ConnectionConfig config, ServiceConnection connection, String caller);

    public abstract void unbindService(ConnectionConfig config, ServiceConnection connection, String caller);

    public final void unbindService(String action, String packageName, int bindFlags, ServiceConnection connection, String caller, boolean dynamicLookup) {
        unbindService(new ConnectionConfig(action, packageName, bindFlags, dynamicLookup), connection, caller);
    }
}
