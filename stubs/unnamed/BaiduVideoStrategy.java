// Stand-in for the ad SDK's Baidu video show strategy: like the image one, but shown in an activity.
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class BaiduVideoStrategy extends BaiduImageStrategy {
    public final Context context;
    public Activity activity;

    public BaiduVideoStrategy(Context context, NativeResponse response, AdListener2 listener) {
        super(response, listener);
        this.context = context;
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void show(AdLoader.AdShowCallback callback) {
        if (activity == null || activity.isFinishing()) return;
        super.show(callback);
    }
}
