// Stand-in for the per-source ad loader base of the com.yao.guang ad SDK (one class for AdLoader and
// BaseAdLoader, the base of its GDT / Baidu / Kuaishou loaders; handed to AdLoadListener). A loader is
// a node of its AdLoaderGroup's waterfall chain (prev / next). load() asks the source: loadAd() ->
// requestAd(), which in this base answers a plain placeholder ad at once; showAd(activity) ->
// attachAdView(activity) puts a placeholder NativeAdView into the AdConfig3 container.
package com.yao.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.AdConfig;
import unnamed.AdConfig3;
import unnamed.AdInfo2;
import unnamed.AdListener2;
import unnamed.AdLoader2;
import unnamed.AdLoaderGroup;
import unnamed.AdReporter;
import unnamed.EcpmSegments;
import unnamed.NativeAdView;

public abstract class AdLoader {
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** How a source shows a loaded ad (the Baidu image / video strategies). */
    public interface ShowStrategy {
        void show(AdShowCallback callback);
    }

    /** Told when a shown ad is done. */
    public static class AdShowCallback {
        private final AdListener2 listener;
        private final Runnable onDone;

        public AdShowCallback(AdListener2 listener, Runnable onDone) {
            this.listener = listener;
            this.onDone = onDone;
        }

        public void onComplete() {
            if (listener != null) listener.onAdShowFinished();
            if (onDone != null) onDone.run();
        }
    }

