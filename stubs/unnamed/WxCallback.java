// Stand-in for the com.yao.guang ad SDK internal WxCallback: receives WeChat events, user info and responses.
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;


public interface WxCallback {
    void onEvent(WxEvent event);

    void onUserInfo(UserInfo userInfo);

    void onResp(BaseResp baseResp);
}
