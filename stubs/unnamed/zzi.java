// Stand-in for Play services' connection info (com.google.android.gms.common.internal.zzi, whose
// fields are package-private in the served play-services-basement): the broker's extras, the
// features the service offers and its telemetry configuration.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;

public final class zzi {
    public Bundle a;
    public Feature[] b;
    public ConnectionTelemetryConfiguration d;

    public zzi(Bundle extras, Feature[] features, ConnectionTelemetryConfiguration telemetry) {
        this.a = extras;
        this.b = features;
        this.d = telemetry;
    }
}