    /** The material (creative) of the loaded ad. */
    public static class MaterialInfo {
        private String materialId;

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }
    }

    public final ContextWrapper context;
    public final AdConfig adSource;
    public final PositionConfigBean.PositionConfigItem positionItem;
    public AdListener2 listener;
    public final AdConfig3 strategy;
    public final String transId;
    public final String posId;
    public final String logTag;
    public String extra;
    public int price;
    public ShowStrategy adStrategy;
    public final MaterialInfo materialInfo = new MaterialInfo();

    public boolean processed;
    public boolean loading;
    public boolean loaded;
    public boolean ready;
    public boolean shown;
    private boolean failed;
    private boolean released;
    private boolean repeated;
    private boolean shared;
    private int shareCount;
    private int errorCode;
    private int showState;
    private int index;
    private final int seq = SEQ.incrementAndGet();
    private double ecpm;
    private double bidEcpm;
    private Map<String, Object> extraInfo = new HashMap<>();
    private EcpmSegments.EcpmSegment ecpmSegment;
    private AdLoader prev;
    private AdLoader next;
    private AdLoaderGroup group;
    private AdLoader2 slot;
    private final AdInfo2 adInfo = new AdInfo2();

    public AdLoader(Context context, AdConfig adSource, PositionConfigBean.PositionConfigItem positionItem,
                    AdListener2 listener, AdConfig3 strategy, String transId) {
        this.context = context instanceof ContextWrapper ? (ContextWrapper) context : new ContextWrapper(context);
        this.adSource = adSource;
        this.positionItem = positionItem;
        this.listener = listener;
        this.strategy = strategy;
        this.transId = transId;
        this.posId = positionItem != null ? positionItem.getAdId() : null;
        this.logTag = "ygsdk_" + getChannelName() + "_" + posId;
    }

    // ---- load ----

    public void load() {
        loading = true;
        loadAd();
    }

    public void loadAd() {
        requestAd();
    }

    /** The plain source: a placeholder ad is there at once. */
    public void requestAd() {
        loading = false;
        loaded = true;
        if (listener != null) listener.onAdLoaded();
    }

    public RequestParameters.Builder buildRequestParameters() {
        return new RequestParameters.Builder();
    }

    public void notifyLoadError(String message) {
        if (listener != null) listener.onAdFailed(message);
    }

    /** The request is over without an ad. */
    public void finishFailure() {
        loading = false;
        loaded = true;
        failed = true;
    }

    /** Back to "not requested". */
    public void resetLoad() {
        loading = false;
        loaded = false;
        ready = false;
    }

    public void onError(String message) {
        finishFailure();
        notifyLoadError(message);
    }

    public void reportFailure(String message, int code, int type) {
        errorCode = code;
        AdReporter.reportError(type, posId + ": " + message);
    }

    /** Makes a loaded ad ready to show. */
    public void prepare() {
        ready = loaded && !failed && !released;
    }

    public void notifyLoaded() {
        if (listener != null) listener.onAdLoaded();
    }

    public ContextWrapper getContextWrapper() {
        return context;
    }

    public AdConfig getAdSource() {
        return adSource;
    }

    public AdSourceType getAdSourceType() {
        return null;
    }

    public Object getAdInstance() {
        return null;
    }

    public Object getAdObject() throws Throwable {
        return getAdInstance();
    }

    // ---- show ----

    public void showAd(Activity activity) {
        attachAdView(activity);
        onShowFinished();
    }

    public void attachAdView(Activity activity) {
        ViewGroup container = strategy != null ? strategy.getContainer() : null;
        if (container == null) return;
        container.addView(new NativeAdView(activity, container));
        if (listener != null) listener.onAdShowed();
    }

    public void onShowFinished() {
        shown = true;
        showState = 1;
    }

    public int getShowState() {
        return showState;
    }

    // ---- price / bidding ----

    public boolean supportsBidding() {
        return false;
    }

    public double parseEcpm(String level) {
        try {
            return Double.parseDouble(level);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public void reportEcpm(double ecpm) {
        this.ecpm = ecpm;
        this.bidEcpm = ecpm;
    }

    public void setEcpm(int ecpm, String level) {
        this.price = ecpm;
        reportEcpm(ecpm > 0 ? ecpm : parseEcpm(level));
    }

    public double getEcpm() {
        return ecpm;
    }

    public double getBidEcpm() {
        return bidEcpm;
    }

    /** A source without bidding has nothing to tell the winner. */
    public void onBidWin() {
    }

    public void onBidLoss(String adnId, int ecpm) {
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo != null ? extraInfo : new HashMap<>();
    }

    public JSONObject buildExtraInfo() throws Throwable {
        return buildAdInfo(getAdInstance());
    }

    public JSONObject buildAdInfo(Object ad) throws Throwable {
        JSONObject info = new JSONObject(extraInfo);
        info.put("codeId", posId);
        info.put("ecpm", ecpm);
        if (ad != null) info.put("adClass", ad.getClass().getSimpleName());
        return info;
    }

    public void setEcpmSegment(EcpmSegments.EcpmSegment segment, String note) {
        this.ecpmSegment = segment;
    }

    // ---- state ----

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isValid() {
        return !released && !repeated;
    }

    public void release() {
        released = true;
        ready = false;
    }

    /** Gives the loader up: it leaves its group. */
    public void abandon() {
        group = null;
    }

    public void markShared() {
        shared = true;
    }

    public void incrementShareCount() {
        shareCount++;
    }

    public boolean hasErrorCode(int code) {
        return errorCode == code;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setRepeated(boolean repeated) {
        this.repeated = repeated;
    }

    // ---- identity ----

    public AdInfo2 getAdInfo() {
        adInfo.setAdPosId(slot != null ? slot.getSlotId() : posId);
        adInfo.setPlatformId(getChannelName());
        adInfo.setSourceId(getSourceId());
        adInfo.setSourceName(getChannelName());
        adInfo.setEcpm(ecpm);
        adInfo.setBidEcpm(bidEcpm);
        return adInfo;
    }

    public String getChannelName() {
        return adSource != null ? adSource.getSourceName() : "";
    }

    public String getSourceId() {
        return getChannelName();
    }

    public String getCodeId() {
        return posId;
    }

    public String getPositionName() {
        return slot != null ? slot.getSlotId() : posId;
    }

    public int getSeq() {
        return seq;
    }

    public int getPriority() {
        return positionItem != null ? positionItem.getPriority() : 0;
    }

    // ---- chain ----

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoaderGroup getGroup() {
        return group;
    }

    public void setGroup(AdLoaderGroup group) {
        this.group = group;
    }

    public String getGroupKey() {
        return group != null ? group.getGroupKey() : null;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** The loader's place in its group's eCPM order. */
    public int getEcpmIndex() {
        return index;
    }

    public AdLoader2 getSlot() {
        return slot;
    }

    public void setSlot(AdLoader2 slot) {
        this.slot = slot;
    }

    public AdLoader2.AdSlotCopy getSlotCopy() {
        return new AdLoader2.AdSlotCopy(slot);
    }
}
