/*
 * Loads one native express ad through the com.qq.e ads SDK, exposes its price for bidding and
 * later places it in the strategy's container. loadAd builds an SDK listener, sizes the ad to the
 * container's inner width in dp, and requests a single ad. onADLoaded keeps the first view in
 * adView, records its ECPM and extra info, sets loaded and notifies the listener. attachAdView
 * then renders that view inside a centred wrapper frame and ties its destruction to a release
 * callback. The bid callbacks act through adView, so they do nothing before a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

import org.json.JSONObject;

public class GdtNativeExpressLoader extends AdLoader {

    /**
     * Set only in onADLoaded; attachAdView, destroyAdView and both bid callbacks skip their work
     * while it is null.
     */
    public NativeExpressADView adView;

    public GdtNativeExpressLoader(Context context, AdConfig config, PositionConfigBean.PositionConfigItem positionConfigItem
            , AdListener2 listener, AdConfig3 strategy, String logTag) {
        super(context, config, positionConfigItem, listener, strategy, logTag);
    }

    @Override
    public void loadAd() {

        NativeExpressAD.NativeExpressADListener expressListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                AppLogger.log(logTag, "GDTLoader onADLoaded");
                // A null or empty result only resets the load state; unlike onNoAD it reports no
                // failure and calls no onError.
                if (list == null || list.isEmpty()) {
                    resetLoad();
                    return;
                }
                // Only the first view is kept, matching the single ad requested by loadAD(1).
                adView = list.get(0);
                AdData boundData = adView.getBoundData();
                // setEcpm is called only when the SDK supplies bound data.
                if (boundData != null) {
                    setEcpm(boundData.getECPM(), boundData.getECPMLevel());
                }
                setExtraInfo(adView.getExtraInfo());
                // loaded is set before listener.onAdLoaded, so the listener sees the ad as ready.
                loaded = true;
                if (null != listener) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
                AppLogger.log(logTag, "GDTLoader onRenderFail");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
                AppLogger.log(logTag, "GDTLoader onRenderSuccess");
            }

            @Override
            public void onADExposure(NativeExpressADView view) {
                AppLogger.log(logTag, "GDTLoader onADExposure");
                if (null != listener) {
                    listener.onAdExposure();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                AppLogger.log(logTag, "GDTLoader onADClicked");
                if (null != listener) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                AppLogger.log(logTag, "GDTLoader onADClosed");
                if (null != listener) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {
                AppLogger.log(logTag, "GDTLoader onADLeftApplication");
            }

            @Override
            public void onNoAD(AdError adError) {
                AppLogger.log(logTag, "GDTLoader onNoAD");
                // The failure is reported and the load reset before onError, which gets the code
                // and message joined by a dash, e.g. code 12 with message "x" gives "12-x".
                reportFailure("", 0, 3);
                resetLoad();
                onError(adError.getErrorCode() + "-" + adError.getErrorMsg());
            }
        };
        // Falls back to the loader's own context when no wrapper is available.
        ContextWrapper contextWrapper = getContextWrapper();
        if (contextWrapper == null) {
            contextWrapper = context;
        }

        // Default width in dp, kept when there is no container or its width minus padding is not
        // positive, e.g. before layout.
        int adWidth = 320; // dp
        if (strategy != null && strategy.getContainer() != null) {
            final ViewGroup container = strategy.getContainer();
            int measuredWidth = container.getWidth();
            int padding = container.getPaddingLeft() + container.getPaddingRight();
            measuredWidth = measuredWidth - padding;
            if (measuredWidth > 0) {
                // Example: a 1080 px container with 30 px padding on each side leaves 1020 px,
                // which at a density of 3.0 becomes 340 dp.
                adWidth = SizeUtils.px2dp(measuredWidth);
            }
        }
        // Height is left to the SDK.
        ADSize adSize = new ADSize(adWidth, ADSize.AUTO_HEIGHT);
        NativeExpressAD nativeExpressAD;
        // The extra string reaches the SDK only when non-empty, which picks the constructor
        // overload.
        if (TextUtils.isEmpty(extra)) {
            nativeExpressAD = new NativeExpressAD(contextWrapper, adSize, posId, expressListener);
        } else {
            nativeExpressAD = new NativeExpressAD(contextWrapper, adSize, posId, expressListener, extra);
        }
        // Video ads are set to start muted.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        // The request is asynchronous; results arrive in expressListener.
        nativeExpressAD.loadAD(1);
    }

    @Override
    public void attachAdView(Activity activity) {
        // Each guard returns silently: no loaded ad, the ad already has a parent, or there is no
        // strategy or container.
        if (adView == null) {
            return;
        }
        if (adView.getParent() != null) {
            return;
        }
        if (strategy == null) {
            return;
        }
        final ViewGroup container = strategy.getContainer();
        if (container == null) {
            return;
        }
        adView.render();
        FrameLayout.LayoutParams wrapParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The wrapper spans the container width with wrapped height, and the ad is centred inside
        // it, so a narrower ad sits in the middle.
        FrameLayout wrapLayout = new FrameLayout(activity);
        wrapParams.gravity = Gravity.CENTER;
        container.addView(wrapLayout, wrapParams);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        wrapLayout.addView(adView, params);
        // destroyAdView is handed over as the release callback for this wrapper and ad view.
        ClickEyeBinder.observeRelease(wrapLayout, adView, () -> {
            // 在不需要使用 view 的时候进行回收
            destroyAdView();
        });

    }

    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onBidWin() {
        if (adView != null) {
            // Reports the price held by the base class as the winning price.
            adView.sendWinNotification(price);
        }
    }

    @Override
    public void onBidLoss(String adnId, int ecpm) {
        if (adView != null) {
            AppLogger.logWarning(logTag, "平台：" + getAdSource().getSourceName() + "，代码位：" + posId + " 回传媒体竞价失败，输给第三方ADN：" + adnId + "，输给的ecpm：" + ecpm);
            // Passes the winner's ecpm and adnId; the middle argument is fixed at 1.
            adView.sendLossNotification(ecpm, 1, adnId);
        }
    }

    @Override
    public JSONObject buildExtraInfo() throws Throwable {
        // Builds the ad info from the loaded view.
        return buildAdInfo(adView);
    }

    @Override
    public boolean supportsBidding() {
        // Opts this loader into bidding, which is what onBidWin and onBidLoss serve.
        return true;
    }
}
