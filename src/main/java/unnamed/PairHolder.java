package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class PairHolder {
    public final Object second;
    public final EventBus first;

    public PairHolder(EventBus first, Object second) {
        this.first = first;
        this.second = second;
    }
}
