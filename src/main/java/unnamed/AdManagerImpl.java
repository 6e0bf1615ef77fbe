package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class AdManagerImpl implements AdManager {

    public static AdManager instance;

    public final ConfigLoader configLoader = new ConfigLoader();
    public volatile AdConfig2 adConfig;
    public static final String KEY_HAS_FIRST_SPLASH_SHOW = "key_has_first_splash_show";
    public static final String LOAD_LOCAL_TAG = "ygsdk_AD_LOADLOCAL";
    public static final boolean DEBUG_MODE = false;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManagerImpl();
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        long startTime = System.currentTimeMillis();
        adConfig = new AdConfig2();

        // 异步加载本地配置
        ThreadUtils.runInBackground(()-> loadLocalConfig(context, startTime));
    }

    @Override
    public void onAdShown(String adId, int adType) {
        // 类型5的广告展示后，记录首次开屏已展示
        if (adType == 5) {
            SharedPrefs.of("scenesdkother").putBoolean(KEY_HAS_FIRST_SPLASH_SHOW, true);
        }
    }

    @NonNull
    @Override
    public AdResult getAdResult(String adId, boolean hasLocalFile) {
        AdResult result = new AdResult();
        result.valid = false;

        int positionType = getPositionType(adId);
        boolean isHotSplash = positionType == 5;
        boolean isFirstOpen = isFirstSplashShow(adId);
        boolean available = isPositionAvailable(positionType);
        if (isHotSplash && isFirstOpen && available) {
            result = findPositionConfig(positionType).toResult(true);
        }
        return result;
    }

    @NonNull
    @Override
    public AdResult requestAd(String adId, int adPositionType) {
        // 0 表示按 adId 自动确定广告位类型
        if (adPositionType == 0) {
            adPositionType = getPositionType(adId);
        }
        if (isPositionEnabled(adPositionType)) {
            return findPositionConfig(adPositionType).toResult(true);
        }

        AdResult result = new AdResult();
        result.valid = false;
        return result;
    }

    /**
     * @return adId所属广告位的PositionType, 未找到时返回0
     */
    public final int getPositionType(String adId) {
        PositionConfigBean positionBean = AdConfigs.findPositionConfig(adId);
        if (positionBean != null) {
            return positionBean.getAdPositionType();
        }
        return findPositionType(adId);
    }

    @Override
    public boolean isAdAvailable(String adId) {
        return isPositionAvailable(getPositionType(adId));
    }

    private void loadLocalConfig(Context context, long startTime) {
        adConfig = configLoader.load(context);
    }

    private int findPositionType(String adId) {
        if (adConfig == null || !adConfig.enabled) {
            return 0;
        }

        for (AdConfig2.AdPosition adPosition : adConfig.positions) {
            List<String> ids = adPosition.ids;
            if (ids == null) {
                continue;
            }
            for (String id : ids) {
                if (id.equals(adId)) {
                    return adPosition.type;
                }
            }
        }
        return 0;
    }

    public final boolean isPositionEnabled(int adPositionType) {
        if (DeviceUtils.isLowEndDevice() && SettingsManager.getInstance().isAdsDisabled()) {
            return false;
        }

        if (adConfig != null && adConfig.enabled) {
            for (AdConfig2.AdPosition adPosition : adConfig.positions) {
                if (adPositionType == adPosition.type) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isPositionAvailable(int adPositionType) {
        return adConfig != null && adConfig.enabled && isPositionEnabled(adPositionType);
    }

    public final AdConfig2.AdPosition findPositionConfig(int adPositionType) {
        AdConfig2.AdPosition position = null;
        if (adConfig != null && adConfig.enabled) {
            for (AdConfig2.AdPosition adPosition : adConfig.positions) {
                if (adPositionType == adPosition.type) {
                    position = adPosition;
                    break;
                }
            }
        }
        if (position == null) {
            position = new AdConfig2.AdPosition();
        }
        return position;
    }

    public final boolean isFirstSplashShow(String adId) {
        boolean has = SharedPrefs.of("scenesdkother").getBoolean(KEY_HAS_FIRST_SPLASH_SHOW, false);
        return BuildConfig.DEBUG && !has;
    }
}
