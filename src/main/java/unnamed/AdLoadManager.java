package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdLoadManager {

    public final Map<String, CopyOnWriteArrayList<LoadWaiter>> loaderQueues = new ConcurrentHashMap<>();

    public static AdLoadManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public boolean requestLoad(String loaderId, AdLoader2 listener) {
        if (TextUtils.isEmpty(loaderId)) {
            return false;
        }
        CopyOnWriteArrayList<LoadWaiter> waiters;
        if (loaderQueues.containsKey(loaderId)) {
            waiters = loaderQueues.get(loaderId);
            if (waiters == null) {
                waiters = new CopyOnWriteArrayList<>();
            }
        } else {
            waiters = new CopyOnWriteArrayList<>();
            loaderQueues.put(loaderId, waiters);
        }

        final LoadWaiter nextWaiter = new LoadWaiter();
        nextWaiter.setListener(listener);
        if (waiters.isEmpty()) {
            // the first requester loads; the result is then handed to everyone queued behind it
            nextWaiter.setLoading(true);
            listener.setLoadListener(new RequestCallback(listener) {
                @Override
                public void onAdFailed(String errorMsg) {
                    final List<LoadWaiter> nextWaiters = takeWaiters(request);
                    if (nextWaiters == null) {
                        return;
                    }
                    for (LoadWaiter waiter1 : nextWaiters) {
                        waiter1.getListener().getAdListener().onAdFailed(errorMsg);
                    }
                    loaderQueues.remove(request.getSlotId());
                }

                @Override
                public void onAdLoaded() {
                    final List<LoadWaiter> nextWaiters = takeWaiters(request);
                    if (nextWaiters == null) {
                        return;
                    }
                    AdLoader adLoader = request.getAdLoader();
                    if (adLoader != null) {
                        adLoader.markShared();
                        for (LoadWaiter waiter1 : nextWaiters) {
                            adLoader.incrementShareCount();
                            waiter1.getListener().receiveLoader(adLoader);
                        }
                        loaderQueues.remove(request.getSlotId());
                    } else {
                        onAdFailed("\u52a0\u8f7d\u5931\u8d25");
                    }
                }
            });
            listener.load();
            waiters.add(nextWaiter);
            return false;
        } else if (waiters.contains(nextWaiter)){
            LoadWaiter waiter = waiters.get(waiters.indexOf(nextWaiter));
            if (waiter.getListener() == listener) {
                return false;
            } else if (waiter.isLoading()){
                AppLogger.info("ygsdk_AD_LOAD", "\u865a\u62df\u4f4d\u5df2\u7ecf\u6709\u5bbf\u4e3bAdWorker\u52a0\u8f7d\uff0c\u91cd\u590d\u6dfb\u52a0\uff0c\u5ffd\u7565");
                return false;
            } else {
                waiters.add(nextWaiter);
            }
        } else {
            waiters.add(nextWaiter);
        }
        return true;
    }

    public final List<LoadWaiter> takeWaiters(AdLoader2 request) {
        final String loaderId = request.getSlotId();
        if (loaderId == null) {
            return null;
        }
        if (loaderQueues.containsKey(loaderId)) {
            CopyOnWriteArrayList<LoadWaiter> nextWaiters = loaderQueues.get(loaderId);
            if (nextWaiters == null || nextWaiters.isEmpty()) {
                return null;
            }
            LoadWaiter waiter = new LoadWaiter();
            waiter.setListener(request);
            nextWaiters.remove(waiter);
            return nextWaiters;
        }
        return null;
    }

    public void onLoadTimeout(AdLoader2 request) {
        String loaderId = (request != null) ? request.getSlotId() : null;
        if (loaderId != null) {
            List<LoadWaiter> nextWaiters = takeWaiters(request);
            if (nextWaiters != null) {
                for (LoadWaiter waiter1 : nextWaiters) {
                    waiter1.getListener().getAdListener().onAdFailed("\u52a0\u8f7d\u8d85\u65f6");
                }
            }
            loaderQueues.remove(loaderId);
        }
    }

    public boolean isLoadable(AdLoader2 request) {
        String loaderId = request != null ? request.getSlotId() : null;
        if (loaderId == null) {
            return true;
        }
        AdLoader adLoader = request.getAdLoader();
        if (adLoader != null && !adLoader.isReleased()) {
            if (adLoader.isLoading()) {
                return false;
            }
            if (adLoader.isLoaded()) {
                return false;
            }
        }
        return true;
    }

    public static class InstanceHolder {
        public static final AdLoadManager INSTANCE = new AdLoadManager();

        public static AdLoadManager getInstance() {
            return INSTANCE;
        }
    }

    public static class LoadWaiter {
        private boolean loading;
        private AdLoader2 listener;

        public LoadWaiter() {
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }

        public AdLoader2 getListener() {
            return listener;
        }

        public void setListener(AdLoader2 listener) {
            this.listener = listener;
        }

        public boolean isLoading() {
            return loading;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadWaiter)) {
                return false;
            }
            LoadWaiter other = (LoadWaiter) obj;
            return listener.equals(other.listener);
        }
    }

    public static class RequestCallback implements AdListener2 {
        public final AdLoader2 request;

        public RequestCallback(AdLoader2 request) {
            this.request = request;
        }
    }

}
