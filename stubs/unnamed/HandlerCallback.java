// Stand-in for the handler callback of Play services' GmsClientSupervisor implementation
// (obfuscated in play-services-basement): what 0 unbinds an unused binding after the delay, what 1
// ends a bind that got no callback within the bind timeout.
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

public final class HandlerCallback implements Handler.Callback {
    private final ServiceConnectionTracker tracker;

    public HandlerCallback(ServiceConnectionTracker tracker, Object unused) {
        this.tracker = tracker;
    }

    @Override
    public boolean handleMessage(Message msg) {
        HashMap<?, ?> statusMap = ServiceConnectionTracker.getConnectionStatus(tracker);
        ConnectionConfig config = (ConnectionConfig) msg.obj;
        if (msg.what == 0) {
            synchronized (statusMap) {
                ConnectionStatus status = (ConnectionStatus) statusMap.get(config);
                if (status != null && status.isEmpty()) {
                    if (status.isBinding()) {
                        status.stopBind("GmsClientSupervisor");
                    }
                    statusMap.remove(config);
                }
            }
            return true;
        }
        if (msg.what == 1) {
            synchronized (statusMap) {
                ConnectionStatus status = (ConnectionStatus) statusMap.get(config);
                if (status != null && status.getState() == 3) {
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + config, new Exception());
                    ComponentName name = status.getComponentName();
                    if (name == null) {
                        name = new ComponentName(String.valueOf(config.getPackageName()), "unknown");
                    }
                    status.onServiceDisconnected(name);
                }
            }
            return true;
        }
        return false;
    }
}
