package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * M_track 埋点（M_prepare / M_get / M_show）上报
 */
public class MTrackReporter {

    public static final String TAG = "M_track";

    public final String positionId;
    public final TrackState track;
    public Long firstShowTime; // 第一次调用展示的时间
    public final AtomicBoolean sessionUsed;
    public final AtomicBoolean mGetCalled;
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_ONE = 1;

    public MTrackReporter(String positionId) {
        this.positionId = positionId;
        this.track = new TrackState();
        this.track.setPositionId(positionId);
        this.sessionUsed = new AtomicBoolean(false);
        this.mGetCalled = new AtomicBoolean(false);
    }

    public void prepare(String strategyId) {
        if (!TextUtils.isEmpty(strategyId)) {
            track.setStrategyKey(strategyId);
        }
        if (SceneAdSdk.getConfig().isMTrackEnabled()) {
            track.setPrepareTime(SystemClock.uptimeMillis());
            AppLogger.i(TAG, "自动调用M_prepare");

            refreshSessionId();
            MTrackUploader.uploadPrepare(track);
        } else {
            AppLogger.i(TAG, "M_get/M_show 功能未启用，不调用M_prepare");
        }
    }

    /**
     * 第一次 自动策略
     */
    public void applyAutoStrategyFirst(PositionConfigBean positionConfigBean) {
        track.setStrategyRound(0);
        track.setAutoStrategyId(positionConfigBean.getAutoStrategyId());
        track.setAutoStrategyType(positionConfigBean.getAutoStrategyType());
        boolean hasAdConfig = positionConfigBean.getAdConfig() != null && positionConfigBean.getAdConfig().size() > 0;
        if (hasAdConfig) {
            setAutoFilled();
        } else {
            setStrategyEmpty();
        }
    }

    /**
     * 第二次 自动策略
     */
    public void applyAutoStrategySecond(PositionConfigBean positionConfigBean) {
        track.setStrategyRound(1);
        track.setAutoStrategyId(positionConfigBean.getAutoStrategyId());
        track.setAutoStrategyType(positionConfigBean.getAutoStrategyType());
        boolean hasAdConfig = positionConfigBean.getAdConfig() != null && positionConfigBean.getAdConfig().size() > 0;

        if (hasAdConfig) {
            setAutoFilled();
        } else {
            setStrategyEmpty();
        }
    }

    /**
     * 展示失败
     */
    public void trackShowFail(AdLoader2 adLoaderUC, AdLoader adLoader, AdError2 error) {
        if (error != null && error.getCode() == 701) {
            return;
        }

        if (track.getSessionId() == null || !SceneAdSdk.getConfig().isMTrackEnabled()) {
            AppLogger.i(TAG, "M_get/M_show 功能未启用，不上报trackMShow fail");
            return;
        }

        if (adLoader != null) {
            double ofBidding = adLoader.getAdInfo().getBidEcpm();
            double highestEcpmValue = adLoader.getAdInfo().getHighestEcpm();
            track.setBidEcpm(ofBidding);
            track.setHighestEcpm(highestEcpmValue);
        }
        track.setShowSuccess(false);
        if (error != null) {
            track.setErrorCode(error.getCode());
            track.setErrorMessage(error.getMessage());
        }
        AppLogger.i(TAG, "updateOnAdShowFail");
        handleTimeoutFail(adLoaderUC);
    }

    /**
     * 展示成功
     */
    public void trackShow(AdLoader2 adLoaderUC, AdLoader adLoader) {
        if (track.getSessionId() == null || !SceneAdSdk.getConfig().isMTrackEnabled()) {
            AppLogger.i(TAG, "M_get/M_show 功能未启用，不上报trackMShow");
            return;
        }

        if (adLoader != null) {
            double ofBidding = adLoader.getAdInfo().getBidEcpm();
            double highestEcpmValue = adLoader.getAdInfo().getHighestEcpm();
            track.setBidEcpm(ofBidding);
            track.setHighestEcpm(highestEcpmValue);
        }
        track.setShowSuccess(true);
        track.setErrorType(0);
        track.setResultCode(200);
        track.setErrorMessage("");

        AppLogger.i(TAG, "updateOnAdShow");
        handleTimeoutFail(adLoaderUC);
    }

