// Stand-in for the ad SDK's base of its stats services: holds the context and names the service.
package unnamed;

import android.content.Context;

public abstract class AbstractStatService {
    protected final Context context;

    public AbstractStatService(Context context) {
        this.context = context;
    }

    public abstract String getServiceName();
}
