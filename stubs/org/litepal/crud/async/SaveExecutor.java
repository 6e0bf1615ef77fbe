// Stand-in for LitePal 3.x's org.litepal.crud.async.SaveExecutor (not served): runs a save off the main thread and
// hands its outcome to the listener on the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Callable;
import org.litepal.crud.callback.SaveCallback;

public class SaveExecutor {
    private final Callable<Boolean> save;

    public SaveExecutor(Callable<Boolean> save) { this.save = save; }

    public void listen(SaveCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean success;
            try {
                success = save.call();
            } catch (Exception e) {
                success = false;
            }
            final boolean result = success;
            if (callback != null) main.post(() -> callback.onFinish(result));
        }).start();
    }
}
