// Stand-in for Play services' IGmsServiceBroker (served in play-services-basement, but taking the
// real GetServiceRequest, whose fields BaseGmsClient's copy cannot reach from this package).
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceBroker extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsServiceBroker";

    void getService(BrokerCallbacks callbacks, GetServiceRequest request) throws RemoteException;
}
