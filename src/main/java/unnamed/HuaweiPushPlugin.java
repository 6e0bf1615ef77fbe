package unnamed;

import android.app.Application;
import android.content.Context;

import com.huawei.android.hms.agent.HMSAgent;

/**
 * @Description 华为推送插件
 */
public class HuaweiPushPlugin implements PushProvider {
  @Override
  public void init(Application application) {
    RomUtils2.sRomInitialized = !HMSAgent.init(application);
  }

  @Override
  public int getType() {
    return 3;
  }

  @Override
  public boolean setAlias(Context context, String alias) {
    return false;
  }

  @Override
  public boolean deleteAlias(Context context, String alias) {
    return false;
  }
}
