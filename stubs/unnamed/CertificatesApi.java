// Stand-in for Play services' IGoogleCertificatesApi (obfuscated in the served play-services-basement):
// the interface unnamed/GoogleCertificatesApiStub.java implements; the app calls none of its methods.
package unnamed;

import android.os.IInterface;

public interface CertificatesApi extends IInterface {
}
