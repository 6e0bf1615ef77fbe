/*
 * Client-side binder proxy for the remote interface registered under the IFragmentWrapper
 * descriptor, exposing fragment queries and commands through the FragmentWrapper contract.
 * Fragment references cross the interface as FragmentWrapper values, and views, activities and
 * roots cross it as ObjectWrapper handles rather than the objects themselves.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public final class FragmentWrapperProxy extends BaseBinderProxy implements FragmentWrapper {
    /**
     * Passes the remote binder together with the interface descriptor string to the base proxy
     * class.
     */
    public FragmentWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IFragmentWrapper");
    }

    /**
     * The container arrives as an ObjectWrapper handle, the same kind of handle that getView,
     * getActivity and getRoot hand back.
     */
    @Override
    public final void setContainer(ObjectWrapper objectWrapper) throws RemoteException {
        throw null;
    }

    @Override
    public final ObjectWrapper getView() throws RemoteException {
        throw null;
    }

    @Override
    public final int getId() throws RemoteException {
        throw null;
    }

    @Override
    public final void setHost(ObjectWrapper objectWrapper) throws RemoteException {
        throw null;
    }

    @Override
    public final String getTag() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isAdded() throws RemoteException {
        throw null;
    }

    /**
     * Parent and target fragments come back as FragmentWrapper values, so a caller can keep
     * walking the fragment relationships through this same interface.
     */
    @Override
    public final FragmentWrapper getParentFragment() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isDetached() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isHidden() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isInLayout() throws RemoteException {
        throw null;
    }

    @Override
    public final void setHasOptionsMenu(boolean z) throws RemoteException {
        throw null;
    }

    @Override
    public final void startActivityForResult(Intent intent, int i) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isMenuVisible() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isRemoving() throws RemoteException {
        throw null;
    }

    @Override
    public final void setRetainInstance(boolean z) throws RemoteException {
        throw null;
    }

    @Override
    public final void setUserVisibleHint(boolean z) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isResumed() throws RemoteException {
        throw null;
    }

    @Override
    public final void startActivity(Intent intent) throws RemoteException {
        throw null;
    }

    @Override
    public final ObjectWrapper getActivity() throws RemoteException {
        throw null;
    }

    @Override
    public final void setHidden(boolean z) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isVisible() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isStateSaved() throws RemoteException {
        throw null;
    }

    @Override
    public final Bundle getArguments() throws RemoteException {
        throw null;
    }

    @Override
    public final ObjectWrapper getRoot() throws RemoteException {
        throw null;
    }

    @Override
    public final FragmentWrapper getTargetFragment() throws RemoteException {
        throw null;
    }

    @Override
    public final int getTargetRequestCode() throws RemoteException {
        throw null;
    }
}
