// Stand-in for Play services' binder stub base (com.google.android.gms.internal.common's stub class,
// obfuscated in the served play-services-basement): a local Binder registered under its descriptor.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