    public final void handleTimeoutFail(AdLoader2 adLoaderUC) {
        // 处理超时失败情况（错误码为 500）
        if (track.getErrorCode() == 500) {
            String adPosKey = track.getTrackId();
            if (!TextUtils.isEmpty(adPosKey)) {
                PosRecord savePosKey = adLoaderUC.getPosRecord(adPosKey);
                boolean isReportTimeoutMShow = savePosKey.isTimeoutShowReported();
                // 没有上报过则延后上报 MShow
                if (!isReportTimeoutMShow) {
                    savePosKey.setTimeoutShowReported(true);
                    track.setShowRequestingLevel(getRequestingLevel(adLoaderUC.getRootGroup()));
                    AppLogger.i(TAG, "超时失败的情况，MShow延时上报");
                    return; // 延时上报
                }
            }
        }

        // 设置请求层级，执行Fill-M_show上报
        track.setShowRequestingLevel(getRequestingLevel(adLoaderUC.getRootGroup()));
        mGetCalled.set(false);
        sessionUsed.set(false);
        // 执行上报
        reportShow(adLoaderUC.getRootGroup());
    }

    /**
     * 外部延时超时上报触发
     */
    public void onShowTimeout(AdLoaderGroup mAdLoaderRootGroup) {
        AppLogger.i(TAG, "超时失败延迟上报的情况，开始上报MShow");
        reportShow(mAdLoaderRootGroup);
    }

    /**
     * 上报 M_show 事件
     */
    public final void reportShow(AdLoaderGroup mAdLoaderRootGroup) {
        int fillLevel = getFillLevel(mAdLoaderRootGroup);
        track.setFillLevel(fillLevel);
        AppLogger.i(TAG, "上报M_show");
        MTrackUploader.uploadShow(track);
    }

    /**
     * 记录首次调用展示的时间，并确保已有 sessionId 与 M_get
     */
    public void recordFirstShow(AdLoader2 adLoaderUC, String adPosId, String sessionId) {
        if (!SceneAdSdk.getConfig().isMTrackEnabled()) {
            return;
        }

        ensureSession(adLoaderUC);

        if (firstShowTime == null) {
            long now = SystemClock.uptimeMillis();
            AppLogger.i(TAG, "记录广告位[" + adPosId + "], SessionId[" + sessionId + "]首次调用展示的时间：" + now);
            firstShowTime = now;
        } else {
            AppLogger.i(TAG, "广告位[" + adPosId + "], SessionId[" + sessionId + "]多次调用展示，当前时间为：" + SystemClock.uptimeMillis() + "，首次调用时间为：" + firstShowTime);
        }
    }

    /**
     * 返回首次调用展示的时间，未记录过则返回当前时间
     */
    public long getFirstShowTime(String sessionId) {
        long firstTime = firstShowTime != null ? firstShowTime : SystemClock.uptimeMillis();
        AppLogger.i(TAG, "返回广告位[" + positionId + "], SessionId[" + sessionId + "]获取首次调用展示的时间：" + firstTime);
        return firstTime;
    }

    /**
     * 确保 sessionId 与 M_get 的正确性
     */
    public final void ensureSession(AdLoader2 adLoaderUC) {
        boolean isNewSession = !sessionUsed.get();
        boolean notCallMGet = !mGetCalled.get();
        boolean isNotSessionIdMGet = isNewSession || notCallMGet;
        if (!isNotSessionIdMGet) return;

        // 刷新sessionId，补全触发M_get事件
        if (isNewSession) {
            AppLogger.i(TAG, "触发M_show时，当前sessionId，已被使用过，补充一个M_get，并刷新sessionId");
            refreshSessionId();
        } else {
            AppLogger.i(TAG, "触发M_show时，没有配套调用mGet，补一个M_get 事件");
        }
        // 补全M_get事件
        trackGetInner(adLoaderUC);
    }

