// Stand-in for the IGmsCallbacks binder of Play services' BaseGmsClient (obfuscated in
// play-services-basement): hands the broker's answer back to the client, tagged with the
// generation it was asked in; answers once.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.internal.Preconditions;

public final class BrokerCallbacks extends BinderStub {
    private BaseGmsClient<?> client;
    private final int generation;

    public BrokerCallbacks(BaseGmsClient<?> client, int generation) {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
        this.client = client;
        this.generation = generation;
    }

    public void onPostInitComplete(int statusCode, IBinder binder, Bundle extras) {
        Preconditions.checkNotNull(client, "onPostInitComplete can be called only once per call to getRemoteService");
        client.onPostInitComplete(statusCode, binder, extras, generation);
        client = null;
    }

    public void onPostInitCompleteWithConnectionInfo(int statusCode, IBinder binder, zzi info) {
        Preconditions.checkNotNull(client, "onPostInitCompleteWithConnectionInfo can be called only once per call to getRemoteService");
        Preconditions.checkNotNull(info);
        BaseGmsClient.setConnectionInfo(client, info);
        onPostInitComplete(statusCode, binder, info.a);
    }
}
