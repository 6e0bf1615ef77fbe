/*
 * Abstracts the thread that EventBus events are delivered on. An implementation reports whether
 * the caller is already on that thread and builds a Poster for a bus; LooperDispatcher binds both
 * to one Looper.
 */
package unnamed;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.greenrobot.eventbus.Poster;

public interface Dispatcher {

    boolean isCurrentThread();

    Poster newRequest(final EventBus request);

    /**
     * Creates posters bound to the given looper.
     */
    public static class LooperDispatcher implements Dispatcher {

        public final Looper looper;

        public LooperDispatcher(Looper looper) {
            this.looper = looper;
        }

        @Override
        public Poster newRequest(final EventBus request) {
            return new HandlerPoster(request, looper, 10);
        }

        @Override
        public boolean isCurrentThread() {
            // Looper.myLooper() is null on a thread with no looper, so this is then true only if
            // looper itself is null.
            return looper == Looper.myLooper();
        }
    }
}