    /**
     * MGet 事件内部调用的 api
     */
    public final void trackGetInner(AdLoader2 adLoaderUC) {
        AppLogger.i(TAG, "调用 trackMGetInner");
        trackGet(adLoaderUC);
    }

    /**
     * 上报 M_get
     *
     * @param adLoaderUC 广告加载类
     */
    public void trackGet(AdLoader2 adLoaderUC) {
        AdLoader adLoader = adLoaderUC.getAdLoader();
        PositionKey adPosKey = adLoaderUC.getPositionKey();
        String adTrackId = adLoaderUC.getRootGroup() != null ? adLoaderUC.getRootGroup().getTrackId() : "";

        // 先检测MGet是否开启，关闭则不创建 sessionId，不执行补充M_get
        enableTrack(LEVEL_ONE, getAdPosKey(adPosKey));

        if (track.getSessionId() == null) {
            AppLogger.i(TAG, "MGet功能未启用，不需要上报M_get");

            AppLogger.i(TAG, "手动调用M_get，设置MTrack功能为开");
            return;
        }

        if (TextUtils.isEmpty(adTrackId)) {
            AppLogger.i(TAG, "先调用AdWorker.load()，再调用trackMGet()");
            return;
        }

        mGetCalled.set(true);
        long now = SystemClock.uptimeMillis();
        track.setMGetTime(now);
        if (track.getFirstMGetTime() == null) {
            track.setFirstMGetTime(now);
        }

        AppLogger.i(TAG, "本次调用MGet的preTake耗时：" + (track.getMGetTime() - track.getPrepareTime()) + "，真实按第一次调用的preTake：" + track.getRealPreTake());

        AdInfo2 adInfo = adLoaderUC.getPosRecord(adTrackId).getAdInfo();
        boolean isUsableRead = adInfo != null && !TextUtils.isEmpty(adInfo.getSourceId());
        if (isUsableRead) {
            track.setBidEcpm(adInfo.getBidEcpm());
            track.setHighestEcpm(adInfo.getHighestEcpm());
            track.setEcpm(adInfo.getEcpm());
            track.setSourceId(adInfo.getSourceId());
            track.setSourceName(adInfo.getSourceName());
        } else if (track.getStrategyRound() == 1) { // 保障第二次策略的异常值
            track.setEcpm(-1.0);
            track.setSourceId("");
            track.setSourceName("");
        } else {
            track.setEcpm(0.0);
        }

        track.setForbiddenWithLoader(false);
        // 策略禁止广告加载
        AdLoader2.AdSlotCopy adSlotCopy = new AdLoader2.AdSlotCopy(adLoaderUC);
        boolean isForbidden = adSlotCopy.isForbidden();
        if (isForbidden) {
            // 禁止加载的情况
            if (adLoader != null) {
                track.setForbiddenWithLoader(true);
                track.setLoadState(4);
            } else {
                track.setLoadState(3);
            }

            track.setMGetRequestingLevel(-2);
        } else {
            // 设置请求层级
            long startTime = System.currentTimeMillis();
            int level = getRequestingLevel(adLoaderUC.getRootGroup());
            track.setMGetRequestingLevel(level);
            long time = System.currentTimeMillis() - startTime;
            AppLogger.i(TAG, "setMGetRequestingLevel：" + track.getMGetRequestingLevel() + "，调用耗时：" + time + "ms");
        }

        if (track.getFirstPreTake() == null) {
            track.setFirstPreTake(track.getCurrentPreTake());
        }

        if (sessionUsed.compareAndSet(false, true)) {
            AppLogger.i(TAG, "上一次sessionId，已有展示，刷新sessionId");
            refreshSessionId();
        }

        AppLogger.i(TAG, "上报M_get");
        MTrackUploader.uploadGet(track);
    }

    /**
     * 手动调用 M_prepare，开启 MTrack 功能
     */
    public void manualPrepare(String autoStrategyId) {
        enableTrack(LEVEL_NONE, autoStrategyId);
        AppLogger.i(TAG, "手动调用M_prepare，设置MTrack功能为开");
    }

