// Stand-in for the ad worker of the com.yao.guang ad SDK. One class for AdLoader2, AdLoader (app side),
// AdWorker, AdSlot (app side), AdHolder; the members are the forms the callers call.
// A load succeeds (on the main looper) with a placeholder NativeAdView, unless the position id is empty.
// show(activity) puts it into the AdConfig3 container, or over the activity's content when there is none
// (a full-screen ad). Order of callbacks: onAdLoaded; on show the show group (onAdShowed, onAdShow,
// onAdShown, onAdExposed, onAdExposure); a tap on the ad: onAdClicked, onAdClick. A full-screen ad, or one
// started with activate() (a splash), plays for PLAY_MILLIS, then the end group (video completed
// ..., onAdComplete, onAdShowFinished), the reward group, then the close group (onAdClosed, onAdDismissed);
// its close mark skips instead: the skip group (onSkip, onAdSkipped, onSkippedVideo, onVideoStopped), then
// the close group. A container ad's close mark gives the close group.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdLoader2 {
    public static final long PLAY_MILLIS = 5000;
    /** An ad type the view factories render (a native feed ad). */
    public static final int NATIVE_AD_TYPE = 51;

    private final Context context;
    private final AdRequest request;
    private final AdConfig3 config;
    private AdListener2 listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Status status = new Status();
    private boolean loading;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;
    private boolean timed;
    private View adView;
    private final Runnable playEnd = this::onPlayEnd;
    // the waterfall side: the source loader in use, the loaders kept per group key, their eCPM segments
    private AdListener2 loadListener;
    private AdLoader adLoader;
    private final Map<String, List<AdLoader>> groupPools = new HashMap<>();
    private final Map<String, EcpmSegments.EcpmSegment> segments = new HashMap<>();

    public AdLoader2(Context context, AdRequest request) {
        this(context, request, null, null);
    }

    public AdLoader2(Context context, AdRequest request, AdConfig3 config, AdListener2 listener) {
        this.context = context;
        this.request = request;
        this.config = config != null ? config : new AdConfig3();
        this.listener = listener != null ? listener : new AdListener2() {};
    }

    public void setAdListener(AdListener2 listener) {
        this.listener = listener != null ? listener : new AdListener2() {};
    }

    public void load() {
        if (destroyed || loading || (loaded && !shown)) return;
        loading = true;
        shown = false;
        handler.post(() -> {
            loading = false;
            if (destroyed) return;
            if (request == null || TextUtils.isEmpty(request.getPositionId())) {
                listener.onAdFailed("no ad position id");
                if (loadListener != null) loadListener.onAdFailed("no ad position id");
                return;
            }
            loaded = true;
            listener.onAdLoaded();
            if (loadListener != null) loadListener.onAdLoaded();
        });
    }

    /** Makes the ad play for PLAY_MILLIS and then end by itself once shown, as a splash does. */
    public void activate() {
        timed = true;
    }

    public void show() {
        if (context instanceof Activity) show((Activity) context);
    }

    public void show(Activity activity) {
        if (destroyed || !loaded || shown || activity == null || activity.isFinishing()) return;
        shown = true;
        ViewGroup container = config.getContainer();
        boolean fullScreen = container == null;
        ViewGroup parent = fullScreen ? (ViewGroup) activity.findViewById(android.R.id.content) : container;
        View view = null;
        if (config.getViewFactory() != null) {
            view = config.getViewFactory().create(NATIVE_AD_TYPE, activity, parent, new AdContext());
        }
        if (view == null) view = new NativeAdView(activity, parent);
        adView = view;
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        boolean playing = fullScreen || timed;
        view.setOnClickListener(v -> {
            listener.onAdClicked();
            listener.onAdClick();
        });
        if (view instanceof NativeAdView) {
            ((NativeAdView) view).getCloseView().setOnClickListener(v -> {
                if (playing) onSkipped(); else close();
            });
        }
        listener.onAdShowed();
        listener.onAdShow();
        listener.onAdShown();
        listener.onAdExposed();
        listener.onAdExposure();
        if (playing) handler.postDelayed(playEnd, PLAY_MILLIS);
    }

    private void onPlayEnd() {
        if (destroyed || adView == null) return;
        status.completed = true;
        listener.onVideoCompleted();
        listener.onVideoComplete();
        listener.onVideoFinished();
        listener.onVideoPlaybackCompleted();
        listener.onAdComplete();
        listener.onAdShowFinished();
        status.rewarded = true;
        listener.onRewardFinish();
        listener.onAdReward();
        listener.onRewardGranted();
        listener.onRewardEarned();
        listener.onUserEarnedReward();
        close();
    }

    private void onSkipped() {
        handler.removeCallbacks(playEnd);
        listener.onSkip();
        listener.onAdSkipped();
        listener.onSkippedVideo();
        listener.onVideoStopped();
        close();
    }

    private void close() {
        if (adView == null) return;
        removeView();
        listener.onAdClosed();
        listener.onAdDismissed();
        listener.onAdDismissed(null);
    }

    private void removeView() {
        handler.removeCallbacks(playEnd);
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }

    /** Takes the shown ad off the screen without callbacks. */
    public void dismiss() {
        removeView();
    }

    public void onResume() {
        // the placeholder has nothing to resume
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        removeView();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Stops what is pending before a show: a shown ad still on screen is taken off without callbacks,
     * and the loaded ad may be shown again (the callers show it next, after a close too); a load
     * under way goes on.
     */
    public void cancel() {
        removeView();
        shown = false;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isReady() {
        return loaded && !shown && !destroyed;
    }

    public Status getResult() {
        return status;
    }

    public Status currentAdInfo() {
        return loaded ? status : null;
    }

    // ---- the waterfall side (AdLoadManager, AdLoaderGroup) ----

    public String getSlotId() {
        return request != null ? request.getPositionId() : null;
    }

    public boolean isNormalMode() {
        return true;
    }

    public double getEcpmFloor() {
        return 0;
    }

    public AdListener2 getAdListener() {
        return listener;
    }

    /** Also told when a load ends (AdLoadManager hands the result on to the requests queued behind). */
    public void setLoadListener(AdListener2 loadListener) {
        this.loadListener = loadListener;
    }

    /** The source loader in use; a loaded slot that received none gets a placeholder source loader. */
    public AdLoader getAdLoader() {
        if (adLoader == null && loaded) {
            adLoader = new AdLoader(context, null, new PositionConfigBean.PositionConfigItem(getSlotId(), NATIVE_AD_TYPE, 0),
                    null, config, null) {};
            adLoader.setSlot(this);
            adLoader.load();
            adLoader.prepare();
        }
        return adLoader;
    }

    // ---- what the M_track reports (MTrackReporter) read: the root waterfall group of the load, a record per load ----
    public AdLoaderGroup rootGroup;
    private final Map<String, PosRecord> posRecords = new HashMap<>();

    public AdLoaderGroup getRootGroup() {
        return rootGroup;
    }

    public PositionKey getPositionKey() {
        return new PositionKey(getSlotId());
    }

    /** The record of the load with this track id. */
    public synchronized PosRecord getPosRecord(String trackId) {
        PosRecord record = posRecords.get(trackId);
        if (record == null) {
            record = new PosRecord();
            posRecords.put(trackId, record);
        }
        return record;
    }

    /** Takes the loader another request of the same position loaded. */
    public void receiveLoader(AdLoader loader) {
        adLoader = loader;
        loaded = true;
        shown = false;
        listener.onAdLoaded();
    }

    /** Into the shared pool (LoaderCache), for other requests of the position. */
    public void putInPool(String poolKey, AdLoader loader) {
        if (loader.getSlot() == null) loader.setSlot(this);
        LoaderCache.getInstance().put(poolKey, loader);
    }

    /** Into this request's own pool of the group. */
    public synchronized void putInPoolByKey(String groupKey, AdLoader loader) {
        List<AdLoader> pool = groupPools.get(groupKey);
        if (pool == null) {
            pool = new ArrayList<>();
            groupPools.put(groupKey, pool);
        }
        if (!pool.contains(loader)) pool.add(loader);
    }

    /** The best ready loader of this request's pools; filterCache leaves out loaders of other requests. */
    public synchronized AdLoader pickLoader(boolean filterCache, boolean useCurrentCriteria) {
        AdLoader best = null;
        for (List<AdLoader> pool : groupPools.values()) {
            for (AdLoader loader : pool) {
                if (!loader.ready || !loader.isValid() || (filterCache && loader.getSlot() != this)) continue;
                if (useCurrentCriteria && loader.getEcpm() < getEcpmFloor()) continue;
                if (best == null || best.getEcpm() < loader.getEcpm()) best = loader;
            }
        }
        return best;
    }

    public synchronized AdLoader findLoaderFor(String seq, String groupKey, int showState) {
        List<AdLoader> pool = groupPools.get(groupKey);
        if (pool == null) return null;
        for (AdLoader loader : pool) {
            if (String.valueOf(loader.getSeq()).equals(seq) && loader.getShowState() == showState) return loader;
        }
        return null;
    }

    /** The ad sources of this request's loaders. */
    public synchronized List<String> getChannelList() {
        List<String> channels = new ArrayList<>();
        for (List<AdLoader> pool : groupPools.values()) {
            for (AdLoader loader : pool) {
                if (!channels.contains(loader.getChannelName())) channels.add(loader.getChannelName());
            }
        }
        return channels;
    }

    public synchronized void putSegment(String groupKey, EcpmSegments.EcpmSegment segment) {
        segments.put(groupKey, segment);
    }

    public synchronized boolean hasSegment(String groupKey) {
        return segments.containsKey(groupKey);
    }

    public synchronized void clearSlot(String groupKey) {
        groupPools.remove(groupKey);
        segments.remove(groupKey);
    }

    /** The request as the waterfall's automatic strategy sees it: its key and the eCPM segments matched. */
    public static class AdSlotCopy {
        private final String slotKey;
        private final List<EcpmSegments.EcpmSegment> segments = new ArrayList<>();

        public AdSlotCopy(AdLoader2 slot) {
            this.slotKey = slot != null ? slot.getSlotId() : "EMPTY";
        }

        public String getSlotKey() {
            return slotKey;
        }

        /** The SDK settings forbid loading ads. */
        public boolean isForbidden() {
            return SettingsManager.getInstance().isAdsDisabled();
        }

        public void addSegment(EcpmSegments.EcpmSegment segment) {
            segments.add(segment);
        }
    }

    /** What the shown ad came to. */
    public static class Status {
        private boolean completed;
        private boolean rewarded;

        public boolean isCompleted() {
            return completed;
        }

        public boolean isRewarded() {
            return rewarded;
        }

        /** The placeholder earns nothing. */
        public double ecpm() {
            return 0;
        }
    }
}
