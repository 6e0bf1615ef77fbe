/*
 * attachInterface makes queryLocalInterface return this very object for its descriptor inside the
 * same process, and asBinder hands back the same object.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Local side of a binder interface: registers itself under its descriptor. */
public abstract class BaseBinderStub extends Binder implements IInterface {
    protected BaseBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