    public final void enableTrack(int level, String autoStrategyId) {
        SceneAdParams control = SceneAdSdk.getConfig();
        if (control != null && SceneAdSdk.isMTrackAllowed()) {
            control.setMTrackEnabled(true);
            if (level == LEVEL_ONE
                    && TextUtils.isEmpty(track.getSessionId())) {
                prepare(autoStrategyId);
            }
        }
    }

    public String getSessionId() {
        return track.getSessionId();
    }

    public TrackState getTrack() {
        return track;
    }

    public final void refreshSessionId() {
        track.setSessionId(SessionIdGenerator.generate());
        AppLogger.i(TAG, "设置新的SessionId " + track.getSessionId());
        sessionUsed.set(true);
    }

    public void setStrategyEmpty() {
        track.setLoadState(2);
    }

    public void setAutoFilled() {
        track.setLoadState(1);
    }

    public final String getAdPosKey(PositionKey adPosKey) {
        return adPosKey != null ? adPosKey.getValue() : null;
    }

    public void reset() {
        track.setPreTake(0);
        firstShowTime = null;
        track.setStrategyRound(2);

        track.setFirstPreTake(null);
        track.setFirstMGetTime(null);

        track.setShowRequestingLevel(-1);

        track.setBidEcpm(0);
        track.setHighestEcpm(0.0);
        track.setEcpm(-1);

        track.setSourceName("");
        track.setSourceId("");

        track.setLoadState(0);
    }

    public void setPreTake(long value) {
        track.setPreTake(value);
    }

    public void initFromConfig(PositionConfigBean config, String sessionId) {
        track.setPositionId(positionId);
        track.setAdPosName(config.getAdPosName());
        track.setAdPositionType(config.getAdPositionType());
        track.setAdPositionTypeName(config.getAdPositionTypeName());
        track.setVAdPosId(config.getVAdPosId());
        track.setVadPosName(config.getVadPosName());
        track.setStgId(config.getStgId());
        track.setStgName(config.getStgName());
        track.setCrowdId(config.getCrowdId());
        track.setRequestSessionId(sessionId);

        PositionConfigBean.PositionConfigItem lastConfig = null;
        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            lastConfig = (PositionConfigBean.PositionConfigItem) config.getAdConfig().get(config.getAdConfig().size() - 1);
        }
        int lastPriorityS = lastConfig != null ? lastConfig.getPriorityS() : 0;

