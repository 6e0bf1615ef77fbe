package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载工厂
 */
public class AdLoaderFactory {

    public static AdLoader createLoader(Context context,
                                        AdConfig adConfig,
                                        PositionConfigBean.PositionConfigItem item,
                                        AdListener2 listener,
                                        AdConfig3 mAdConfig3,
                                        String transId) {
        String adSource = adConfig != null ? adConfig.getName() : "";
        int adType = item != null ? item.getAdType() : -1;
        switch (adSource) {
            case "KuaiShou":
                switch (adType) {
                    case 1:
                        return new KuaiShouLoaderType1(context, adConfig, item, listener, mAdConfig3, transId);
                    case 2:
                        return new KuaiShouLoaderType2(context, adConfig, item, listener, mAdConfig3, transId);
                    case 3:
                        return new KuaiShouLoaderType3(context, adConfig, item, listener, mAdConfig3, transId);
                    case 4:
                        return new KuaiShouLoaderType4(context, adConfig, item, listener, mAdConfig3, transId);
                    case 5:
                        return new KuaiShouLoaderType5(context, adConfig, item, listener, mAdConfig3, transId);
                    case 7:
                        return new KuaiShouLoaderType7(context, adConfig, item, listener, mAdConfig3, transId);
                    case 9:
                        return new KuaiShouLoaderType9(context, adConfig, item, listener, mAdConfig3, transId);
                    case 10:
                        return new KuaiShouLoaderType10(context, adConfig, item, listener, mAdConfig3, transId);
                    case 11:
                        return new KuaiShouLoaderType11(context, adConfig, item, listener, mAdConfig3, transId);
                }
                return null;
            default:
                return null;
        }
    }
}
