// Stand-in for Play services' internal Handler subclass (obfuscated in play-services-basement): a
// plain Handler on the given looper with a callback.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