        track.setLastPriorityS(lastPriorityS);
    }

    // 根据策略拉取的状态更新策略ID
    public void updateStrategy(EcpmSegments.EcpmSegment strategyMain) {
        String autoStrategyId = strategyMain != null ? strategyMain.strategyId : null;
        if (TextUtils.isEmpty(autoStrategyId)) {
            return;
        }

        // 尝试读取旧的策略ID
        String oldAutoStrategyId = track.getAutoStrategyId();
        if (TextUtils.isEmpty(oldAutoStrategyId)) {
            // 从未设置的情况
            track.setAutoStrategyId(autoStrategyId);
            return;
        }

        // 有旧值，且两次不一致，更新
        boolean unequal = !autoStrategyId.equals(oldAutoStrategyId);
        if (unequal) {
            track.setAutoStrategyId(autoStrategyId);
        }
    }


    /****** 内部分层逻辑 ******/
    public final int getRequestingLevel(AdLoaderGroup adLoaderRootGroup) {
        AppLogger.d(TAG, "getRequestingStgLevel ");
        if (adLoaderRootGroup == null) {
            AppLogger.d(TAG, "getRequestingStgLevel adLoaderStratifyGroup == null");
            return -1;
        }
        AdLoaderGroup first = unwrapFirstGroup(adLoaderRootGroup);
        if (first == null) {
            AppLogger.d(TAG, "getRequestingStgLevel firstWaterfallGroup == null");
            return -2;
        }
        AdLoaderGroup cur = first;
        while (true) {
            AppLogger.d(TAG, "check adConfigs level : " + cur.getLevel());
            boolean isLoadDone = cur.isLoadDone();
            boolean isTimeout = cur.isTimeout();
            int level = -2;
            if (isLoadDone) {
                // 已加载完成，不在请求中
                AppLogger.d(TAG, "getRequestingStgLevel isLoadDone level : " + cur.getLevel());
                return level;
            } else if (isTimeout) {
                if (cur.getNextGroup() == null) {
                    AppLogger.i(TAG, "timeout and no next group, finish!");
                    level = -2;
                }
                cur = cur.getNextGroup();
            } else {
                // 没超时，没填充，看是否在加载
                boolean isLoading = !cur.isRequestDone();
                if (cur.isChannelRequest() && (adLoaderRootGroup.isStrictBidding() || cur instanceof ChannelGroup)) {
                    level = 0;
                    AppLogger.d(TAG, "getRequestingStgLevel channel mode : " + level);
                    return level;
                } else if (isLoading) {
                    // 在加载分级广告，或者严格bidding层级求情中
                    if (!cur.isStrictBidding()) {
                        // 分层瀑布流请求
                        level = cur.getLevel();
                        AppLogger.d(TAG, "getRequestingStgLevel isLoading level : " + level);
                        return level;
                    } else {
                        // 严格bidding请求
                        AdLoader sdkLoader = cur.getCurrentLoader();
                        if (sdkLoader != null) {
                            level = sdkLoader.getEcpmIndex();
                        }
                        AppLogger.d(TAG, "getRequestingStgLevel loading ecpmIndex : " + level);
                        return level;
                    }
                } else {
                    // 不在加载 未超时 未填充
                    if (cur.getNextGroup() == null) {
                        AppLogger.i(TAG, "No next group, finish!");
                        return level;
                    }
                    cur = cur.getNextGroup();
                }
            }
            if (cur == null) return level;
        }
    }

    public int getFillLevel(AdLoaderGroup adLoaderRootGroup) {
        AppLogger.d(TAG, "getFillStgLevel ");
        if (adLoaderRootGroup == null) {
            AppLogger.d(TAG, "getFillStgLevel adLoaderStratifyGroup == null");
            return -1;
        }
        AdLoaderGroup first = unwrapFirstGroup(adLoaderRootGroup);
        if (first == null) {
            AppLogger.d(TAG, "getFillStgLevel firstWaterfallGroup == null");
            return -2;
        }
        // 直接使用缓存展示，算未填充
        if (first instanceof CacheGroup) {
            AppLogger.d(TAG, "直接使用缓存的情况，不算填充");
            return -1;
        }
        AdLoaderGroup cur = first;
        while (true) {
            // 判空NPE处理
            if (cur == null) break;
            int level = -2;
            AppLogger.d(TAG, "check adConfigs level : " + cur.getLevel());
            if (cur.isTimeoutFilled()) {
                level = cur.getLevel();
                AppLogger.d(TAG, "getFillStgLevel timeout fill level : " + level);
                return level;
            }

            boolean isReachEnd = cur.getNextGroup() == null;
            boolean isFailed = cur.allLoadedAndNotReady();
            // 最后一层，自身加载是否失败（失败就走缓存池拿广告）
            if (isReachEnd && isFailed) {
                AppLogger.d(TAG, "getFillStgLevel 搜索到最后一层自身加载失败，由缓存池捞到广告，这里算按无填充来埋点");
                return -1;
            }
            if (cur.isLoadDone()) {
                level = cur.getLevel();
                AppLogger.d(TAG, "getFillStgLevel isLoadDone level : " + level);
                return level;
            }
            cur = cur.getNextGroup();
        }
        return -1;
    }

    public final AdLoaderGroup unwrapFirstGroup(AdLoaderGroup adLoaderRootGroup) {
        AdLoaderGroup first = adLoaderRootGroup;
        // 其对应的第一个瀑布流策略组才是真正的是每层的策略组
        if (first.getLevel() == 0 && first instanceof WaterfallRootGroup) {
            return ((WaterfallRootGroup) first).getFirstWaterfallGroup();
        }
        return first;
    }
}
