// Stand-in for the per-config binding record of Play services' GmsClientSupervisor implementation
// (obfuscated in play-services-basement). States: 1 connected, 2 not bound, 3 binding.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public final class ConnectionStatus implements ServiceConnection {
    private final ServiceConnectionTracker tracker;
    private final ConnectionConfig config;
    private final Map<ServiceConnection, ServiceConnection> connections = new HashMap<>();
    private int state = 2;
    private boolean binding;
    private IBinder binder;
    private ComponentName componentName;

    public ConnectionStatus(ServiceConnectionTracker tracker, ConnectionConfig config) {
        this.tracker = tracker;
        this.config = config;
    }

    public void addConnection(ServiceConnection key, ServiceConnection connection, String caller) {
        connections.put(key, connection);
    }

    public void removeConnection(ServiceConnection key, String caller) {
        connections.remove(key);
    }

    public boolean containsConnection(ServiceConnection key) {
        return connections.containsKey(key);
    }

    public boolean isEmpty() {
        return connections.isEmpty();
    }

    public int getState() {
        return state;
    }

    public boolean isBinding() {
        return binding;
    }

    public IBinder getBinder() {
        return binder;
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    public void startBind(String caller) {
        state = 3;
        Context context = ServiceConnectionTracker.getAppContext(tracker);
        binding = ServiceConnectionTracker.getConnectionTracker(tracker).bindService(context, config.getStartServiceIntent(), this, config.getBindFlags());
        if (binding) {
            Handler handler = ServiceConnectionTracker.getHandler(tracker);
            handler.sendMessageDelayed(handler.obtainMessage(1, config), ServiceConnectionTracker.getBindTimeoutMs(tracker));
        } else {
            state = 2;
            try {
                ServiceConnectionTracker.getConnectionTracker(tracker).unbindService(context, this);
            } catch (IllegalArgumentException ignored) {
                // never bound
            }
        }
    }

    public void stopBind(String caller) {
        ServiceConnectionTracker.getHandler(tracker).removeMessages(1, config);
        ServiceConnectionTracker.getConnectionTracker(tracker).unbindService(ServiceConnectionTracker.getAppContext(tracker), this);
        binding = false;
        state = 2;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (ServiceConnectionTracker.getConnectionStatus(tracker)) {
            ServiceConnectionTracker.getHandler(tracker).removeMessages(1, config);
            binder = service;
            componentName = name;
            for (ServiceConnection connection : connections.values()) {
                connection.onServiceConnected(name, service);
            }
            state = 1;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (ServiceConnectionTracker.getConnectionStatus(tracker)) {
            ServiceConnectionTracker.getHandler(tracker).removeMessages(1, config);
            binder = null;
            componentName = name;
            for (ServiceConnection connection : connections.values()) {
                connection.onServiceDisconnected(name);
            }
            state = 2;
        }
    }
}
