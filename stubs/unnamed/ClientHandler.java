// Stand-in for the handler of Play services' BaseGmsClient (obfuscated in play-services-basement):
// runs the client's connection messages on its looper, dropping those of an older generation.
// 1 post-init, 3 connection failed, 4/5 bind failed, 6 suspended, 7 bind result.
package unnamed;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ClientHandler extends Handler {
    private final BaseGmsClient<?> client;

    public ClientHandler(BaseGmsClient<?> client, Looper looper) {
        super(looper);
        this.client = client;
    }

    private static void drop(Message msg) {
        if (msg.obj instanceof PendingListener) {
            PendingListener<?> listener = (PendingListener<?>) msg.obj;
            listener.onDeliverFailed();
            listener.unregister();
        }
    }

    private void fail(ConnectionResult result) {
        client.connectionProgressCallbacks.onConnectionResult(result);
        client.onConnectionFailed(result);
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        boolean carriesListener = what == 1 || what == 2 || what == 7;
        if (client.generation.get() != msg.arg1) {
            if (carriesListener) {
                drop(msg);
            }
            return;
        }
        if ((what == 1 || what == 7 || what == 4 || what == 5) && !client.isConnecting()) {
            drop(msg);
            return;
        }
        if (what == 4) {
            BaseGmsClient.setConnectionResult(client, new ConnectionResult(msg.arg2));
            if (BaseGmsClient.isServiceClassAvailable(client)) {
                BaseGmsClient.setStateNoService(client, 3, null);
                return;
            }
            ConnectionResult result = BaseGmsClient.getConnectionResult(client);
            fail(result != null ? result : new ConnectionResult(8));
            return;
        }
        if (what == 5) {
            ConnectionResult result = BaseGmsClient.getConnectionResult(client);
            fail(result != null ? result : new ConnectionResult(8));
            return;
        }
        if (what == 3) {
            PendingIntent intent = msg.obj instanceof PendingIntent ? (PendingIntent) msg.obj : null;
            fail(new ConnectionResult(msg.arg2, intent));
            return;
        }
        if (what == 6) {
            BaseGmsClient.setStateNoService(client, 5, null);
            BaseGmsClient.ConnectionCallbacks callbacks = BaseGmsClient.getConnectionCallbacks(client);
            if (callbacks != null) {
                callbacks.onConnectionSuspended(msg.arg2);
            }
            client.onConnectionSuspended(msg.arg2);
            BaseGmsClient.compareAndSetState(client, 5, 1, null);
            return;
        }
        if (what == 2 && !client.isConnected()) {
            drop(msg);
            return;
        }
        if (carriesListener) {
            ((PendingListener<?>) msg.obj).deliver();
            return;
        }
        Log.wtf("GmsClient", "Don't know how to handle message: " + what, new Exception());
    }
}
