/*
 * Binder interface for wrapped object references. Its Stub turns a raw IBinder into an
 * ObjectWrapper, preferring an implementation in the same process over a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

/**
 * Binder interface wrapping an object reference.
 */
public interface ObjectWrapper extends IInterface {
    
    public abstract static class Stub extends BaseBinderStub implements ObjectWrapper {
        
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }
        
        @RecentlyNonNull
        public static ObjectWrapper asInterface(@RecentlyNonNull IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local implementation comes back only when the binder belongs to this process and
            // was registered under this descriptor; the instanceof check also rejects an unrelated
            // interface type.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) localInterface;
            }
            // No matching local implementation was found, so a proxy wraps the binder instead.
            return new ObjectWrapperProxy(binder);
        }
    }
}
