/*
 * Shares one ConnectionStatus per ConnectionConfig among all ServiceConnections bound with that
 * config. bindService creates and starts the status the first time, and adds later connections to
 * the existing status. unbindService removes a connection. When none are left, it posts a delayed
 * message 0 for the config to the main-looper handler, and a new bind for that config cancels the
 * message. All map access happens under a lock on the connectionStatus map. The static getters
 * expose fields to other classes in the package.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;

import javax.annotation.concurrent.GuardedBy;

public final class ServiceConnectionTracker extends ServiceSupervisor {
    public final Context appContext;
    public final Handler handler;
    public final long bindTimeoutMs;
    public final ConnectionTracker connectionTracker;
    public final long unbindDelayMs;
    @GuardedBy("connectionStatus")
    public final HashMap<ConnectionConfig, ConnectionStatus> connectionStatus = new HashMap<>();

    public ServiceConnectionTracker(Context appContext) {
        // Stores the application context rather than the passed one.
        this.appContext = appContext.getApplicationContext();
        // The handler runs on the main looper, and HandlerCallback handles its messages.
        this.handler = new MainHandler(appContext.getMainLooper(), new HandlerCallback(this, null));
        this.connectionTracker = ConnectionTracker.getInstance();
        // 5000 ms (5 s) delay before a delayed unbind message fires. bindTimeoutMs is 300000 ms (5
        // min).
        this.unbindDelayMs = 5000L;
        this.bindTimeoutMs = 300000L;
    }

    @Override
    public final boolean bindService(ConnectionConfig config, ServiceConnection connection, String caller) {
        boolean isBinding;
        Preconditions.checkNotNull(connection, "ServiceConnection must not be null");
        synchronized (this.connectionStatus) {
            ConnectionStatus status = this.connectionStatus.get(config);
            // The first bind for a config adds the connection and starts binding before the status
            // is stored in the map.
            if (status == null) {
                status = new ConnectionStatus(this, config);
                status.addConnection(connection, connection, caller);
                status.startBind(caller);
                this.connectionStatus.put(config, status);
            } else {
                // Cancels any pending delayed message 0 for this config, so a status about to be
                // dropped is kept for the new caller.
                this.handler.removeMessages(0, config);
                // Binding the same ServiceConnection twice for one config throws instead of adding
                // a duplicate.
                if (status.containsConnection(connection)) {
                    String configString = String.valueOf(config);
                    throw new IllegalStateException(new StringBuilder(81 + configString.length()).append("Trying to bind a GmsServiceConnection that was already connected before.  config=").append(configString).toString());
                }
                status.addConnection(connection, connection, caller);
                int bindState = status.getState();
                // When getState is 1, the new connection gets onServiceConnected at once with the
                // stored component name and binder. When it is 2, binding is started again.
                if (bindState == 1) {
                    connection.onServiceConnected(status.getComponentName(), status.getBinder());
                } else if (bindState == 2) {
                    status.startBind(caller);
                }
            }
            // Read while still holding the lock, so the result matches the state just set.
            isBinding = status.isBinding();
        }
        return isBinding;
    }

    @Override
    public final void unbindService(ConnectionConfig config, ServiceConnection connection, String caller) {
        Preconditions.checkNotNull(connection, "ServiceConnection must not be null");
        synchronized (this.connectionStatus) {
            ConnectionStatus status = this.connectionStatus.get(config);
            // Unbinding a config that was never bound, or whose status is gone, throws
            // IllegalStateException.
            if (status == null) {
                String configString = String.valueOf(config);
                throw new IllegalStateException(new StringBuilder(50 + configString.length()).append("Nonexistent connection status for service config: ").append(configString).toString());
            } else if (!status.containsConnection(connection)) {
                String configString2 = String.valueOf(config);
                throw new IllegalStateException(new StringBuilder(76 + configString2.length()).append("Trying to unbind a GmsServiceConnection  that was not bound before.  config=").append(configString2).toString());
            } else {
                status.removeConnection(connection, caller);
                if (status.isEmpty()) {
                    // unbind later, once no connection has come back in the meantime
                    Message msg = this.handler.obtainMessage(0, config);
                    this.handler.sendMessageDelayed(msg, this.unbindDelayMs);
                }
            }
        }
    }

    public static ConnectionTracker getConnectionTracker(ServiceConnectionTracker tracker) {
        return tracker.connectionTracker;
    }

    public static Context getAppContext(ServiceConnectionTracker tracker) {
        return tracker.appContext;
    }

    public static HashMap getConnectionStatus(ServiceConnectionTracker tracker) {
        return tracker.connectionStatus;
    }

    public static long getBindTimeoutMs(ServiceConnectionTracker tracker) {
        return tracker.bindTimeoutMs;
    }

    public static Handler getHandler(ServiceConnectionTracker tracker) {
        return tracker.handler;
    }
}
