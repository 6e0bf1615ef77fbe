// Stand-in for the service-binding callback of Play services' BaseGmsClient (obfuscated in
// play-services-basement): tells the client's progress callbacks whether the bind worked.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectFailureMessage extends PostInitMessage {

    public ConnectFailureMessage(BaseGmsClient<?> client, int statusCode, Bundle extras) {
        super(client, statusCode, null, extras);
    }

    @Override
    protected boolean handleSuccess() {
        client.connectionProgressCallbacks.onConnectionResult(ConnectionResult.RESULT_SUCCESS);
        return true;
    }

    @Override
    protected void handleFailure(ConnectionResult result) {
        client.connectionProgressCallbacks.onConnectionResult(result);
        client.onConnectionFailed(result);
    }
}
