// Stand-in for the ad SDK's Baidu image-and-text show strategy: showing records the impression on the
// listener, then the show is complete.
package unnamed;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class BaiduImageStrategy implements AdLoader.ShowStrategy {
    public final NativeResponse response;
    public final AdListener2 listener;

    public BaiduImageStrategy(NativeResponse response, AdListener2 listener) {
        this.response = response;
        this.listener = listener;
    }

    @Override
    public void show(AdLoader.AdShowCallback callback) {
        if (listener != null) {
            listener.onAdShowed();
            listener.onAdExposure();
        }
        if (callback != null) callback.onComplete();
    }
}
