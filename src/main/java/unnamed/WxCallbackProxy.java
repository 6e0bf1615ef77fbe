/*
 * Forwards events and responses to a replaceable delegate and drops them while none is set; user
 * info is never forwarded.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;

public class WxCallbackProxy implements WxCallback{

    /**
     * May be null; it is set or cleared only through setDelegate.
     */
    public WxCallback mDelegate;

    @Override
    public void onEvent(WxEvent event) {
        if (this.mDelegate != null) {
            this.mDelegate.onEvent(event);
        }
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (this.mDelegate != null) {
            this.mDelegate.onResp(baseResp);
        }
    }

    public void setDelegate(WxCallback delegate) {
        this.mDelegate = delegate;
    }
}
