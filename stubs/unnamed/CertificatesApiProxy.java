// Stand-in for Play services' IGoogleCertificatesApi proxy (obfuscated in the served
// play-services-basement): wraps a remote binder under the certificates API descriptor.
package unnamed;

import android.os.IBinder;

public final class CertificatesApiProxy extends BaseBinderProxy implements CertificatesApi {
    public CertificatesApiProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
}
