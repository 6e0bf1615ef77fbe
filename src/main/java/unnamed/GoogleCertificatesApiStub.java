/*
 * Binder stub base for the certificates API. asInterface converts a raw IBinder into a
 * CertificatesApi, returning the local object when the binder is in this process and a proxy
 * around the binder otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends BinderStub implements CertificatesApi {
    /**
     * Converts an {@link IBinder} to a certificates API interface, creating a proxy if
     * needed.
     */
    public static CertificatesApi asInterface(IBinder binder) {
        // A null binder yields null, not a proxy, so callers must check the result.
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        return (iInterface instanceof CertificatesApi)
                ? (CertificatesApi) iInterface
                : new CertificatesApiProxy(binder);
    }

    protected GoogleCertificatesApiStub() {
        super(null);
    }

}
