// Stand-in for Play services' GetServiceRequest (com.google.android.gms.common.internal, whose
// fields are package-private in the served play-services-basement): what a client asks the broker
// for, with the fields BaseGmsClient fills.
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/**
 * Not Parcelable, unlike Play services' GetServiceRequest, which is sent through a binder.
 */
public class GetServiceRequest {
    public final int clientVersion;
    public final String serviceDescriptor;
    public String d;
    public IBinder e;
    public Scope[] f;
    public Bundle g;
    public Account h;
    public Feature[] i;
    public Feature[] j;
    public boolean m;

    public GetServiceRequest(int clientVersion, String serviceDescriptor) {
        this.clientVersion = clientVersion;
        this.serviceDescriptor = serviceDescriptor;
    }
}
