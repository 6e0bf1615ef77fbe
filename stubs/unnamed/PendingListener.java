// Stand-in for the callback proxy of Play services' BaseGmsClient (obfuscated in
// play-services-basement): a result waiting on the client's handler; delivered once, or dropped
// when the client disconnects first.
package unnamed;

import android.util.Log;

import java.util.ArrayList;

public abstract class PendingListener<TListener> {
    protected final BaseGmsClient<?> client;
    private TListener listener;
    private boolean delivered;

    @SuppressWarnings("unchecked")
    public PendingListener(BaseGmsClient<?> client, TListener listener) {
        this.client = client;
        this.listener = listener;
        ArrayList<PendingListener<?>> pending = BaseGmsClient.getPendingListeners(client);
        synchronized (pending) {
            pending.add(this);
        }
    }

    protected abstract void deliverListener(TListener listener);

    protected abstract void onDeliverFailed();

    public final void deliver() {
        TListener current;
        synchronized (this) {
            current = listener;
            if (delivered) {
                Log.w("GmsClient", "Callback proxy " + this + " being reused. This is not safe.");
            }
        }
        if (current != null) {
            try {
                deliverListener(current);
            } catch (RuntimeException e) {
                onDeliverFailed();
                throw e;
            }
        } else {
            onDeliverFailed();
        }
        synchronized (this) {
            delivered = true;
        }
        unregister();
    }

    public final void clearListener() {
        synchronized (this) {
            listener = null;
        }
    }

    public final void unregister() {
        clearListener();
        ArrayList<?> pending = BaseGmsClient.getPendingListeners(client);
        synchronized (pending) {
            pending.remove(this);
        }
    }
}
