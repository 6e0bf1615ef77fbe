// Stand-in for Play services' IFragmentWrapper (com.google.android.gms.dynamic, obfuscated in the
// served play-services-basement): the remote fragment interface that unnamed/FragmentWrapperProxy.java implements.
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface FragmentWrapper extends IInterface {
        void setContainer(ObjectWrapper objectWrapper) throws RemoteException;
        ObjectWrapper getView() throws RemoteException;
        int getId() throws RemoteException;
        void setHost(ObjectWrapper objectWrapper) throws RemoteException;
        String getTag() throws RemoteException;
        boolean isAdded() throws RemoteException;
        FragmentWrapper getParentFragment() throws RemoteException;
        boolean isDetached() throws RemoteException;
        boolean isHidden() throws RemoteException;
        boolean isInLayout() throws RemoteException;
        void setHasOptionsMenu(boolean z) throws RemoteException;
        void startActivityForResult(Intent intent, int i) throws RemoteException;
        boolean isMenuVisible() throws RemoteException;
        boolean isRemoving() throws RemoteException;
        void setRetainInstance(boolean z) throws RemoteException;
        void setUserVisibleHint(boolean z) throws RemoteException;
        boolean isResumed() throws RemoteException;
        void startActivity(Intent intent) throws RemoteException;
        ObjectWrapper getActivity() throws RemoteException;
        void setHidden(boolean z) throws RemoteException;
        boolean isVisible() throws RemoteException;
        boolean isStateSaved() throws RemoteException;
        Bundle getArguments() throws RemoteException;
        ObjectWrapper getRoot() throws RemoteException;
        FragmentWrapper getTargetFragment() throws RemoteException;
        int getTargetRequestCode() throws RemoteException;
}
