// Stand-in for the post-init callback of Play services' BaseGmsClient (obfuscated in
// play-services-basement): status 0 checks the service binder and moves the client to connected;
// any other status disconnects and reports the failure.
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public class PostInitMessage extends PendingListener<Boolean> {
    private final int statusCode;
    private final IBinder service;
    private final Bundle resolution;

    public PostInitMessage(BaseGmsClient<?> client, int statusCode, IBinder service, Bundle resolution) {
        super(client, Boolean.TRUE);
        this.statusCode = statusCode;
        this.service = service;
        this.resolution = resolution;
    }

    @Override
    protected final void deliverListener(Boolean unused) {
        if (statusCode == 0) {
            if (!handleSuccess()) {
                BaseGmsClient.setStateNoService(client, 1, null);
                handleFailure(new ConnectionResult(8, null));
            }
            return;
        }
        BaseGmsClient.setStateNoService(client, 1, null);
        PendingIntent intent = resolution == null ? null : (PendingIntent) resolution.getParcelable(BaseGmsClient.PENDING_INTENT_KEY);
        handleFailure(new ConnectionResult(statusCode, intent));
    }

    @Override
    protected void onDeliverFailed() {
    }

    protected boolean handleSuccess() {
        try {
            String descriptor = service == null ? null : service.getInterfaceDescriptor();
            if (!client.getServiceDescriptor().equals(descriptor)) {
                Log.w("GmsClient", "service descriptor mismatch: " + client.getServiceDescriptor() + " vs. " + descriptor);
                return false;
            }
        } catch (RemoteException e) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
        IInterface created = client.createServiceInterface(service);
        if (created == null || !(BaseGmsClient.compareAndSetState(client, 2, 4, created) || BaseGmsClient.compareAndSetState(client, 3, 4, created))) {
            return false;
        }
        BaseGmsClient.setConnectionResult(client, null);
        BaseGmsClient.ConnectionCallbacks callbacks = BaseGmsClient.getConnectionCallbacks(client);
        if (callbacks != null) {
            callbacks.onConnected(client.getConnectionHint());
        }
        return true;
    }

    protected void handleFailure(ConnectionResult result) {
        BaseGmsClient.OnConnectionFailedListener listener = BaseGmsClient.getConnectionFailedListener(client);
        if (listener != null) {
            listener.onConnectionFailed(result);
        }
        client.onConnectionFailed(result);
    }
}
