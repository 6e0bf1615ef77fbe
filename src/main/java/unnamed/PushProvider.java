/*
 * Declares a push channel's set-up and type; the four alias methods default to returning false, so
 * a channel without alias support needs no overrides.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/** A vendor push channel: init, its type, and alias (un)binding where the vendor has it. */
public interface PushProvider {
    void init(Application application);

    int getType();

    default boolean setAlias(Context context, String alias) {
        return false;
    }

    default boolean deleteAlias(Context context, String alias) {
        return false;
    }

    default boolean bindAlias(Context context, String alias) {
        return false;
    }

    default boolean unbindAlias(Context context, String alias) {
        return false;
    }
}
