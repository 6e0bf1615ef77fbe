// Stand-in for the ad SDK's Kuaishou loader of ad type 1: the plain source of the loader base.
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class KuaiShouLoaderType1 extends AdLoader {
    public KuaiShouLoaderType1(Context context, AdConfig adConfig, PositionConfigBean.PositionConfigItem item,
                               AdListener2 listener, AdConfig3 adConfig3, String transId) {
        super(context, adConfig, item, listener, adConfig3, transId);
    }
}
