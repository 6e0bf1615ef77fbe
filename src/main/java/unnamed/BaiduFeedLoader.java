/*
 * Loads one native feed ad through BaiduNativeManager, keeps the first response, and wraps it in a
 * video or image display strategy that showAd later uses. requestAd sizes the request from the
 * strategy container's width when it is known, sets the app sid, and sends every outcome through
 * one load listener. Empty results, failures and no-fill report an error and finish as failed. A
 * hit optionally reports eCPM, builds the strategy and signals onAdLoaded. In this class
 * adStrategy and nativeAd are set only in that load callback, so showAd depends on requestAd
 * having succeeded first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度原生 Feed 广告
 */
public class BaiduFeedLoader extends AdLoader {
    /**
     * Created once in the constructor with the loader's posId and reused for every request.
     */
    public BaiduNativeManager adManager;
    /**
     * Holds the first ad from the latest successful load; null before that, and returned as-is by
     * getAdInstance.
     */
    public NativeResponse nativeAd;

    public BaiduFeedLoader(Context ctx, AdConfig adConfig, PositionConfigBean.PositionConfigItem adPosItem,
                           AdListener2 listener, AdConfig3 adConfig3, String geminiAdId) {
        super(ctx, adConfig, adPosItem, listener, adConfig3, geminiAdId);
        adManager = new BaiduNativeManager(ctx, posId);
    }

    @Override
    public void requestAd() {
       RequestParameters.Builder requestParameters = buildRequestParameters();
        // Width stays 0 when there is no strategy or container, or when the container has not been
        // laid out yet; in those cases setWidth is skipped.
        int width = 0;
        if (strategy != null   ) {
            ViewGroup container = strategy.getContainer();
            if (container!=null){
                width = container.getWidth();
            }
        }
        if (width > 0 ) {
            requestParameters.setWidth(width);
        }
        // The app sid is read from global config on each request, so a changed config applies to
        // the next load.
        adManager.setAppSid(SceneAdSdk.getConfig().getBaiduAppSid());
        adManager.loadFeedAd(requestParameters.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> responses) {
                AppLogger.debug(logTag, "BaiduLoader8 onAdLoaded");
                // An empty or null list is handled like a failure, so callers get an error plus
                // finishFailure and never a load with a null nativeAd.
                if (responses == null || responses.size() == 0) {
                    notifyLoadError("百度信息流返回数据为空");
                    finishFailure();
                    return;
                }
                // Only the first response is used; any further ads in the list are dropped.
                nativeAd = responses.get(0);

                // 上报ECPM
                if (supportsBidding()) {
                    // For bidding positions, the response's eCPM level is parsed and reported
                    // before the strategy is built.
                    reportEcpm(parseEcpm(nativeAd.getECPMLevel()));
                }

                // Style type 37 takes the video branch, which casts the response to
                // XAdNativeResponse to preload its video material; every other style gets the
                // image strategy.
                if (nativeAd.getStyleType() == 37) {
                    AppLogger.debug(logTag, "加载到视频类型广告");
                    adStrategy = new BaiduVideoStrategy(context, nativeAd, listener);
                    ((XAdNativeResponse) nativeAd).preloadVideoMaterial();
                } else {
                    AppLogger.debug(logTag, "加载到图文类型广告");
                    adStrategy = new BaiduImageStrategy(nativeAd, listener);
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onLpClosed() {
                AppLogger.debug(logTag, "BaiduLoader8 onLpClosed");
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLogger.debug(logTag, "BaiduLoader8 onVideoDownloadFailed ");
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLogger.debug(logTag, "BaiduLoader8 onVideoDownloadSuccess ");
            }

            @Override
            public void onNativeFail(int errorCode, String errorMsg) {
                // Code and message are joined as "code-msg", so code 3 with message "timeout"
                // becomes "3-timeout".
                final String combinedErrMsg = errorCode + "-" + errorMsg;
                AppLogger.error(logTag, "BaiduLoader8 onNativeFail " + combinedErrMsg);
                notifyLoadError(combinedErrMsg);
                finishFailure();
            }

            @Override
            public void onNoAd(int errorCode, String errorMsg) {
                final String combinedErrMsg = errorCode + "-" + errorMsg;
                AppLogger.error(logTag, "BaiduLoader8 onNoAd " + combinedErrMsg);
                notifyLoadError(combinedErrMsg);
                finishFailure();
            }

        });
    }

    @Override
    public Object getAdObject() throws Throwable {
       // Reads the private field mAdInstanceInfo from the response by reflection; a reflection
       // failure surfaces as the declared Throwable.
       return ReflectUtils.reflect(nativeAd).field("mAdInstanceInfo").get();
    }

    @Override
    public void showAd(Activity activity) {
        if (adStrategy != null) {
            // A video strategy must be given the activity before show is called on it.
            if (adStrategy instanceof BaiduVideoStrategy) {
                BaiduVideoStrategy videoStrategy = (BaiduVideoStrategy) adStrategy;
                videoStrategy.attachActivity(activity);
            }
            adStrategy.show(new AdShowCallback(listener, null) {
                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        }
        // Runs whether or not a strategy exists, so a show call made before a successful load
        // still completes the show step.
        onShowFinished();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getAdInstance() {
        return nativeAd;
    }
}
