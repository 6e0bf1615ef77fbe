// Stand-in for the ServiceConnection of Play services' BaseGmsClient (obfuscated in
// play-services-basement): takes the broker from the bound binder and reports to the client's
// handler, tagged with the generation of the attempt. Only an in-process broker can be talked to.
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    private final BaseGmsClient<?> client;
    private final int generation;

    public GmsServiceConnection(BaseGmsClient<?> client, int generation) {
        this.client = client;
        this.generation = generation;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        IInterface broker = binder == null ? null : binder.queryLocalInterface(ServiceBroker.DESCRIPTOR);
        // A remote binder fails with 16 here, where Play services wraps it in a proxy of the
        // broker interface.
        if (!(broker instanceof ServiceBroker)) {
            BaseGmsClient.handleLocalConnectFailure(client, 16);
            return;
        }
        synchronized (BaseGmsClient.getBrokerLock(client)) {
            BaseGmsClient.setServiceBroker(client, (ServiceBroker) broker);
        }
        client.sendUnableToConnectMessage(0, null, generation);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (BaseGmsClient.getBrokerLock(client)) {
            BaseGmsClient.setServiceBroker(client, null);
        }
        client.handler.sendMessage(client.handler.obtainMessage(6, generation, 1));
    }
}
