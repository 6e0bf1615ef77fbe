// Stand-in for the account service of the com.yao.guang ad SDK: asks the user service and hands the
// result (null on failure) to the callback given here and to the one set with setCallback.
package unnamed;

import android.content.Context;

public class AccountService {
    private UserInfoCallback callback;

    public void setCallback(UserInfoCallback callback) {
        this.callback = callback;
    }

    public void requestUserInfo(Context context, int from, UserInfoCallback resultCallback) {
        ServiceLocator.getService(UserService.class).requestUserInfo(info -> {
            if (resultCallback != null) resultCallback.onResult(info);
            if (callback != null && callback != resultCallback) callback.onResult(info);
        }, error -> {
            if (resultCallback != null) resultCallback.onResult(null);
        });
    }
}
