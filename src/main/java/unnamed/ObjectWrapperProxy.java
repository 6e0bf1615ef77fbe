/*
 * Stores the binder given at construction and returns that same binder from asBinder, adding no
 * calls of its own.
 */
package unnamed;

import android.os.IBinder;

/** Remote side of ObjectWrapper: holds the binder it talks to. */
public class ObjectWrapperProxy implements ObjectWrapper {
    private final IBinder remote;

    public ObjectWrapperProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
